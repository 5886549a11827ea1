package com.yandex.div.core;

import data.Data;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataProvider implements Factory<Data> {

    private final ProviderComponent component;

    public DataProvider(ProviderComponent component) {
        this.component = component;
    }

    public static DataProvider create(ProviderComponent component) {
        return new DataProvider(component);
    }

    /**
     * Shared by get() and by direct callers, so both paths pass the component's value through the
     * same Preconditions.checkNotNull call.
     */
    public static Data provideData(ProviderComponent component) {
        return Preconditions.checkNotNull(component.getData(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Queries the component afresh each time; no instance caches the result.
     */
    @Override
    public Data get() {
        return provideData(component);
    }
}
