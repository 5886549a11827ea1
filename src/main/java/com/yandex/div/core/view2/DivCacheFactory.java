/*
 * Supplies DivCache objects to Dagger. The factory has no dependencies, so it is a lazily held
 * singleton, yet each get call returns a new DivCache.
 */
package com.yandex.div.core.view2;

public final class DivCacheFactory implements dagger.internal.Factory<DivCache> {

  private static final class InstanceHolder {
    private static final DivCacheFactory instance = new DivCacheFactory();
  }

  public static DivCacheFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static DivCache newInstance() {
    return new DivCache();
  }

  @Override
  public DivCache get() {
    return newInstance();
  }
}
