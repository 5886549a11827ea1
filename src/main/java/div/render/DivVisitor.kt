package div.render

import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.Div

/**
 * Base for per-type processing of a div tree: each visit method falls back to resolveDefault
 * unless a subclass overrides it, so only the types needing special handling must be written.
 */
abstract class DivVisitor<T> {

    protected abstract fun resolveDefault(data: Div, resolver: ExpressionResolver): T

    protected open fun visitContainer(data: Div.c_2, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitCustom(data: Div.d_2, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitEmpty(data: Div.e_2, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitGallery(data: Div.f_2, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    /**
     * Grid has no default and is abstract, so every subclass must supply its own grid handling.
     */
    protected abstract fun visitGrid(data: Div.g_2, resolver: ExpressionResolver): T
    protected open fun visitImage(data: Div.h_2, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitIndicator(data: Div.i_2, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitInput(data: Div.j_2, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitPager(data: Div.k_2, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitSelect(data: Div.l_2, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitSeparator(data: Div.m_2, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitSlider(data: Div.n_2, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitState(data: Div.o_2, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitTabs(data: Div.p_2, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitText(data: Div.q_2, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitVideo(data: Div.r_2, resolver: ExpressionResolver): T = resolveDefault(data, resolver)

    // Dispatches to the visit method matching the concrete div type
    protected fun resolve(div: Div, resolver: ExpressionResolver): T {
        // The when has no else branch, so it must stay exhaustive over the Div subtypes; adding a
        // subtype without a branch here stops compilation.
        return when (div) {
            is Div.q_2 -> visitText(div, resolver)
            is Div.h_2 -> visitImage(div, resolver)
            is Div.g_2 -> visitGrid(div, resolver)
            is Div.f_2 -> visitGallery(div, resolver)
            is Div.p_2 -> visitTabs(div, resolver)
            is Div.c_2 -> visitContainer(div, resolver)
            is Div.k_2 -> visitPager(div, resolver)
            is Div.n_2 -> visitSlider(div, resolver)
            is Div.o_2 -> visitState(div, resolver)
            is Div.m_2 -> visitSeparator(div, resolver)
            is Div.l_2 -> visitSelect(div, resolver)
            is Div.j_2 -> visitInput(div, resolver)
            is Div.i_2 -> visitIndicator(div, resolver)
            is Div.d_2 -> visitCustom(div, resolver)
            is Div.r_2 -> visitVideo(div, resolver)
            is Div.e_2 -> visitEmpty(div, resolver)
        }
    }
}
