/*
 * Supplies Tooltip objects to Dagger's graph. create stores four providers. get resolves the
 * tooltip presenter, the view presenter and the renderer right away, but it hands the DivView
 * provider to Tooltip unresolved, so Tooltip obtains the DivView itself and this factory never
 * does. newInstance takes the same mix of one provider and three instances.
 */
package com.yandex.div.core.tooltip;

import com.yandex.div.core.DivRenderer;
import com.yandex.div.core.TooltipPresenter;
import com.yandex.div.core.view2.DivView;
import com.yandex.div.core.view2.DivViewPresenter;

import javax.inject.Provider;

public final class TooltipControllerFactory implements dagger.internal.Factory<Tooltip> {
  private final Provider<DivView> divViewProvider;
  private final Provider<TooltipPresenter> tooltipPresenterProvider;
  private final Provider<DivViewPresenter> divPresenterProvider;
  private final Provider<DivRenderer> divRendererProvider;

  public TooltipControllerFactory(Provider<DivView> divViewProvider,
      Provider<TooltipPresenter> tooltipPresenterProvider,
      Provider<DivViewPresenter> divPresenterProvider, Provider<DivRenderer> divRendererProvider) {
    this.divViewProvider = divViewProvider;
    this.tooltipPresenterProvider = tooltipPresenterProvider;
    this.divPresenterProvider = divPresenterProvider;
    this.divRendererProvider = divRendererProvider;
  }

  public static TooltipControllerFactory create(Provider<DivView> divViewProvider,
      Provider<TooltipPresenter> tooltipPresenterProvider,
      Provider<DivViewPresenter> divPresenterProvider, Provider<DivRenderer> divRendererProvider) {
    return new TooltipControllerFactory(divViewProvider, tooltipPresenterProvider, divPresenterProvider, divRendererProvider);
  }

  public static Tooltip newInstance(Provider<DivView> divViewProvider,
      TooltipPresenter tooltipPresenter, DivViewPresenter divPresenter, DivRenderer divRenderer) {
    return new Tooltip(divViewProvider, tooltipPresenter, divPresenter, divRenderer);
  }

  @Override
  public Tooltip get() {
    // divViewProvider is passed as is, not called; calling get on it here would resolve a DivView
    // every time a Tooltip is built.
    return newInstance(divViewProvider, tooltipPresenterProvider.get(), divPresenterProvider.get(), divRendererProvider.get());
  }
}
