/*
 * Declares the injector that fills a WiFiDetectorActivity's dependencies, with a Builder that
 * creates it.
 */
package app.di;

import com.fx.speedtest.ui.tool.detector.WiFiDetectorActivity;

import dagger.android.AndroidInjector;

public interface WiFiDetectorActivitySubcomponent extends AndroidInjector<WiFiDetectorActivity> {
    abstract class Builder extends AndroidInjector.Builder<WiFiDetectorActivity> { }
}
