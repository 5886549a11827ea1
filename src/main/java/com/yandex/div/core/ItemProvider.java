/*
 * Exposes the component's Item as a Dagger Factory. Both get() and the static provideItem fetch
 * the Item from the component and reject null.
 */
package com.yandex.div.core;

import item.Item;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemProvider implements Factory<Item> {

    private final ProviderComponent component;

    public ItemProvider(ProviderComponent component) {
        this.component = component;
    }

    public static ItemProvider create(ProviderComponent component) {
        return new ItemProvider(component);
    }

    public static Item provideItem(ProviderComponent component) {
        // Nothing is stored, so each call returns whatever getItem() yields at that moment, or
        // fails with NullPointerException on null.
        return Preconditions.checkNotNull(component.getItem(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Item get() {
        return provideItem(component);
    }
}
