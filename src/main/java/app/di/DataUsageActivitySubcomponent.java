/*
 * Declares the injector that fills a DataUsageActivity's dependencies, with a Builder that creates
 * it.
 */
package app.di;

import com.fx.speedtest.ui.tool.usage.DataUsageActivity;

import dagger.android.AndroidInjector;

public interface DataUsageActivitySubcomponent extends AndroidInjector<DataUsageActivity> {
    abstract class Builder extends AndroidInjector.Builder<DataUsageActivity> { }
}
