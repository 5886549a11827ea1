/*
 * Sets a ResultActivity's resultViewModel field to the given view model.
 */
package com.fx.speedtest.ui.result;

public final class ResultActivity_MembersInjector {
  public static void injectViewModel(ResultActivity instance, ResultViewModel viewModel) {
    instance.resultViewModel = viewModel;
  }
}
