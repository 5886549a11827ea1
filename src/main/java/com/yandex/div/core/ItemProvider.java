package com.yandex.div.core;

import item.Item;
import u8.e_2;
import u8.i_2;

public final class ItemProvider implements e_2<Item> {

    /**
     * Static entry point that reads the item from the component on every call; nothing is cached
     * here.
     */
    public static Item provideItem(ProviderComponent component) {
        return i_2.e(component.getItem());
    }
}
