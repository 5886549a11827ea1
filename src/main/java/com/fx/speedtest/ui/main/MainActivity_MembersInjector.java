/*
 * Dagger member injection: sets a MainActivity's mainViewModel field to the given view model.
 */
package com.fx.speedtest.ui.main;

public final class MainActivity_MembersInjector {
  public static void injectViewModel(MainActivity instance, MainViewModel viewModel) {
    instance.mainViewModel = viewModel;
  }
}
