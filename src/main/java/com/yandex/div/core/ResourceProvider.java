/*
 * Supplies an ExpressionEvaluator as a Dagger Factory. get() and the static provideResource both
 * read getExpressionEvaluator() from the wrapped ProviderComponent.
 */
package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceProvider implements Factory<ExpressionEvaluator> {

    /**
     * Held for the factory's lifetime, and get() queries it every time rather than storing the
     * evaluator.
     */
    private final ProviderComponent component;

    public ResourceProvider(ProviderComponent component) {
        this.component = component;
    }

    public static ResourceProvider create(ProviderComponent component) {
        return new ResourceProvider(component);
    }

    /**
     * Shared by get() and direct callers, so both go through Preconditions.checkNotNull.
     */
    public static ExpressionEvaluator provideResource(ProviderComponent component) {
        // A null evaluator raises NullPointerException carrying this message.
        return Preconditions.checkNotNull(component.getExpressionEvaluator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ExpressionEvaluator get() {
        return provideResource(component);
    }
}
