/*
 * Draws a shared profile post in one of two modes chosen by caseId. Any non-zero mode emits a lazy
 * list item holding a full-width card shaped by c0.e_2.a(16), whose content is a new
 * SharedPostCard for the same post in mode 0. Mode 0 draws that card's inner column: the post
 * body, then its creation time in the secondary color with rb.i_2.u(12).
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.ProfilePost;

public final class SharedPostCard implements jb.f_2 {

    public final int caseId;

    public final ProfilePost post;

    /**
     * i becomes caseId; only 0 selects the card body, and every other value selects the list item
     * wrapper.
     */
    public SharedPostCard(ProfilePost post, int i) {
        this.caseId = i;
        this.post = post;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        a1.o_2 modifier = a1.o_2.a;
        switch (this.caseId) {
            case 0: {
                x.s_2 columnScope = (x.s_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kb.k_2.e(columnScope, "$this$Card");
                // With bit 16 set and bit 1 clear in obj3 and composer.A() true, composer.O() runs
                // instead of the body; the default branch applies the same test.
                if ((intValue & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Column with the post body and its creation time
                    a1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, 16);
                    x.b_2 arrangement = x.j.a;
                    x.r_2 columnPolicy = x.q_2.a(new x.g_2(6), a1.b_2.w, composer, 6);
                    int keyHash = composer.P;
                    o0.j1_2 locals = composer.m();
                    a1.r_2 columnModifier = a1.a_2.c(paddedModifier, composer);
                    x1.j.j.getClass();
                    x1.n_2 nodeFactory = x1.i_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(columnPolicy, x1.i_2.e, composer);
                    o0.d_2.R(locals, x1.i_2.d, composer);
                    x1.h_2 setKeyHash = x1.i_2.f;
                    if (composer.O || !kb.k_2.a(composer.J(), keyHash)) {
                        o0.m_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    o0.d_2.R(columnModifier, x1.i_2.c, composer);
                    // A null body is shown as "Shared a post", so the first text line is still
                    // emitted.
                    String body = this.post.getBody();
                    if (body == null) {
                        body = "Shared a post";
                    }
                    l0.j6_2.b(body, null, CommunityScreens.PrimaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    String created_at = this.post.getCreated_at();
                    // A null created_at becomes an empty string, so the second text is still
                    // emitted and the column keeps two children.
                    l0.j6_2.b(created_at != null ? created_at : "", null, CommunityScreens.SecondaryTextColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    composer.p(true);
                }
                return xa.n_2.a;
            }
            default: {
                y.b_2 lazyItemScope = (y.b_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kb.k_2.e(lazyItemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // The inner SharedPostCard is created with caseId 0 on every run of this
                    // branch, so the card's content always takes the column branch above.
                    l0.f4_2.c(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), c0.e_2.a(16), null, null, w0.g_2.c(1774429445, new SharedPostCard(this.post, 0), composer), composer, 196614, 28);
                }
                return xa.n_2.a;
            }
        }
    }

}
