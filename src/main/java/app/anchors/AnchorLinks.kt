package app.anchors

import app.constraints.HorizontalEdge
import app.constraints.VerticalEdge

/** linkTo of ConstraintLayout anchors (no margins), from the edge being placed to a reference's edge. */
object AnchorLinks {
    @JvmStatic fun linkVertical(from: VerticalEdge, to: VerticalEdge) = from.anchorable!!.linkTo(to.anchor!!)
    @JvmStatic fun linkHorizontal(from: HorizontalEdge, to: HorizontalEdge) = from.anchorable!!.linkTo(to.anchor!!)
}
