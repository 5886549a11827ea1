// Stand-in for DivKit (not served by any registry here): plain holders, no rendering.
package com.yandex.div2

/** A div of one kind per subtype: c_2 container ... r_2 video, named as div.render.DivVisitor names them. */
sealed class Div {
    class c_2 : Div()
    class d_2 : Div()
    class e_2 : Div()
    class f_2 : Div()
    class g_2 : Div()
    class h_2 : Div()
    class i_2 : Div()
    class j_2 : Div()
    class k_2 : Div()
    class l_2 : Div()
    class m_2 : Div()
    class n_2 : Div()
    class o_2 : Div()
    class p_2 : Div()
    class q_2 : Div()
    class r_2 : Div()
}
