/*
 * Adapts ProviderComponent.getConfig() to a Dagger Factory. get() forwards to the static
 * provideConfig, which fetches the Config from the component anew on every call.
 */
package com.yandex.div.core;

import config.Config;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProvider implements Factory<Config> {

    private final ProviderComponent component;

    public ConfigProvider(ProviderComponent component) {
        this.component = component;
    }

    public static ConfigProvider create(ProviderComponent component) {
        return new ConfigProvider(component);
    }

    public static Config provideConfig(ProviderComponent component) {
        // A null Config from the component ends in NullPointerException here instead of reaching
        // the caller.
        return Preconditions.checkNotNull(component.getConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Config get() {
        return provideConfig(component);
    }
}
