package com.yandex.div.core.view2

import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import pair.PairItem

class DivPairFactoryTest {
    @Test
    fun getBuildsANewPairFromItsProvidersInOrder() {
        val first = PairItem()
        val second = PairItem()
        val factory = DivPairFactory.create({ first }, { second })
        val pair = factory.get()
        assertSame(first, pair.first)
        assertSame(second, pair.second)
        assertNotSame(pair, factory.get())
    }
}
