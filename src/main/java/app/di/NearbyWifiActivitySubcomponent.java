/*
 * Declares the injector that fills a NearbyWifiActivity's dependencies, with a Builder that
 * creates it.
 */
package app.di;

import com.fx.speedtest.ui.tool.nearbywifi.NearbyWifiActivity;

import dagger.android.AndroidInjector;

public interface NearbyWifiActivitySubcomponent extends AndroidInjector<NearbyWifiActivity> {
    abstract class Builder extends AndroidInjector.Builder<NearbyWifiActivity> { }
}
