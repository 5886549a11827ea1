/*
 * Writes the injected HistoryViewModel into HistoryActivity's historyViewModel field.
 */
package com.fx.speedtest.ui.history;

public final class HistoryActivity_MembersInjector {
  public static void injectViewModel(HistoryActivity instance, HistoryViewModel viewModel) {
    instance.historyViewModel = viewModel;
  }
}
