package preference.ui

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
    fun idsChooseThePathForAnUnpaidUser() {
        assertTrue(preference("4").apply { g() }.unlocked)
        assertFalse(preference(null).apply { g() }.unlocked)
    }
}
