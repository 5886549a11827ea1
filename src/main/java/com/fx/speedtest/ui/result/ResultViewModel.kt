/*
 * Fetches one stored speed result from the repository by its date; the answer may be null.
 */
package com.fx.speedtest.ui.result

import com.fx.speedtest.BaseViewModel
import com.fx.speedtest.data.model.SpeedResult
import javax.inject.Inject

class ResultViewModel @Inject constructor() : BaseViewModel() {

    fun result(date: Long): SpeedResult? = repository().result(date)
}
