package app.di;

import com.fx.speedtest.data.network.ApiService;

import u8.e_2;
import u8.i_2;

/**
 * Supplies ApiService from NetworkModule; every get() calls the module again, so caching is left
 * to any wrapper.
 */
public final class ApiServiceFactory implements e_2<ApiService> {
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
        // Passes the module's result through i_2.c with this message, so a null ApiService is not
        // handed on as if valid.
        return i_2.c(instance.apiService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
