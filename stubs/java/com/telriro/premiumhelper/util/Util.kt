// Stand-in for the premium helper's task utilities (not served here).
package com.telriro.premiumhelper.util

import android.content.Context

class ActionRunner(context: Context?) {
    interface ActionListener {
        fun onAdsReady()
    }

    /** No ad is ever ready here, so the listener is never called. */
    fun addListener(listener: ActionListener) {}
}

sealed class TaskResult<out T> {
    class TaskSuccess<out T>(val value: T) : TaskResult<T>()
    class TaskFailure(val error: Throwable) : TaskResult<Nothing>()
}

object ConfigResultUtils {
    fun <T> onSuccess(result: TaskResult<T>, block: (T) -> Unit) {
        if (result is TaskResult.TaskSuccess) block(result.value)
    }
}
