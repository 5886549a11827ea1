package com.yandex.div.core.view2

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewIdRegistryTest {
    @Test
    fun eachNameKeepsOneId() {
        val registry = ViewIdRegistry()
        val title = registry.resolveId("title")
        assertNotEquals(View.NO_ID, title)
        assertEquals(title, registry.resolveId("title"))
        assertNotEquals(title, registry.resolveId("body"))
    }

    @Test
    fun nullGivesNoId() = assertEquals(View.NO_ID, ViewIdRegistry().resolveId(null))
}
