/*
 * Supplies a Binding through the Dagger Factory interface. Each get() call reads the Binding from
 * the wrapped ProviderComponent, with no caching, and rejects a null result.
 */
package com.yandex.div.core;

import binding.Binding;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindingProvider implements Factory<Binding> {

    private final ProviderComponent component;

    public BindingProvider(ProviderComponent component) {
        this.component = component;
    }

    public static BindingProvider create(ProviderComponent component) {
        return new BindingProvider(component);
    }

    public static Binding provideBinding(ProviderComponent component) {
        // Throws NullPointerException with this message if the component returns null.
        return Preconditions.checkNotNull(component.getBinding(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Binding get() {
        return provideBinding(component);
    }
}
