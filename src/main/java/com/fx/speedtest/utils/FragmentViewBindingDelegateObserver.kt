/*
 * Lifecycle observer whose onCreate callback throws a NullPointerException whenever the observed
 * owner reaches the created state.
 */
package com.fx.speedtest.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentViewBindingDelegateObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
