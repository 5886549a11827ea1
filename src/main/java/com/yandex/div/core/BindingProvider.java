package com.yandex.div.core;

import binding.Binding;
import u8.e_2;
import u8.i_2;

public final class BindingProvider implements e_2<Binding> {

    /**
     * Reads the binding from the component on every call; no value is held.
     */
    public static Binding provideBinding(ProviderComponent component) {
        return i_2.e(component.getBinding());
    }
}
