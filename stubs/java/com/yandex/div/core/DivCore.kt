// Stand-in for DivKit (not served by any registry here): plain holders, no rendering.
package com.yandex.div.core

class DivStorage
class ExpressionEvaluator
class ViewPool
class DivReporter
class DivRenderer
class TooltipPresenter
