package j0

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/**
 * The content of a hand's card slots (CardLayoutContent): card i's face (iconRes[i]; -1 draws nothing) in slot ids[i],
 * upright, size.second wide and size.first high. A lying hand (rotation 270 for every card) turns each face in its
 * slot; a fanned hand is turned by its constraint set.
 */
class o_2(
    private val iconRes: List<*>, private val cardIds: IntArray, private val ids: List<*>, private val size: ja.f_2,
    private val rotations: List<*>, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    private val content: ComposableLambda = composableLambdaInstance(-72258, true, @Composable { Cards() })

    @Composable
    private fun Cards() {
        val long = size.w as Dp
        val short = size.x as Dp
        for (i in ids.indices) {
            val res = (iconRes[i] as Number).toInt()
            if (res == -1) continue
            val rotation = (rotations[i] as Number).toFloat()
            val turnedInSlot = rotation == 270f
            Image(painterResource(res), app.bridge.bidding.Card.CARD_SET.byCode(cardIds[i]).caption,
                Modifier.layoutId(ids[i]!!).size(short, long).let { if (turnedInSlot) it.rotate(rotation) else it })
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}
