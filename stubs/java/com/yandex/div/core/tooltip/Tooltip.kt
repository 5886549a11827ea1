// Stand-in for DivKit (not served by any registry here): plain holders, no rendering.
package com.yandex.div.core.tooltip

import com.yandex.div.core.DivRenderer
import com.yandex.div.core.TooltipPresenter
import com.yandex.div.core.view2.DivView
import com.yandex.div.core.view2.DivViewPresenter
import javax.inject.Provider

class Tooltip(
    val divView: Provider<DivView>, val presenter: TooltipPresenter,
    val divPresenter: DivViewPresenter, val renderer: DivRenderer
)
