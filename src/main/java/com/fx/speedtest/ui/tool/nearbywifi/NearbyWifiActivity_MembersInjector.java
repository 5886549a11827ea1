/*
 * Sets a NearbyWifiActivity's nearbyWifiViewModel field to the given instance.
 */
package com.fx.speedtest.ui.tool.nearbywifi;

public final class NearbyWifiActivity_MembersInjector {
  public static void injectViewModel(NearbyWifiActivity instance, NearbyWifiViewModel viewModel) {
    instance.nearbyWifiViewModel = viewModel;
  }
}
