/*
 * Supplies DivState objects to Dagger. The factory has no dependencies, so it is a lazily held
 * singleton, yet each get call returns a new DivState.
 */
package com.yandex.div.core.view2;

public final class DivStateFactory implements dagger.internal.Factory<DivState> {

  private static final class InstanceHolder {
    private static final DivStateFactory instance = new DivStateFactory();
  }

  public static DivStateFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static DivState newInstance() {
    return new DivState();
  }

  @Override
  public DivState get() {
    return newInstance();
  }
}
