/*
 * Passes a new f_2, built from an empty list, the inserter and 1, to a.m.
 */
package app.io

import l0.e1_2
import app.io.f_2
import app.io.l_2
import app.io.m_2

suspend fun l_2.fetchSecond(inserter: e1_2) {
    val localList = mutableListOf<List<Array<Any>>>()
    val continuation = f_2(localList, inserter, 1)
    (this as m_2).a.m(continuation)
}
