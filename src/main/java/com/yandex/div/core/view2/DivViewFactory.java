/*
 * Supplies DivView objects to Dagger from a DivViewContext and a DivBinder pulled from their
 * providers on every get call; both of those types have their own factories in this package.
 */
package com.yandex.div.core.view2;

import javax.inject.Provider;

public final class DivViewFactory implements dagger.internal.Factory<DivView> {
  private final Provider<DivViewContext> viewContextProvider;
  private final Provider<DivBinder> binderProvider;

  public DivViewFactory(Provider<DivViewContext> viewContextProvider,
      Provider<DivBinder> binderProvider) {
    this.viewContextProvider = viewContextProvider;
    this.binderProvider = binderProvider;
  }

  public static DivViewFactory create(Provider<DivViewContext> viewContextProvider,
      Provider<DivBinder> binderProvider) {
    return new DivViewFactory(viewContextProvider, binderProvider);
  }

  public static DivView newInstance(DivViewContext viewContext, DivBinder binder) {
    return new DivView(viewContext, binder);
  }

  @Override
  public DivView get() {
    // The context is resolved before the binder, and each call returns a new DivView.
    return newInstance(viewContextProvider.get(), binderProvider.get());
  }
}
