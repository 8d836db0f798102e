/*
 * Serves as a set of shared single-argument functions, one per companion instance, with l choosing
 * the behaviour in invoke. Variants 0 to 3 only cast their argument and return Unit. Variants 4 to
 * 9 build an m2.g_2 from an h0.j0 whose f holds the cursor offset in its low 32 bits. Variant 10
 * builds an e2_2 from a saved two-element list.
 */
package d0

import kotlin.jvm.internal.Lambda

/**
 * Several one-argument lambdas sharing one class; [l] selects the variant.
 * Variants 4 to 9 compute the range around the cursor to delete, or null when there is none.
 */
class i_2(arity: Int, @JvmField val l: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (l) {
            0 -> {
                // The cast is the whole effect: an argument of another type throws
                // ClassCastException.
                o as g2.f0_2
                Unit
            }
            1 -> {
                o as v1.o0_2
                Unit
            }
            2 -> {
                o as v1.o0_2
                Unit
            }
            3 -> {
                o as m2.w_2
                Unit
            }
            4 -> {
                val selection = o as h0.j0
                // Only the low 32 bits of f are used; for example, f = 0x0000000700000003 gives
                // end 3.
                val end = (selection.f and 0xffffffffL).toInt()
                // The first argument is the distance back from the cursor and the second the
                // distance forward; this variant never returns null.
                m2.g_2(end - a1_2.o(selection.g.k, end), 0)
            }
            5 -> {
                val selection = o as h0.j0
                val text = selection.g.k
                val nextOffset = a1_2.l(text, (selection.f and 0xffffffffL).toInt())
                // A result of -1 from a1_2.l means there is no next offset, so no range is
                // produced.
                if (nextOffset != -1) {
                    m2.g_2(0, nextOffset - (0xffffffffL and selection.f).toInt())
                } else {
                    null
                }
            }
            6 -> {
                val selection = o as h0.j0
                val lineStart: Number? = selection.d()
                if (lineStart != null) {
                    m2.g_2((0xffffffffL and selection.f).toInt() - lineStart.toInt(), 0)
                } else {
                    null
                }
            }
            7 -> {
                val selection = o as h0.j0
                val lineEnd: Number? = selection.c()
                if (lineEnd != null) {
                    m2.g_2(0, lineEnd.toInt() - (0xffffffffL and selection.f).toInt())
                } else {
                    null
                }
            }
            8 -> {
                val selection = o as h0.j0
                val mapping = selection.d
                val layout = selection.c
                val lineStart: Number? = if (layout != null) {
                    // The cursor is mapped through mapping.j, then layout.e and layout.h, and back
                    // through mapping.i. With no layout in c, the result is null.
                    mapping.i(layout.h(layout.e(mapping.j(g2.h0_2.e(selection.f)))))
                } else {
                    null
                }
                if (lineStart != null) {
                    m2.g_2((0xffffffffL and selection.f).toInt() - lineStart.toInt(), 0)
                } else {
                    null
                }
            }
            9 -> {
                val selection = o as h0.j0
                val lineEnd: Number? = selection.b()
                if (lineEnd != null) {
                    m2.g_2(0, lineEnd.toInt() - (0xffffffffL and selection.f).toInt())
                } else {
                    null
                }
            }
            else -> {
                // Restores a saved scroller position from [offset, isVertical]
                val list = o as List<*>
                // For example, [12.5f, true] gives e2_2(Vertical, 12.5f); a list with fewer than
                // two elements throws.
                val orientation = if (list[1] as Boolean) v.l0_2.Vertical else v.l0_2.Horizontal
                val offset = list[0] as Float
                e2_2(orientation, offset)
            }
        }
    }

    companion object {
        /**
         * One shared instance per variant: m to w hold variants 0 to 10 in order, all with arity
         * 1.
         */
        @JvmField
        val m = i_2(1, 0)

        @JvmField
        val n = i_2(1, 1)

        @JvmField
        val o = i_2(1, 2)

        @JvmField
        val p = i_2(1, 3)

        @JvmField
        val q = i_2(1, 4)

        @JvmField
        val r = i_2(1, 5)

        @JvmField
        val s = i_2(1, 6)

        @JvmField
        val t = i_2(1, 7)

        @JvmField
        val u = i_2(1, 8)

        @JvmField
        val v_3 = i_2(1, 9)

        @JvmField
        val w = i_2(1, 10)
    }
}
