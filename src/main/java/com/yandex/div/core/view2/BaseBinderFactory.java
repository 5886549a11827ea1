/*
 * Supplies BaseBinder objects to Dagger. The factory has no dependencies, so it is a lazily held
 * singleton, yet each get call returns a new BaseBinder.
 */
package com.yandex.div.core.view2;

public final class BaseBinderFactory implements dagger.internal.Factory<BaseBinder> {

  private static final class InstanceHolder {
    private static final BaseBinderFactory instance = new BaseBinderFactory();
  }

  public static BaseBinderFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static BaseBinder newInstance() {
    return new BaseBinder();
  }

  @Override
  public BaseBinder get() {
    return newInstance();
  }
}
