/*
 * Maps each concrete Div variant to a result of type T by sending it through resolve to the visit
 * method for that variant. Every visit method except visitGrid falls back to resolveDefault, so a
 * subclass must implement resolveDefault and visitGrid and overrides only the variants it handles
 * specially. The ExpressionResolver given to resolve is passed on unchanged to whichever visit
 * method runs, and from there to resolveDefault.
 */
package div.render

import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.Div

abstract class DivVisitor<T> {

    /**
     * Fallback for every variant whose visit method is not overridden; it gets the div only as the
     * base Div type, so it must check the variant itself if it needs variant-specific fields.
     */
    protected abstract fun resolveDefault(data: Div, resolver: ExpressionResolver): T

    protected open fun visitContainer(data: Div.Container, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitCustom(data: Div.Custom, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitEmpty(data: Div.Empty, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitGallery(data: Div.Gallery, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    /**
     * Unlike the other visit methods, grid has no default that forwards to resolveDefault, so
     * every concrete subclass must supply it.
     */
    protected abstract fun visitGrid(data: Div.Grid, resolver: ExpressionResolver): T
    protected open fun visitImage(data: Div.Image, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitIndicator(data: Div.Indicator, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitInput(data: Div.Input, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitPager(data: Div.Pager, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitSelect(data: Div.Select, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitSeparator(data: Div.Separator, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitSlider(data: Div.Slider, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitState(data: Div.State, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitTabs(data: Div.Tabs, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitText(data: Div.Text, resolver: ExpressionResolver): T = resolveDefault(data, resolver)
    protected open fun visitVideo(data: Div.Video, resolver: ExpressionResolver): T = resolveDefault(data, resolver)

    // Dispatches to the visit method matching the concrete div type
    protected fun resolve(div: Div, resolver: ExpressionResolver): T {
        // This when is used as an expression and has no else branch, so it compiles only while it
        // covers every Div variant; adding a variant to Div makes this fail to compile until a
        // matching branch and visit method are added.
        return when (div) {
            is Div.Text -> visitText(div, resolver)
            is Div.Image -> visitImage(div, resolver)
            is Div.Grid -> visitGrid(div, resolver)
            is Div.Gallery -> visitGallery(div, resolver)
            is Div.Tabs -> visitTabs(div, resolver)
            is Div.Container -> visitContainer(div, resolver)
            is Div.Pager -> visitPager(div, resolver)
            is Div.Slider -> visitSlider(div, resolver)
            is Div.State -> visitState(div, resolver)
            is Div.Separator -> visitSeparator(div, resolver)
            is Div.Select -> visitSelect(div, resolver)
            is Div.Input -> visitInput(div, resolver)
            is Div.Indicator -> visitIndicator(div, resolver)
            is Div.Custom -> visitCustom(div, resolver)
            is Div.Video -> visitVideo(div, resolver)
            is Div.Empty -> visitEmpty(div, resolver)
        }
    }
}
