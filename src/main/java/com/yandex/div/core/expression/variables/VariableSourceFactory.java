/*
 * Supplies VariableSource objects to Dagger's graph from the same two dependencies as the
 * controller factory: an ErrorCollector and an ExpressionResolver, each pulled from its provider
 * on every get call.
 */
package com.yandex.div.core.expression.variables;

import com.yandex.div.core.expression.ExpressionResolver;
import com.yandex.div.core.view2.errors.ErrorCollector;

import javax.inject.Provider;

public final class VariableSourceFactory implements dagger.internal.Factory<VariableSource> {
  private final Provider<ErrorCollector> errorCollectorProvider;
  private final Provider<ExpressionResolver> expressionResolverProvider;

  public VariableSourceFactory(Provider<ErrorCollector> errorCollectorProvider,
      Provider<ExpressionResolver> expressionResolverProvider) {
    this.errorCollectorProvider = errorCollectorProvider;
    this.expressionResolverProvider = expressionResolverProvider;
  }

  public static VariableSourceFactory create(
      Provider<ErrorCollector> errorCollectorProvider,
      Provider<ExpressionResolver> expressionResolverProvider) {
    return new VariableSourceFactory(errorCollectorProvider, expressionResolverProvider);
  }

  public static VariableSource newInstance(ErrorCollector errorCollector,
      ExpressionResolver expressionResolver) {
    return new VariableSource(errorCollector, expressionResolver);
  }

  @Override
  public VariableSource get() {
    // Each call builds a new VariableSource; whether the collector and resolver are shared between
    // calls depends on how their providers are bound.
    return newInstance(errorCollectorProvider.get(), expressionResolverProvider.get());
  }
}
