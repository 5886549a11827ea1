/*
 * Puts the injected ViewModelFactory into a BaseActivity. The viewModel getter reads that field
 * whenever nothing is cached.
 */
package com.fx.speedtest;

import com.fx.speedtest.utils.ViewModelFactory;

public final class BaseActivity_MembersInjector {
  public static void injectViewModelFactory(BaseActivity<?, ?> instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
