package div.render

import com.yandex.div.core.Disposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SubscriptionHelperTest {
    private class Holder : SubscriptionHolder {
        override val subscriptions = mutableListOf<Disposable>()
    }

    private val holder = Holder()
    private val closed = mutableListOf<String>()

    // Records its name and how many subscriptions the holder still had when it was closed.
    private fun add(name: String) =
        SubscriptionHelper.addSubscription(holder, Disposable { closed += "$name:${holder.subscriptions.size}" })

    @Test
    fun noOpDisposableIsNotStored() {
        SubscriptionHelper.addSubscription(holder, Disposable.NULL)
        assertTrue(holder.subscriptions.isEmpty())
    }

    @Test
    fun closeSubscriptionsClosesEachBeforeClearing() {
        add("a")
        add("b")
        SubscriptionHelper.closeSubscriptions(holder)
        assertEquals(listOf("a:2", "b:2"), closed)
        assertTrue(holder.subscriptions.isEmpty())
    }

    @Test
    fun unbindReleasesTheHolder() {
        add("a")
        SubscriptionHelper.unbind(holder)
        assertEquals(listOf("a:1"), closed)
        assertTrue(holder.subscriptions.isEmpty())
    }
}
