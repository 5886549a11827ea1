/*
 * When the observed lifecycle owner is destroyed, passes null for both arguments of
 * FragmentViewBindingDelegate.setBinding.
 */
package com.fx.speedtest.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentViewBindingDelegateDestroyObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        FragmentViewBindingDelegate.setBinding(null, null)
    }
}
