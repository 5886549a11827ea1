/*
 * Sets a WiFiDetectorActivity's toolViewModel field, so that screen uses the same ToolViewModel
 * class as the other tools.
 */
package com.fx.speedtest.ui.tool.detector;

import com.fx.speedtest.ui.tool.ToolViewModel;

public final class WiFiDetectorActivity_MembersInjector {
  public static void injectViewModel(WiFiDetectorActivity instance, ToolViewModel viewModel) {
    instance.toolViewModel = viewModel;
  }
}
