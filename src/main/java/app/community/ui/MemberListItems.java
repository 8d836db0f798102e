/*
 * Renders one list item for a given member index. It builds or reuses an AppendTextAction for that
 * index, then hands it to f4_2.h together with a TextButtonContent for the same index and members
 * list. The result is n_2.a whether the item is rendered or skipped.
 */
package app.community.ui;

import java.util.List;
import jb.a_2;
import jb.g_2;
import kb.k_2;
import l0.f4_2;
import o0.l_2;
import o0.q_2;
import o0.y0_2;
import xa.n_2;
import y.b_2;

public final class MemberListItems implements g_2 {
    public final List members;
    public final y0_2 listState;

    public MemberListItems(List list, y0_2 mutableState) {
        this.members = list;
        this.listState = mutableState;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        b_2 itemScope = (b_2)obj;
        int i = ((Number)obj2).intValue();
        q_2 c0 = (q_2)obj3;
        boolean z = true;
        int i2 = ((Number)obj4).intValue();
        k_2.e(itemScope, "$this$items");
        int dirty = i2;
        // Runs only when bits 16 and 32 are both clear. It then adds 32 if c0.d(i) is true, else
        // 16.
        if ((dirty & 48) == 0) {
            int i6 = c0.d(i) ? 32 : 16;
            dirty = (i2 | i6);
        }
        // The check passes only when bits 16 and 128 are set and bit 0 is clear. For example,
        // dirty 144 passes, while 176 (144 | 32) does not.
        if ((dirty & 145) != 144) {
            z = false;
        }
        if (z && c0.A()) {
            c0.O();
        } else {
            c0.T(-918059546);
            // The click action is rebuilt only when the item index changed.
            int changed = (dirty & 112) == 32 ? 1 : 0;
            Object cached = c0.J();
            if (changed != 0 || cached == l_2.a) {
                List members = this.members;
                int index = i;
                y0_2 mutableState = this.listState;
                // Because the cached action is only replaced on an index change or an l_2.a value,
                // a new members list or listState alone keeps the old action.
                cached = new AppendTextAction(members, index, mutableState);
                c0.d0(cached);
            }
            a_2 action = (a_2)cached;
            c0.p(false);
            f4_2.h(action, null, false, null, null, null, w0.g_2.c(-1225417074, new TextButtonContent(i, 0, this.members), c0), c0, 805306368, 510);
        }
        return n_2.a;
    }
}
