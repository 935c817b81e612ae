/*
 * Packs many small cursor and navigation handlers into one class chosen by an integer code. k
 * casts its single argument to the type that code expects. Depending on the code, it then moves a
 * cursor state, builds a value object from a list, returns a fixed result, or hands off to
 * acceptsPointer or resolveOffset. Those two helpers branch on the same code again, so an
 * instance's code must agree with the argument type its caller passes.
 */
package app.nav

import app.cursor.CursorPosition
import app.curve.Curve
import app.editing.CursorBase
import app.editing.CursorState
import app.geometry.Offset
import app.numbers.IntUtil
import app.orientation.Orientation
import app.pointer.Pointer
import app.range.Range
import app.search.IdSearch
import app.span.Span

/**
 * code selects the branch in k, acceptsPointer and resolveOffset, and any code without a matching
 * branch falls to the else branches.
 */
class NavKind(val code: Int) : wa.i_2(1), va.c_2 {

    /**
     * Shared preset instances; codes 0, 2, 16, 17 and 20 are handled in k but have no preset here,
     * while code 29 has a preset that reaches k's else branch.
     */
    companion object {
        val Kind19 = NavKind(19)


        val Kind12 = NavKind(12)





        val Kind15 = NavKind(15)

        val Kind18 = NavKind(18)
        val Kind04 = NavKind(4)
        val Kind05 = NavKind(5)

        val Kind08 = NavKind(8)

        val Kind11 = NavKind(11)

        val Kind13 = NavKind(13)
        val Kind14 = NavKind(14)

        val Kind23 = NavKind(23)
        val Kind24 = NavKind(24)
        val Kind25 = NavKind(25)
        val Kind26 = NavKind(26)
        val Kind27 = NavKind(27)
        val Kind28 = NavKind(28)
        val Kind29 = NavKind(29)
        val Kind07 = NavKind(7)
        val Kind09 = NavKind(9)

        val Kind03 = NavKind(3)
        val Kind10 = NavKind(10)

        val Kind01 = NavKind(1)
        val Kind22 = NavKind(22)



        val Kind21 = NavKind(21)


    }

