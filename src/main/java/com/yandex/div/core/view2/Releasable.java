package com.yandex.div.core.view2;

/**
 * Contract for objects that must be released if they are no longer used.
 */
public interface Releasable {

  /**
   * Called once the object is no longer used, so it can free what it holds.
   */
  void release();
}
