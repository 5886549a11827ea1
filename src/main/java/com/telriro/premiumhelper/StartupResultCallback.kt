/*
 * On task success, marks startup tracking complete and sets the shared BooleanRef to false so that
 * whoever holds it sees the change.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker
import com.telriro.premiumhelper.util.TaskResult
import kotlin.jvm.internal.Ref

class StartupResultCallback(private val result: Ref.BooleanRef) : Function1<TaskResult.TaskSuccess<Any?>, Unit> {

    override fun invoke(it: TaskResult.TaskSuccess<Any?>) {
        StartupPerformanceTracker.getInstance().complete()
        result.element = false
    }
}
