/*
 * Supplies VariableController objects to Dagger's dependency graph. create wraps the two providers
 * in a factory, and each get call pulls one ErrorCollector and one ExpressionResolver from them
 * and passes both to newInstance, which builds a fresh VariableController.
 */
package com.yandex.div.core.expression.variables;

import com.yandex.div.core.expression.ExpressionResolver;
import com.yandex.div.core.view2.errors.ErrorCollector;

import javax.inject.Provider;

public final class VariableControllerFactory implements dagger.internal.Factory<VariableController> {
  private final Provider<ErrorCollector> errorCollectorProvider;
  private final Provider<ExpressionResolver> expressionResolverProvider;

  public VariableControllerFactory(Provider<ErrorCollector> errorCollectorProvider,
      Provider<ExpressionResolver> expressionResolverProvider) {
    this.errorCollectorProvider = errorCollectorProvider;
    this.expressionResolverProvider = expressionResolverProvider;
  }

  public static VariableControllerFactory create(
      Provider<ErrorCollector> errorCollectorProvider,
      Provider<ExpressionResolver> expressionResolverProvider) {
    return new VariableControllerFactory(errorCollectorProvider, expressionResolverProvider);
  }

  /**
   * Builds the controller directly from dependencies that are already resolved, so callers that
   * hold instances rather than providers can use it.
   */
  public static VariableController newInstance(ErrorCollector errorCollector,
      ExpressionResolver expressionResolver) {
    return new VariableController(errorCollector, expressionResolver);
  }

  @Override
  public VariableController get() {
    // Nothing is cached here, so every call returns a new controller.
    return newInstance(errorCollectorProvider.get(), expressionResolverProvider.get());
  }
}
