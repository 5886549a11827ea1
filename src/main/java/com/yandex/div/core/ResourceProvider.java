package com.yandex.div.core;

import u8.e_2;
import u8.i_2;

/**
 * The supplied type is ExpressionEvaluator, not a resource object, whatever the class name
 * suggests.
 */
public final class ResourceProvider implements e_2<ExpressionEvaluator> {

    private final ProviderComponent component;

    public ResourceProvider(ProviderComponent component) {
        this.component = component;
    }

    public static ResourceProvider create(ProviderComponent component) {
        return new ResourceProvider(component);
    }

    /**
     * Shared by get() and direct callers, so both go through i_2.e.
     */
    public static ExpressionEvaluator provideResource(ProviderComponent component) {
        return i_2.e(component.getExpressionEvaluator());
    }

    @Override
    public ExpressionEvaluator get() {
        return provideResource(component);
    }
}
