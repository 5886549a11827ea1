/*
 * Sets a SignalTestActivity's toolViewModel field, the view model behind its signal stream.
 */
package com.fx.speedtest.ui.tool.signal;

import com.fx.speedtest.ui.tool.ToolViewModel;

public final class SignalTestActivity_MembersInjector {
  public static void injectViewModel(SignalTestActivity instance, ToolViewModel viewModel) {
    instance.toolViewModel = viewModel;
  }
}
