package f9

import q2.f_2
import q2.g_2

/** linkTo of ConstraintLayout edges (no margins): E0 vertical, F0 horizontal, from the edge being placed to a reference's edge. */
object e_2 {
    @JvmStatic fun E0(from: f_2, to: f_2) = from.anchorable!!.linkTo(to.anchor!!)
    @JvmStatic fun F0(from: g_2, to: g_2) = from.anchorable!!.linkTo(to.anchor!!)
}
