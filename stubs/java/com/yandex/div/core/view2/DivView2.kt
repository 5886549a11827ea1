// Stand-in for DivKit (not served by any registry here): plain holders, no rendering.
package com.yandex.div.core.view2

import android.content.Context
import audio.AudioBinder
import com.yandex.div.core.DivReporter
import com.yandex.div.core.DivStorage
import com.yandex.div.core.ExpressionEvaluator
import com.yandex.div.core.ViewPool
import com.yandex.div.core.view2.divs.*
import com.yandex.div.core.view2.divs.gallery.GalleryBinder
import com.yandex.div.core.view2.divs.tabs.TabsBinder
import config.Configuration
import java.util.concurrent.ExecutorService
import pair.PairItem
import state.StateStorage

class DivBinder(
    val baseBinder: BaseBinder, val divBinder: BaseDivBinder, val textBinder: TextBinder,
    val containerBinder: ContainerBinder, val imageBinder: ImageBinder, val gifBinder: GifBinder,
    val separatorBinder: SeparatorBinder, val galleryBinder: GalleryBinder, val pagerBinder: PagerBinder,
    val tabsBinder: TabsBinder, val stateBinder: StateBinder, val customBinder: CustomBinder,
    val selectBinder: SelectBinder, val sliderBinder: SliderBinder, val inputBinder: InputBinder,
    val stateViewBinder: StateViewBinder, val stateDefaultBinder: StateDefaultBinder,
    val audioBinder: AudioBinder, val videoBinder: VideoBinder
)
class DivViewContext(val context: Context, val configuration: Configuration, val baseBinder: BaseBinder)
class BaseBinder
class DivConfig(val flag: Boolean)
class DivCache
class DivState
class DivStateManager(val storage: StateStorage)
class DivViewBuilder(val context: Context, val idRegistry: ViewIdRegistry)
class DivView(val viewContext: DivViewContext, val binder: DivBinder)
class DivViewModel(val storage: DivStorage, val evaluator: ExpressionEvaluator, val viewPool: ViewPool, val colorBinder: ColorBinder)
class DivViewPresenter(val cache: DivCache, val viewModel: DivViewModel)
class DivPair(val first: PairItem, val second: PairItem)
class DivPreloader(val reporter: DivReporter, val executor: ExecutorService)
