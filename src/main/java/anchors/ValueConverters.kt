package anchors

import app.constraints.HorizontalEdge
import app.constraints.VerticalEdge
import constraints.AnchorRef
import constraints.ConstraintRef

/** linkTo (no margins) from an edge of the layout being placed to an anchor. */
object ValueConverters {
    @JvmStatic fun linkX(from: VerticalEdge, to: ConstraintRef) = from.anchorable!!.linkTo(to.anchor)
    @JvmStatic fun linkY(from: HorizontalEdge, to: AnchorRef) = from.anchorable!!.linkTo(to.anchor)
}
