package t

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintSetScope

/**
 * The constraint set of a fanned hand (CardLayoutContent, kind 17): every slot stands on the middle of the parent's
 * bottom edge and turns about that point by its rotation, so the thirteen spread like a hand held up. size holds the
 * card's long and short side.
 */
class p(private val ids: List<*>, private val size: ja.f_2, private val rotations: List<*>, private val kind: Int) : (ConstraintSetScope) -> Unit {
    override fun invoke(scope: ConstraintSetScope) {
        val long = (size.w as Dp).value
        ids.forEachIndexed { i, id ->
            val ref = scope.createRefFor(id!!)
            scope.constrain(ref) {
                bottom.linkTo(parent.bottom)
                centerHorizontallyTo(parent)
                rotationZ = (rotations[i] as Number).toFloat()
                pivotX = 0.5f
                pivotY = if (long > 0f) 1f else 0.5f
            }
        }
    }
}
