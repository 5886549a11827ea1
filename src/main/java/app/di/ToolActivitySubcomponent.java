/*
 * Declares the injector that fills a ToolActivity's dependencies, with a Builder creating it.
 */
package app.di;

import com.fx.speedtest.ui.tool.ToolActivity;

import dagger.android.AndroidInjector;

public interface ToolActivitySubcomponent extends AndroidInjector<ToolActivity> {
    abstract class Builder extends AndroidInjector.Builder<ToolActivity> { }
}
