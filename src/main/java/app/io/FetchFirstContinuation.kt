/*
 * Passes a new f_2, built from an empty list, the inserter and 0, to a.m.
 */
package app.io

import l0.e1_2
import app.io.f_2
import app.io.l_2
import app.io.m_2

suspend fun l_2.fetchFirst(inserter: e1_2) {
    val results = mutableListOf<List<Array<Any>>>()
    val handler = f_2(results, inserter, 0)
    (this as m_2).a.m(handler)
}
