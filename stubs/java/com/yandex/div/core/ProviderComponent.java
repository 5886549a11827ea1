// Stand-in for DivKit (not served by any registry here): plain holders, no rendering.
package com.yandex.div.core;

import binding.Binding;
import config.Config;
import data.Data;
import entry.Entry;
import item.Item;
import java.util.List;

public interface ProviderComponent {
    Item getItem();

    Binding getBinding();

    Config getConfig();

    Data getData();

    List<? extends Entry> getEntries();

    ExpressionEvaluator getExpressionEvaluator();
}
