/*
 * Maps string ids to Android view ids, creating each id the first time it is asked for and reusing
 * it afterwards.
 */
package com.yandex.div.core.view2;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.Map;

import javax.inject.Inject;

import util.Maps;

/**
 * Resolves view ids by string ids.
 */
public final class ViewIdRegistry {

  private final Map<String, Integer> idsByName;

  @Inject
  public ViewIdRegistry() {
    this.idsByName = Maps.newMap();
  }

  /**
   * Null yields View.NO_ID. Calling resolveId("a") twice returns the same generated id both times.
   */
  public final int resolveId(String id) {
    if (id == null) {
      return View.NO_ID;
    }

    Integer viewId = idsByName.get(id);
    if (viewId == null) {
      viewId = ViewCompat.generateViewId();
      idsByName.put(id, viewId);
    }
    return viewId;
  }
}
