package div.render

import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.Div
import org.junit.Assert.assertEquals
import org.junit.Test

class DivVisitorTest {
    private class Namer : DivVisitor<String>() {
        override fun resolveDefault(data: Div, resolver: ExpressionResolver) = "default ${data::class.simpleName}"
        override fun visitGrid(data: Div.Grid, resolver: ExpressionResolver) = "grid"
        override fun visitText(data: Div.Text, resolver: ExpressionResolver) = "text"
        fun name(div: Div) = resolve(div, ExpressionResolver())
    }

    @Test
    fun overriddenTypesReachTheirVisitMethods() {
        assertEquals("text", Namer().name(Div.Text()))
        assertEquals("grid", Namer().name(Div.Grid()))
    }

    @Test
    fun otherTypesFallBackToResolveDefault() {
        assertEquals("default Container", Namer().name(Div.Container()))
        assertEquals("default Video", Namer().name(Div.Video()))
    }
}
