package preference.ui

import com.telriro.premiumhelper.PremiumHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IntListPreferenceTest {
    // The ids attribute is android:tag (com.telriro.premiumhelper.n_2.Q1).
    private fun preference(ids: String?) = IntListPreference(
        RuntimeEnvironment.getApplication(),
        Robolectric.buildAttributeSet().apply { if (ids != null) addAttribute(android.R.attr.tag, ids) }.build()
    )

    @Test
    fun parsesCommaSeparatedIds() = assertEquals(listOf(1, 2, 3), preference("1, 2,3").ids)

    @Test
    fun missingAttributeLeavesIdsNull() = assertNull(preference(null).ids)

    @Test(expected = NumberFormatException::class)
    fun badNumberThrows() {
        preference("1,x")
    }

    @Test
    fun freeIdsOpenThePreferenceButOnlyAPurchaseUnlocksTheRest() {
        val free = preference("4").apply { g() }
        assertTrue(free.opened)
        assertFalse(free.unlocked)
        val none = preference(null).apply { g() }
        assertFalse(none.opened || none.unlocked)
        val premium = PremiumHelper.getInstance()
        premium.setPurchasedForTest(true)
        try {
            assertTrue(preference(null).apply { g() }.unlocked)
        } finally {
            premium.setPurchasedForTest(false)
        }
    }
}
