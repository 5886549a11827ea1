/*
 * Declares the singleton-scoped application injector: a Builder takes the Application, build()
 * creates it, and inject fills a BaseApplication.
 */
package app.di;

import android.app.Application;

import com.fx.speedtest.BaseApplication;

import javax.inject.Singleton;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

@Singleton
public interface AppComponent extends AndroidInjector<DaggerApplication> {

    void inject(BaseApplication instance);

    interface Builder {

        Builder application(Application application);

        AppComponent build();
    }
}
