package c0

import androidx.constraintlayout.compose.ConstraintSetScope

/**
 * The constraint sets of a hand's card slots (CardLayoutContent), by kind: 10 one slot above the other down the
 * parent (the lying hand of HLS_VERTICAL), 7 side by side across it (HLS_HORIZONTAL). Slot i sits at i/13 of the
 * way, so the thirteen overlap evenly whatever the parent's size. Kinds 8 and 9 name layouts HlsLayout does not have;
 * they place the slots as 10 and 7.
 */
class f_2(private val kind: Int, private val ids: List<*>) : (ConstraintSetScope) -> Unit {
    override fun invoke(scope: ConstraintSetScope) {
        ids.forEachIndexed { i, id ->
            val ref = scope.createRefFor(id!!)
            if (kind == 10 || kind == 8) {
                val guide = scope.createGuidelineFromTop(i / 13f)
                scope.constrain(ref) {
                    top.linkTo(guide)
                    centerHorizontallyTo(parent)
                }
            } else {
                val guide = scope.createGuidelineFromStart(i / 13f)
                scope.constrain(ref) {
                    start.linkTo(guide)
                    centerVerticallyTo(parent)
                }
            }
        }
    }
}
