/*
 * Declares the injector that fills a SignalTestActivity's dependencies, with a Builder that
 * creates it.
 */
package app.di;

import com.fx.speedtest.ui.tool.signal.SignalTestActivity;

import dagger.android.AndroidInjector;

public interface SignalTestActivitySubcomponent extends AndroidInjector<SignalTestActivity> {
    abstract class Builder extends AndroidInjector.Builder<SignalTestActivity> { }
}
