package com.yandex.div.core;

import config.Config;
import u8.e_2;
import u8.i_2;

public final class ConfigProvider implements e_2<Config> {

    /**
     * Reads the config from the component on every call; no value is held.
     */
    public static Config provideConfig(ProviderComponent component) {
        return i_2.e(component.getConfig());
    }
}
