package q2

import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope

/** A ConstraintSet made from its description (constraintlayout-compose's ConstraintSet { ... }). */
class x_2(description: (ConstraintSetScope) -> Unit) : ConstraintSet by ConstraintSet(description)
