/*
 * Provides the component's entry list as a Dagger Factory of List<? extends Entry>. get()
 * delegates to provideList, which reads getEntries() on every call.
 */
package com.yandex.div.core;

import entry.Entry;
import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListProvider implements Factory<List<? extends Entry>> {

    private final ProviderComponent component;

    public ListProvider(ProviderComponent component) {
        this.component = component;
    }

    public static ListProvider create(ProviderComponent component) {
        return new ListProvider(component);
    }

    public static List<? extends Entry> provideList(ProviderComponent component) {
        // Only a null list is rejected, with NullPointerException. An empty list passes through,
        // and the entries themselves are not checked.
        return Preconditions.checkNotNull(component.getEntries(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public List<? extends Entry> get() {
        return provideList(component);
    }
}