    override fun k(arg: Any?): Any? {
        val self = this
        when (self.code) {
            21 -> {
                val base: CursorBase = arg as CursorState
                base.moveBack()
                return ja.l_2.a
            }
            22 -> {
                val base: CursorBase = arg as CursorState
                base.moveForward()
                return ja.l_2.a
            }
            7 -> {
                return ja.l_2.a
            }
            8 -> {
                return ja.l_2.a
            }
            11 -> {
                return ja.l_2.a
            }
            4 -> {
                return ja.l_2.a
            }
            5 -> {
                return ja.l_2.a
            }
            18 -> {
                return ja.l_2.a
            }
            17 -> {
                return ja.l_2.a
            }
            12 -> {
                // The cast still runs, so a non-Number argument throws ClassCastException even
                // though the value is dropped and null is returned; code 9 behaves the same way.
                val v = (arg as Number).toInt()
                return null
            }
            9 -> {
                val v = (arg as Number).toInt()
                return null
            }
            19 -> {
                // Sets up a step from 1.0 to 0.0 at the midpoint: indices 0 and 499 get 1.0, and
                // indices 500 and 999 get 0.0; no other entries are written here.
                val self = arg as Curve
                self.size = 1000
                self[0] = 1.0f
                self[499] = 1.0f
                self[500] = 0.0f
                self[999] = 0.0f
                return ja.l_2.a
            }
            20 -> {
                return ja.l_2.a
            }
            15 -> {
                return ja.l_2.a
            }
            14 -> {
                val v = (arg as Number).toInt()
                return ka.s_2.w
            }



            // Codes 23 to 28 all go through resolveOffset, which branches again on code, with 28
            // landing in its else branch.
            23 -> {
                return resolveOffset(arg as CursorState)
            }
            24 -> {
                return resolveOffset(arg as CursorState)
            }
            25 -> {
                return resolveOffset(arg as CursorState)
            }
            26 -> {
                return resolveOffset(arg as CursorState)
            }
            27 -> {
                return resolveOffset(arg as CursorState)
            }
            28 -> {
                return resolveOffset(arg as CursorState)
            }
            0 -> {
                val v = (arg as Number).toLong()
                return ja.l_2.a
            }
            16 -> {
                val v = (arg as Number).toLong()
                // Returns the argument widened to Long, so an Int 5 comes back as 5L.
                return v
            }






            1 -> {
                val v = (arg as Number).toInt()
                return Level(v)
            }
            10 -> {
                val list = arg as List<*>
                val empty = Range.empty
                // Reads the first two list elements as Numbers, so a list with fewer than two
                // elements throws IndexOutOfBoundsException; for example, [2, 7] gives Range(2,
                // 7). Code 13 below builds a Span the same way.
                return Range((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }



            3 -> {
                // Codes 3 and 2 share acceptsPointer, where only code 2 skips the kind check.
                return acceptsPointer(arg as Pointer)
            }
            2 -> {
                return acceptsPointer(arg as Pointer)
            }

            13 -> {
                val list = arg as List<*>
                val empty = Span.empty
                return Span((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            else -> {
                val list = arg as List<*>
                val empty = CursorPosition.empty
                // Handles code 29 and every other unlisted code. list[0] must be a Float and
                // list[1] a Boolean, with true picking Vertical, so [3.5f, true] gives
                // CursorPosition(Vertical, 3.5f).
                return CursorPosition(if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal, list[0] as Float)
            }
        }
    }

    fun acceptsPointer(pointer: Pointer): Boolean {
        val self = this
        return when (self.code) {
            2 -> ({
                true
            })()
            else -> ({
                // Rejects only pointers whose kind is 2 and accepts every other kind.
                pointer.kind != 2
            })()
        }
    }

    /**
     * Backward lookups (23, 25, 27) put the distance from the target to pos in the first Offset
     * component, and forward lookups (24, 26, 28) put it in the second. A lookup that finds no
     * target yields null.
     */
    fun resolveOffset(state: CursorState): Offset? {
        val self = this
        return when (self.code) {
            23 -> ({
                // With pos 10 and a boundary at 7, this gives Offset(3, 0).
                val dx = IntUtil.toInt(state.pos) - IdSearch.boundaryBefore(state.holder.ids, IntUtil.toInt(state.pos))
                Offset(dx, 0)
            })()



            24 -> ({
                val idx = IdSearch.indexOfId(state.holder.ids, IntUtil.toInt(state.pos))
                // indexOfId signals no match with -1, which becomes null; otherwise, for example,
                // idx 14 with pos 10 gives Offset(0, 4).
                if (idx == -1) null else Offset(0, idx - IntUtil.toInt(state.pos))
            })()


            25 -> ({
                val number = state.backTarget()
                if (number == null) null else {
                    val v = number.toInt()
                    // With a back target of 6 and pos 10, this gives Offset(4, 0); branch 27 uses
                    // backLimit the same way.
                    Offset(IntUtil.toInt(state.pos) - (v), 0)
                }
            })()

            26 -> ({
                val number = state.forwardTarget()
                if (number == null) null else {
                    val v = number.toInt()
                    Offset(0, v - IntUtil.toInt(state.pos))
                }
            })()
            27 -> ({
                val number = state.backLimit()
                if (number == null) null else {
                    val v = number.toInt()
                    Offset(IntUtil.toInt(state.pos) - (v), 0)
                }
            })()
            else -> ({
                // Covers code 28 and any other code that reaches here, measuring forward from pos
                // to the forward limit.
                val number = state.forwardLimit()
                if (number == null) null else {
                    val v = number.toInt()
                    Offset(0, v - IntUtil.toInt(state.pos))
                }
            })()
        }
    }

}
