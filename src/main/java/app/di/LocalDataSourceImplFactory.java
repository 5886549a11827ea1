/*
 * Builds a LocalDataSourceImpl on demand from a Context and a LocalDataDao, each pulled from its
 * own provider and passed to the DataSourceModule, whose non-null result is returned. The chain
 * runs get(), then proxyProvideLocalDataSourceImpl, then provideLocalDataSourceImpl, which a
 * caller already holding both values may call directly.
 */
package app.di;

import android.content.Context;

import com.fx.speedtest.data.source.local.LocalDataDao;
import com.fx.speedtest.data.source.local.LocalDataSourceImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDataSourceImplFactory implements Factory<LocalDataSourceImpl> {
    private final DataSourceModule module;

    /**
     * Supplies the Context handed to the module on every get().
     */
    private final Provider<Context> contextProvider;

    /**
     * Asked for a DAO on every get(); this class caches nothing, so whether DAO instances are
     * shared is up to the provider.
     */
    private final Provider<LocalDataDao> daoProvider;

    public LocalDataSourceImplFactory(DataSourceModule module, Provider<Context> contextProvider,
                                      Provider<LocalDataDao> daoProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public LocalDataSourceImpl get() {
        return proxyProvideLocalDataSourceImpl(module, contextProvider, daoProvider);
    }

    public static LocalDataSourceImplFactory create(DataSourceModule module,
                                                    Provider<Context> contextProvider,
                                                    Provider<LocalDataDao> daoProvider) {
        return new LocalDataSourceImplFactory(module, contextProvider, daoProvider);
    }

    public static LocalDataSourceImpl proxyProvideLocalDataSourceImpl(DataSourceModule instance,
                                                                      Provider<Context> contextProvider,
                                                                      Provider<LocalDataDao> daoProvider) {
        // The Context is fetched before the DAO because Java evaluates arguments left to right;
        // both are fetched only when a data source is requested.
        return provideLocalDataSourceImpl(instance, contextProvider.get(), daoProvider.get());
    }

    public static LocalDataSourceImpl provideLocalDataSourceImpl(DataSourceModule instance,
                                                                 Context context,
                                                                 LocalDataDao dao) {
        // The module's result goes through Preconditions.checkNotNull with this message, so a null data source is not
        // passed on.
        return Preconditions.checkNotNull(instance.localDataSourceImpl(context, dao), "Cannot return null from a non-@Nullable @Provides method");
    }
}
