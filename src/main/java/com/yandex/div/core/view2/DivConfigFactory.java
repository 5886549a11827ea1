/*
 * Supplies DivConfig objects to Dagger, each built from one boolean flag that is read from its
 * provider on every get call.
 */
package com.yandex.div.core.view2;

import javax.inject.Provider;

public final class DivConfigFactory implements dagger.internal.Factory<DivConfig> {
  private final Provider<Boolean> flagProvider;

  public DivConfigFactory(Provider<Boolean> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static DivConfigFactory create(Provider<Boolean> flagProvider) {
    return new DivConfigFactory(flagProvider);
  }

  public static DivConfig newInstance(boolean flag) {
    return new DivConfig(flag);
  }

  @Override
  public DivConfig get() {
    // The Boolean is unboxed here, so a provider that returns null makes this throw
    // NullPointerException.
    return newInstance(flagProvider.get());
  }
}
