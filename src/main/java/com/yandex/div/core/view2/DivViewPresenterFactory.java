/*
 * Supplies DivViewPresenter objects to Dagger from a DivCache and a DivViewModel pulled from their
 * providers on every get call.
 */
package com.yandex.div.core.view2;

import javax.inject.Provider;

public final class DivViewPresenterFactory implements dagger.internal.Factory<DivViewPresenter> {
  /**
   * Despite its name, this provider supplies a DivCache, which newInstance passes as the
   * presenter's first argument, named renderer.
   */
  private final Provider<DivCache> rendererProvider;
  private final Provider<DivViewModel> viewModelProvider;

  public DivViewPresenterFactory(Provider<DivCache> rendererProvider,
      Provider<DivViewModel> viewModelProvider) {
    this.rendererProvider = rendererProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static DivViewPresenterFactory create(Provider<DivCache> rendererProvider,
      Provider<DivViewModel> viewModelProvider) {
    return new DivViewPresenterFactory(rendererProvider, viewModelProvider);
  }

  public static DivViewPresenter newInstance(DivCache renderer, DivViewModel viewModel) {
    return new DivViewPresenter(renderer, viewModel);
  }

  @Override
  public DivViewPresenter get() {
    // Returns a new presenter on every call.
    return newInstance(rendererProvider.get(), viewModelProvider.get());
  }
}
