/*
 * Sets a ToolActivity's toolViewModel field to the supplied view model.
 */
package com.fx.speedtest.ui.tool;

public final class ToolActivity_MembersInjector {
  public static void injectViewModel(ToolActivity instance, ToolViewModel viewModel) {
    instance.toolViewModel = viewModel;
  }
}
