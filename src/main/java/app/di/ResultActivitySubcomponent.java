/*
 * Declares the injector that fills a ResultActivity's dependencies, with a Builder creating it.
 */
package app.di;

import com.fx.speedtest.ui.result.ResultActivity;

import dagger.android.AndroidInjector;

public interface ResultActivitySubcomponent extends AndroidInjector<ResultActivity> {
    abstract class Builder extends AndroidInjector.Builder<ResultActivity> { }
}
