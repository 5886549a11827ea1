/*
 * Supplies DivViewBuilder objects to Dagger, each built from an Android Context and a
 * ViewIdRegistry read from their providers on every get call.
 */
package com.yandex.div.core.view2;

import android.content.Context;

import javax.inject.Provider;

public final class DivViewBuilderFactory implements dagger.internal.Factory<DivViewBuilder> {
  private final Provider<Context> contextProvider;
  private final Provider<ViewIdRegistry> idRegistryProvider;

  public DivViewBuilderFactory(Provider<Context> contextProvider,
      Provider<ViewIdRegistry> idRegistryProvider) {
    this.contextProvider = contextProvider;
    this.idRegistryProvider = idRegistryProvider;
  }

  public static DivViewBuilderFactory create(Provider<Context> contextProvider,
      Provider<ViewIdRegistry> idRegistryProvider) {
    return new DivViewBuilderFactory(contextProvider, idRegistryProvider);
  }

  public static DivViewBuilder newInstance(Context context, ViewIdRegistry idRegistry) {
    return new DivViewBuilder(context, idRegistry);
  }

  @Override
  public DivViewBuilder get() {
    // If the registry provider returns a fresh registry on each call, as ViewIdRegistryFactory.get
    // does, then builders made by separate get calls do not share their string-to-id mappings.
    return newInstance(contextProvider.get(), idRegistryProvider.get());
  }
}
