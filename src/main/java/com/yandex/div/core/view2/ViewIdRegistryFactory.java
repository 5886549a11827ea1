/*
 * Supplies ViewIdRegistry objects to Dagger through a lazily held singleton factory. Each get call
 * returns a new, empty registry, so ids are not shared across calls.
 */
package com.yandex.div.core.view2;

public final class ViewIdRegistryFactory implements dagger.internal.Factory<ViewIdRegistry> {

  private static final class InstanceHolder {
    private static final ViewIdRegistryFactory instance = new ViewIdRegistryFactory();
  }

  public static ViewIdRegistryFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static ViewIdRegistry newInstance() {
    return new ViewIdRegistry();
  }

  @Override
  public ViewIdRegistry get() {
    return newInstance();
  }
}
