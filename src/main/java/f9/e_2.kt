package f9

import q2.f_2
import q2.g_2

/** linkTo of ConstraintLayout edges (no margins): E0 vertical, F0 horizontal, from the edge being placed to a reference's edge. */
object e_2 {
    /** Theme tables ButtonConfigs takes from this class, one per screen configuration; the code does not show what they hold. */
    @JvmField val G = Any(); @JvmField val H = Any(); @JvmField val I = Any(); @JvmField val J = Any()
    @JvmField val K = Any(); @JvmField val L = Any(); @JvmField val M = Any(); @JvmField val N = Any()

    @JvmStatic fun E0(from: f_2, to: f_2) = from.anchorable!!.linkTo(to.anchor!!)
    @JvmStatic fun F0(from: g_2, to: g_2) = from.anchorable!!.linkTo(to.anchor!!)
}
