package placement

/**
 * Where one card of a dealt hand goes in a constraint set: its size (w, h), elevation (scale),
 * the sides it is connected by (x, y) with their margins (mX, mY), rotations (r, alpha,
 * visibility), and the start and bottom guideline numbers (t, b; -1 connects to the layout's edge).
 */
data class CardPlacement(
    val index: Int,
    val w: Int,
    val h: Int,
    val scale: Float,
    val x: Int,
    val mX: Int,
    val y: Int,
    val mY: Int,
    val r: Float,
    val alpha: Float,
    val visibility: Float,
    val card: Int,
    val id: String,
    val t: Int,
    val b: Int
)
