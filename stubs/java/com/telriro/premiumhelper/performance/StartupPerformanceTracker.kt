// Stand-in for the premium helper's startup tracker (not served here): records nothing.
package com.telriro.premiumhelper.performance

class StartupPerformanceTracker private constructor() {
    fun complete() {}

    companion object {
        private val instance = StartupPerformanceTracker()

        @JvmStatic
        fun getInstance() = instance
    }
}
