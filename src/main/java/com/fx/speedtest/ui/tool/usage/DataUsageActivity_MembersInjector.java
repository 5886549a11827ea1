/*
 * Sets the given ToolViewModel on the toolViewModel field of a DataUsageActivity instance.
 */
package com.fx.speedtest.ui.tool.usage;

import com.fx.speedtest.ui.tool.ToolViewModel;

public final class DataUsageActivity_MembersInjector {
  public static void injectViewModel(DataUsageActivity instance, ToolViewModel viewModel) {
    instance.toolViewModel = viewModel;
  }
}
