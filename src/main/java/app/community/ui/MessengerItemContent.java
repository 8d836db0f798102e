/*
 * Renders one lazy-list item for a messenger setting. It shows a heading, then a full-width button
 * that is disabled while the option is already selected, then an accent-coloured element sized 22
 * shown only when selected, an optional subtitle in a fixed colour, and a full-width clickable row
 * for the current text. The five constructor values are captured once and read in e, which
 * receives the item scope, the composer and the changed-flags integer as its three arguments.
 */
package app.community.ui;

public final class MessengerItemContent implements jb.f_2 {
    public final boolean selected;
    public final jb.a_2 onClick;
    public final String subtitle;
    public final jb.c_2 onChange;
    public final String text;

    public MessengerItemContent(boolean selected, jb.a_2 onClick, String subtitle, jb.c_2 onChange, String text) {
        this.selected = selected;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.onChange = onChange;
        this.text = text;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        y.b_2 lazyItemScope = (y.b_2) obj;
        o0.q_2 composer = (o0.q_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        kb.k_2.e(lazyItemScope, "$this$item");
        // 17 masks bits 0 and 4, and a result of 16 means bit 4 is set and bit 0 is clear (flags
        // 18 give 18 & 17 = 16). Only then, and only if composer.A() also holds, is the whole body
        // skipped through composer.O().
        if ((changedFlags & 17) == 16 && composer.A()) {
            composer.O();
        } else {
            l0.j6_2.b("Messenger", null, CommunityScreens.primaryTextColor, rb.i_2.u(27), l2.j.p, 0L, 0L, 0, false, 0,
                    0, null, composer, 200070, 0, 131026);
            boolean selected = this.selected;
            a1.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0F);
            w0.b_2 buttonContent = w0.g_2.c(-1970083445, new EmptyStateLambda(0, selected), composer);
            l0.f4_2.b(this.onClick, fillWidth, !selected, null, null, null, null, null, buttonContent, composer,
                    805306416, 504);
            // Each optional part sits between a composer.T call with its own key and a
            // composer.p(false) call, and both run whether or not the branch draws anything, so
            // each pair must stay balanced on every path.
            composer.T(-1051113301);
            if (selected) {
                l0.d4_2.a(androidx.compose.foundation.layout.c_2.k(a1.o_2.a, 22), CommunityScreens.accentColor, 0.0F, 0L,
                        0, composer, 54, 28);
            }
            composer.p(false);
            composer.T(-1051109408);
            String subtitle = this.subtitle;
            if (subtitle != null) {
                l0.j6_2.b(subtitle, androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0F), h1.h0_2.d(4287311406L),
                        0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 432, 0, 131064);
            }
            composer.p(false);
            composer.T(-1051104695);
            jb.c_2 onChange = this.onChange;
            boolean changed = composer.f(onChange);
            String text = this.text;
            changed = changed | composer.f(text);
            Object cached = composer.J();
            // The click action is rebuilt only when onChange or text reports a change, or when the
            // stored value is o0.l_2.a. Otherwise the stored instance from composer.J() is reused.
            if (changed || cached == o0.l_2.a) {
                cached = new PresenceStatusAction(1, text, onChange);
                composer.d0(cached);
            }
            jb.a_2 onTextClick = (jb.a_2) cached;
            composer.p(false);
            l0.f4_2.h(onTextClick, androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0F), false, null, null, null,
                    w0.g_2.c(-162667752, new ContentSlotLambda(text, 6), composer), composer, 805306416, 508);
        }
        return xa.n_2.a;
    }
}
