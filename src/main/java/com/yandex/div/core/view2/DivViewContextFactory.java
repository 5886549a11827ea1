/*
 * Supplies DivViewContext objects to Dagger. Each one combines an Android Context, a Configuration
 * and a BaseBinder, each pulled from its provider on every get call and passed to the constructor
 * in that order.
 */
package com.yandex.div.core.view2;

import android.content.Context;

import config.Configuration;

import javax.inject.Provider;

public final class DivViewContextFactory implements dagger.internal.Factory<DivViewContext> {
  private final Provider<Context> contextProvider;
  private final Provider<Configuration> configProvider;
  private final Provider<BaseBinder> baseBinderProvider;

  public DivViewContextFactory(Provider<Context> contextProvider,
      Provider<Configuration> configProvider,
      Provider<BaseBinder> baseBinderProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.baseBinderProvider = baseBinderProvider;
  }

  public static DivViewContextFactory create(Provider<Context> contextProvider,
      Provider<Configuration> configProvider,
      Provider<BaseBinder> baseBinderProvider) {
    return new DivViewContextFactory(contextProvider, configProvider, baseBinderProvider);
  }

  public static DivViewContext newInstance(Context context, Configuration config,
      BaseBinder baseBinder) {
    return new DivViewContext(context, config, baseBinder);
  }

  @Override
  public DivViewContext get() {
    // The three dependency types differ, so an argument in the wrong position is a compile error
    // rather than a silent mix-up. Each call still builds a new context object.
    return newInstance(contextProvider.get(), configProvider.get(), baseBinderProvider.get());
  }
}
