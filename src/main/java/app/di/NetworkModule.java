package app.di;

import com.fx.speedtest.data.network.ApiService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the speed-test API. Its base URL is the system property speedtest.server.url, by default
 * the stand-in server on this machine.
 */
public class NetworkModule {
    public static final String BASE_URL_PROPERTY = "speedtest.server.url";

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    public ApiService apiService() {
        // The property is read on each call. A value set in it must end with '/', or Retrofit's
        // builder throws.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
