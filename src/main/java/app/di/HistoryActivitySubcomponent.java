/*
 * Declares the injector that fills a HistoryActivity's dependencies, with a Builder that creates
 * it.
 */
package app.di;

import com.fx.speedtest.ui.history.HistoryActivity;

import dagger.android.AndroidInjector;

public interface HistoryActivitySubcomponent extends AndroidInjector<HistoryActivity> {
    abstract class Builder extends AndroidInjector.Builder<HistoryActivity> { }
}
