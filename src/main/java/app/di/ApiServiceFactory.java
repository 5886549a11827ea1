package app.di;

import com.fx.speedtest.data.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ApiService from NetworkModule; every get() calls the module again, so caching is left
 * to any wrapper.
 */
public final class ApiServiceFactory implements Factory<ApiService> {
    private final NetworkModule module;

    public ApiServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public ApiService get() {
        return proxyProvideApiService(module);
    }

    public static ApiServiceFactory create(NetworkModule module) {
        return new ApiServiceFactory(module);
    }

    public static ApiService proxyProvideApiService(NetworkModule instance) {
        return provideApiService(instance);
    }

    public static ApiService provideApiService(NetworkModule instance) {
        // Passes the module's result through Preconditions.checkNotNull with this message, so a null ApiService is not
        // handed on as if valid.
        return Preconditions.checkNotNull(instance.apiService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
