// Stand-in for DivKit (not served by any registry here): plain holders, no rendering.
package com.yandex.div.core.expression.variables

import com.yandex.div.core.expression.ExpressionResolver
import com.yandex.div.core.view2.errors.ErrorCollector

class VariableController(val errorCollector: ErrorCollector, val resolver: ExpressionResolver)
class VariableSource(val errorCollector: ErrorCollector, val resolver: ExpressionResolver)
