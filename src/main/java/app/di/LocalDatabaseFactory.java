/*
 * Builds a LocalDatabase on demand by fetching the Application from its provider and passing it to
 * the DataSourceModule; the module's result is returned only if non-null. create() and the two
 * static provide methods let callers build the factory, or skip it when they already hold the
 * module and the application.
 */
package app.di;

import android.app.Application;

import com.fx.speedtest.data.source.local.LocalDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDatabaseFactory implements Factory<LocalDatabase> {
    private final DataSourceModule module;

    /**
     * Read on every get(), so each call reaches the module afresh; this class holds no database
     * between calls.
     */
    private final Provider<Application> applicationProvider;

    public LocalDatabaseFactory(DataSourceModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LocalDatabase get() {
        return proxyProvideLocalDatabase(module, applicationProvider);
    }

    public static LocalDatabaseFactory create(DataSourceModule module,
                                              Provider<Application> applicationProvider) {
        return new LocalDatabaseFactory(module, applicationProvider);
    }

    public static LocalDatabase proxyProvideLocalDatabase(DataSourceModule instance,
                                                          Provider<Application> applicationProvider) {
        return provideLocalDatabase(instance, applicationProvider.get());
    }

    public static LocalDatabase provideLocalDatabase(DataSourceModule instance,
                                                     Application application) {
        // The module's result goes through Preconditions.checkNotNull with this message, so a null database is not
        // passed on.
        return Preconditions.checkNotNull(instance.localDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
