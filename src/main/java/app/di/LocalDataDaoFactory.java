/*
 * Builds a LocalDataDao on demand: get() pulls a LocalDatabase from the injected provider and
 * hands it to the DataSourceModule, whose result must be non-null. The static methods let callers
 * skip the factory instance and pass either a provider or a ready database.
 */
package app.di;

import com.fx.speedtest.data.source.local.LocalDataDao;
import com.fx.speedtest.data.source.local.LocalDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDataDaoFactory implements Factory<LocalDataDao> {
    private final DataSourceModule module;

    /**
     * Queried once per get() call; this class keeps no DAO or database between calls, so any reuse
     * depends on the provider.
     */
    private final Provider<LocalDatabase> databaseProvider;

    public LocalDataDaoFactory(DataSourceModule module, Provider<LocalDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public LocalDataDao get() {
        return proxyProvideLocalDataDao(module, databaseProvider);
    }

    public static LocalDataDaoFactory create(DataSourceModule module,
                                             Provider<LocalDatabase> databaseProvider) {
        return new LocalDataDaoFactory(module, databaseProvider);
    }

    public static LocalDataDao proxyProvideLocalDataDao(DataSourceModule instance,
                                                        Provider<LocalDatabase> databaseProvider) {
        // The database is resolved here rather than at construction, so creating the factory never
        // touches the database.
        return provideLocalDataDao(instance, databaseProvider.get());
    }

    public static LocalDataDao provideLocalDataDao(DataSourceModule instance,
                                                   LocalDatabase database) {
        // The module's result goes through Preconditions.checkNotNull with this message, so a null DAO is not passed on
        // as valid.
        return Preconditions.checkNotNull(instance.localDataDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
