// Stand-in for DivKit (not served by any registry here): plain holders, no rendering.
package com.yandex.div.core.view2.divs

class BaseDivBinder
class TextBinder
class ContainerBinder
class ImageBinder
class GifBinder
class SeparatorBinder
class PagerBinder
class StateBinder
class CustomBinder
class SelectBinder
class SliderBinder
class InputBinder
class StateViewBinder
class StateDefaultBinder
class VideoBinder
class ColorBinder
