package div.render

import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.Div
import org.junit.Assert.assertEquals
import org.junit.Test

class DivVisitorTest {
    private class Namer : DivVisitor<String>() {
        override fun resolveDefault(data: Div, resolver: ExpressionResolver) = "default ${data::class.simpleName}"
        override fun visitGrid(data: Div.g_2, resolver: ExpressionResolver) = "grid"
        override fun visitText(data: Div.q_2, resolver: ExpressionResolver) = "text"
        fun name(div: Div) = resolve(div, ExpressionResolver())
    }

    @Test
    fun overriddenTypesReachTheirVisitMethods() {
        assertEquals("text", Namer().name(Div.q_2()))
        assertEquals("grid", Namer().name(Div.g_2()))
    }

    @Test
    fun otherTypesFallBackToResolveDefault() {
        assertEquals("default c_2", Namer().name(Div.c_2()))
        assertEquals("default r_2", Namer().name(Div.r_2()))
    }
}
