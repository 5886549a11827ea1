/*
 * Supplies DivViewModel objects to Dagger from four dependencies pulled on every get call: a
 * DivStorage, an ExpressionEvaluator, a ViewPool and a ColorBinder, passed to the constructor in
 * that order.
 */
package com.yandex.div.core.view2;

import com.yandex.div.core.DivStorage;
import com.yandex.div.core.ExpressionEvaluator;
import com.yandex.div.core.ViewPool;
import com.yandex.div.core.view2.divs.ColorBinder;

import javax.inject.Provider;

public final class DivViewModelFactory implements dagger.internal.Factory<DivViewModel> {
  /**
   * Go by type, not by name: viewProvider supplies the DivStorage, expressionProvider the
   * ExpressionEvaluator, variableProvider the ViewPool and binderProvider the ColorBinder.
   */
  private final Provider<DivStorage> viewProvider;
  private final Provider<ExpressionEvaluator> expressionProvider;
  private final Provider<ViewPool> variableProvider;
  private final Provider<ColorBinder> binderProvider;

  public DivViewModelFactory(Provider<DivStorage> viewProvider,
      Provider<ExpressionEvaluator> expressionProvider,
      Provider<ViewPool> variableProvider, Provider<ColorBinder> binderProvider) {
    this.viewProvider = viewProvider;
    this.expressionProvider = expressionProvider;
    this.variableProvider = variableProvider;
    this.binderProvider = binderProvider;
  }

  public static DivViewModelFactory create(Provider<DivStorage> viewProvider,
      Provider<ExpressionEvaluator> expressionProvider,
      Provider<ViewPool> variableProvider, Provider<ColorBinder> binderProvider) {
    return new DivViewModelFactory(viewProvider, expressionProvider, variableProvider, binderProvider);
  }

  public static DivViewModel newInstance(DivStorage view, ExpressionEvaluator expression,
      ViewPool variable, ColorBinder binder) {
    return new DivViewModel(view, expression, variable, binder);
  }

  @Override
  public DivViewModel get() {
    // The dependencies are resolved from left to right, and a new view model is returned every
    // time.
    return newInstance(viewProvider.get(), expressionProvider.get(), variableProvider.get(), binderProvider.get());
  }
}
