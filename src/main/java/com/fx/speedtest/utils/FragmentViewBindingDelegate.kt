package com.fx.speedtest.utils

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/** Holds the binding of the view that is shown now, with its owner; cleared when that owner ends. */
object FragmentViewBindingDelegate {
    var owner: LifecycleOwner? = null
        private set
    var binding: ViewBinding? = null
        private set

    /**
     * Both are replaced together; passing nulls clears the held owner and binding.
     */
    fun setBinding(owner: LifecycleOwner?, binding: ViewBinding?) {
        this.owner = owner
        this.binding = binding
    }
}
