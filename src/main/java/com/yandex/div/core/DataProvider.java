package com.yandex.div.core;

import data.Data;
import u8.e_2;
import u8.i_2;

public final class DataProvider implements e_2<Data> {

    private final ProviderComponent component;

    public DataProvider(ProviderComponent component) {
        this.component = component;
    }

    public static DataProvider create(ProviderComponent component) {
        return new DataProvider(component);
    }

    /**
     * Shared by get() and by direct callers, so both paths pass the component's value through the
     * same i_2.e call.
     */
    public static Data provideData(ProviderComponent component) {
        return i_2.e(component.getData());
    }

    /**
     * Queries the component afresh each time; no instance caches the result.
     */
    @Override
    public Data get() {
        return provideData(component);
    }
}
