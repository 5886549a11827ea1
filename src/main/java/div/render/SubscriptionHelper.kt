package div.render

import com.yandex.div.core.Disposable

object SubscriptionHelper {

    @JvmStatic
    fun addSubscription(host: SubscriptionHolder, subscription: Disposable) {
        // Disposable.NULL is not stored, so closing a holder never calls close on it.
        if (subscription != Disposable.NULL) {
            host.subscriptions.add(subscription)
        }
    }

    @JvmStatic
    fun closeSubscriptions(host: SubscriptionHolder) {
        // Every stored subscription is closed before the list is cleared; clearing first would
        // drop them unclosed.
        host.subscriptions.forEach {
            it.close()
        }
        host.subscriptions.clear()
    }

    @JvmStatic
    fun unbind(host: SubscriptionHolder) {
        // Delegates entirely to the holder's release; subscriptions are not closed here unless
        // release does so.
        host.release()
    }
}
