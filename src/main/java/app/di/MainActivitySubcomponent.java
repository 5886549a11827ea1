/*
 * Declares the injector that fills a MainActivity's dependencies, with a Builder creating it.
 */
package app.di;

import com.fx.speedtest.ui.main.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    abstract class Builder extends AndroidInjector.Builder<MainActivity> { }
}
