/*
 * History screen logic: it reads every saved result and clears them all, both through synchronous
 * repository calls.
 */
package com.fx.speedtest.ui.history

import com.fx.speedtest.BaseViewModel
import com.fx.speedtest.data.model.SpeedResult
import javax.inject.Inject

class HistoryViewModel @Inject constructor() : BaseViewModel() {

    /** The saved results, newest first. */
    fun history(): List<SpeedResult> = repository().results()

    fun clearHistory() = repository().clearResults()
}
