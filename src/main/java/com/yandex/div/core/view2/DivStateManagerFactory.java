/*
 * Supplies DivStateManager objects to Dagger, each wrapping a StateStorage pulled from the single
 * provider on every get call.
 */
package com.yandex.div.core.view2;

import javax.inject.Provider;

import state.StateStorage;

public final class DivStateManagerFactory implements dagger.internal.Factory<DivStateManager> {
  private final Provider<StateStorage> dependencyProvider;

  public DivStateManagerFactory(Provider<StateStorage> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static DivStateManagerFactory create(Provider<StateStorage> dependencyProvider) {
    return new DivStateManagerFactory(dependencyProvider);
  }

  /**
   * The parameter named dependency is the StateStorage; newInstance does nothing beyond calling
   * the constructor.
   */
  public static DivStateManager newInstance(StateStorage dependency) {
    return new DivStateManager(dependency);
  }

  @Override
  public DivStateManager get() {
    return newInstance(dependencyProvider.get());
  }
}
