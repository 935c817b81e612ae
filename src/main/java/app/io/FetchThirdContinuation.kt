/*
 * Passes a new f_2, built from an empty list, the inserter and 2, to a.m.
 */
package app.io

import l0.e1_2
import app.io.f_2
import app.io.l_2
import app.io.m_2

suspend fun l_2.fetchThird(inserter: e1_2) {
    val r = mutableListOf<List<Array<Any>>>()
    val collector = f_2(r, inserter, 2)
    (this as m_2).a.m(collector)
}
