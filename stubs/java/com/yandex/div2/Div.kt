// Stand-in for DivKit (not served by any registry here): plain holders, no rendering.
package com.yandex.div2

/** A div of one kind per subtype, as div.render.DivVisitor visits them. */
sealed class Div {
    class Container : Div()
    class Custom : Div()
    class Empty : Div()
    class Gallery : Div()
    class Grid : Div()
    class Image : Div()
    class Indicator : Div()
    class Input : Div()
    class Pager : Div()
    class Select : Div()
    class Separator : Div()
    class Slider : Div()
    class State : Div()
    class Tabs : Div()
    class Text : Div()
    class Video : Div()
}
