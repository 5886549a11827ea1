// Stand-in for the premium helper's startup tracker (not served here): records when startup completed.
package com.telriro.premiumhelper.performance

class StartupPerformanceTracker private constructor() {
    var completedAt = 0L
        private set

    fun complete() {
        completedAt = System.currentTimeMillis()
    }

    companion object {
        private val instance = StartupPerformanceTracker()

        @JvmStatic
        fun getInstance() = instance
    }
}
