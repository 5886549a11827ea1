// Stand-in for DivKit (not served by any registry here): plain holders, no rendering.
package com.yandex.div.core.expression

class ExpressionResolver
