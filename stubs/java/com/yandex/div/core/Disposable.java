// Stand-in for DivKit (not served by any registry here): plain holders, no rendering.
package com.yandex.div.core;

public interface Disposable {
    /** The no-op subscription. */
    Disposable NULL = () -> { };

    void close();
}
