package div.render

import com.yandex.div.core.Disposable
import com.yandex.div.core.view2.Releasable

/**
 * A Releasable holding its subscriptions; releasing closes them all through SubscriptionHelper.
 */
interface SubscriptionHolder : Releasable {
    /**
     * Mutable so that subscriptions can be added as they are made.
     */
    val subscriptions: MutableList<Disposable>

    override fun release() = SubscriptionHelper.closeSubscriptions(this)
}
