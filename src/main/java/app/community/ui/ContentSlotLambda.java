/*
 * Renders one of fourteen content slots around a single string, chosen by the kind given at
 * construction. Each branch casts its first argument to the scope type it expects and passes it to
 * kb.k_2.e with a scope name. It then returns early when the changed flags and composer.A() allow
 * it. Cards 0, 3, 4 and 11 lay out an icon, a spacer and the label through the same node-building
 * sequence. The other branches draw plain or colored text, a full-width text, a video embed, or
 * fixed button captions picked by comparing the label with keywords. Every branch returns
 * xa.n_2.a.
 */
package app.community.ui;

import app.support.MiscUtils;

public final class ContentSlotLambda implements jb.f_2 {
    /**
     * Values 0 to 12 each have their own case. Every other value, including negatives, reaches the
     * default caption branch.
     */
    public final int kind;
    /**
     * Drawn directly by most branches. Branches 9, 12 and the default only compare it with
     * keywords to pick fixed text, and branch 10 passes it to VideoEmbed.
     */
    public final String label;

    public ContentSlotLambda(String str, int i) {
        this.kind = i;
        this.label = str;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // The scope type differs by branch: 0, 1, 3, 4 and 11 expect x.s_2; 2, 5 and 10 expect
        // y.b_2; the rest expect x.o0_2. A kind used with the wrong scope fails on the cast.
        switch (this.kind) {
            case 0: {
                x.s_2 scope = (x.s_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;

                int changed = ((Number) obj3).intValue();
                kb.k_2.e(scope, "$this$Card");
                // Example: changed = 16 or 48 gives 16, so with composer.A() true the branch calls
                // composer.O() and returns. changed = 17 gives 17, so the card is always drawn.
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                    return xa.n_2.a;
                }
                a1.o_2 modifier = a1.o_2.a;
                // Only padding 24 is applied here. Cases 3 and 11 first wrap the modifier with
                // c_2.c(modifier, 1.0F).
                a1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, 24);
                {
                    // The steps from here down to composer.p(true) form one sequence that cases 3,
                    // 4 and 11 repeat. Only padding, icon, tint, spacer size and text color differ
                    // between them.
                    x.r_2 measurePolicy = x.q_2.a(x.j.c, a1.b_2.x, composer, 48);
                    int compositeKeyHash = composer.P;
                    o0.j1_2 localMap = composer.m();

                    a1.r_2 materialized = a1.a_2.c(paddedModifier, composer);
                    x1.j.j.getClass();
                    x1.n_2 factory = x1.i_2.b;
                    composer.X();
                    // composer.O chooses between composer.l(factory) and composer.g0(). The same
                    // flag also forces the key hash write below.
                    if (composer.O){
                        composer.l(factory);
                    }else {
                        composer.g0();
                    }

                    // The measure policy, the local map and the materialized modifier are stored
                    // through o0.d_2.R with the x1.i_2 e, d and c setters, in this order in every
                    // card branch.
                    o0.d_2.R(measurePolicy, x1.i_2.e, composer);
                    o0.d_2.R(localMap, x1.i_2.d, composer);
                    x1.h_2 setCompositeKeyHash = x1.i_2.f;
                    // The hash goes through o0.m_2.s when composer.O is set or when
                    // kb.k_2.a(composer.J(), compositeKeyHash) is false.
                    if (composer.O || !kb.k_2.a(composer.J(), compositeKeyHash)) {
                        o0.m_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    o0.d_2.R(materialized, x1.i_2.c, composer);
                    // The icon gets 0L as its tint and is sized by c_2.k(modifier, 42). A spacer
                    // of 8 follows, then the label in the default color.
                    l0.b2_2.b(mb.a_2.y(), null, androidx.compose.foundation.layout.c_2.k(modifier, 42), 0L, composer, 432, 8);
                    x.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 8), composer);
                    l0.j6_2.b(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);

                    composer.p(true);
                }
                return xa.n_2.a;
            }
            // No icon row here: the label alone is drawn with padding 20 inside the card.
            case 1: {
                x.s_2 scope = (x.s_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;

                int changed = ((Number) obj3).intValue();
                kb.k_2.e(scope, "$this$Card");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                    return xa.n_2.a;
                }
                a1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(a1.o_2.a, 20);
                // The color is the s field of the value composer.k returns for l0.d1_2.a, so it
                // follows that provider rather than a constant.
                long color = ((l0.b1_2) composer.k(l0.d1_2.a)).s;
                l0.j6_2.b(label, paddedModifier, color, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
                return xa.n_2.a;
            }
            case 2: {
                y.b_2 scope = (y.b_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;

                int changed = ((Number) obj3).intValue();
                kb.k_2.e(scope, "$this$item");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                    return xa.n_2.a;
                }
                // The whole item is delegated to MiscUtils.FullWidthText, which gets no modifier
                // or color from this branch.
                MiscUtils.FullWidthText(label, composer, 0);
                return xa.n_2.a;
            }
            case 3: {
                x.s_2 scope = (x.s_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;

                int changed = ((Number) obj3).intValue();
                kb.k_2.e(scope, "$this$Card");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                    return xa.n_2.a;
                }
                a1.o_2 modifier = a1.o_2.a;
                // Unlike case 0, the modifier is first widened by c_2.c(modifier, 1.0F) and then
                // padded by 24.
                a1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 24);
                {
                    x.r_2 measurePolicy = x.q_2.a(x.j.c, a1.b_2.x, composer, 48);
                    int compositeKeyHash = composer.P;
                    o0.j1_2 localMap = composer.m();

                    a1.r_2 materialized = a1.a_2.c(paddedModifier, composer);
                    x1.j.j.getClass();
                    x1.n_2 factory = x1.i_2.b;
                    composer.X();

                    if (composer.O){
                        composer.l(factory);
                    }else {
                        composer.g0();
                    }
                    o0.d_2.R(measurePolicy, x1.i_2.e, composer);
                    o0.d_2.R(localMap, x1.i_2.d, composer);
                    x1.h_2 setCompositeKeyHash = x1.i_2.f;

                    if (composer.O || !kb.k_2.a(composer.J(), compositeKeyHash)) {
                        o0.m_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }

                    o0.d_2.R(materialized, x1.i_2.c, composer);
                    // The icon is tinted CommunityComposables.colorLight and the text colorAccent.
                    // The spacer is 8, as in case 0.
                    l0.b2_2.b(w8.a_2.r(), null, androidx.compose.foundation.layout.c_2.k(modifier, 42), CommunityComposables.colorLight, composer, 3504, 0);
                    x.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 8), composer);
                    l0.j6_2.b(label, null, CommunityComposables.colorAccent, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    composer.p(true);
                }
                return xa.n_2.a;
            }
            case 4: {
                x.s_2 scope = (x.s_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;

                int changed = ((Number) obj3).intValue();
                kb.k_2.e(scope, "$this$Card");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                    return xa.n_2.a;
                }
                a1.o_2 modifier = a1.o_2.a;
                // Padding 22 with no widening. The spacer below is 10 rather than 8.
                a1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, 22);
                {
                    x.r_2 measurePolicy = x.q_2.a(x.j.c, a1.b_2.x, composer, 48);
                    int compositeKeyHash = composer.P;
                    o0.j1_2 localMap = composer.m();

                    a1.r_2 materialized = a1.a_2.c(paddedModifier, composer);
                    x1.j.j.getClass();
                    x1.n_2 factory = x1.i_2.b;
                    composer.X();

                    if (composer.O){
                        composer.l(factory);
                    }else {
                        composer.g0();
                    }
                    o0.d_2.R(measurePolicy, x1.i_2.e, composer);
                    o0.d_2.R(localMap, x1.i_2.d, composer);
                    x1.h_2 setCompositeKeyHash = x1.i_2.f;
                    if (composer.O || !kb.k_2.a(composer.J(), compositeKeyHash)) {
                        o0.m_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    o0.d_2.R(materialized, x1.i_2.c, composer);
                    // The icon is tinted CommunityScreens.accentColor and the text below uses
                    // SecondaryTextColor.
                    l0.b2_2.b(p1.c_2.t(), null, androidx.compose.foundation.layout.c_2.k(modifier, 42), CommunityScreens.accentColor, composer, 3504, 0);
                    x.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 10), composer);
                    l0.j6_2.b(label, null, CommunityScreens.SecondaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    composer.p(true);
                }
                return xa.n_2.a;
            }
            case 5: {
                y.b_2 scope = (y.b_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;

                int changed = ((Number) obj3).intValue();
                kb.k_2.e(scope, "$this$item");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                    return xa.n_2.a;
                }
                // Bare text in accentColor inside the list item scope, with no padding or card
                // layout.
                l0.j6_2.b(label, null, CommunityScreens.accentColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                return xa.n_2.a;
            }
            case 6: {
                x.o0_2 scope = (x.o0_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;

                int changed = ((Number) obj3).intValue();
                kb.k_2.e(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                    return xa.n_2.a;
                }
                // o0.m_2.h receives the label between the fixed prefix and suffix. Only the label
                // varies per instance.
                l0.j6_2.b(o0.m_2.h("Your status: ", label, " \u00b7 tap to change"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return xa.n_2.a;
            }
            case 7: {
                x.o0_2 scope = (x.o0_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;

                int changed = ((Number) obj3).intValue();
                kb.k_2.e(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                    return xa.n_2.a;
                }
                // Cases 7 and 8 make the same call. They differ from the plain text calls only in
                // the 1 argument and the flag values.
                l0.j6_2.b(label, null, 0L, 0L, null, 0L, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122878);
                return xa.n_2.a;
            }
            case 8: {
                x.o0_2 scope = (x.o0_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;

                int changed = ((Number) obj3).intValue();
                kb.k_2.e(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                    return xa.n_2.a;
                }
                l0.j6_2.b(label, null, 0L, 0L, null, 0L, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122878);
                return xa.n_2.a;
            }
            case 9: {
                x.o0_2 scope = (x.o0_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;

                int changed = ((Number) obj3).intValue();
                kb.k_2.e(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                    return xa.n_2.a;
                }
                String peeked = label;
                // Example: "calendar" gives "Create calendar event", "tasks" gives "Add task", and
                // any other string, such as "notes", gives "New note". equals is called on label,
                // so label must not be null here.
                String text = (peeked.equals("calendar") ? "Create calendar event" : peeked.equals("tasks") ? "Add task" : "New note");
                l0.j6_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return xa.n_2.a;
            }
            case 10: {
                y.b_2 scope = (y.b_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;

                int changed = ((Number) obj3).intValue();
                kb.k_2.e(scope, "$this$item");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                    return xa.n_2.a;
                }
                // The embed modifier is built from 1.0F, 230 and 18 through the c_2.c, c_2.e and
                // b_2.i helpers. The casts through Object hand the same objects to VideoEmbed's
                // androidx parameter types.
                a1.r_2 embedModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0F), 230), 18, 0.0F, 2);
                NewsScreensKt.VideoEmbed(label, (androidx.compose.ui.Modifier) (Object) embedModifier, (androidx.compose.runtime.Composer) (Object) composer, 48);
                return xa.n_2.a;
            }
            case 11: {
                x.s_2 scope = (x.s_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;

                int changed = ((Number) obj3).intValue();
                kb.k_2.e(scope, "$this$Card");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                    return xa.n_2.a;
                }
                a1.o_2 modifier = a1.o_2.a;
                // Widened by 1.0F and padded by 28, the largest padding of the card branches.
                a1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 28);
                {
                    x.r_2 measurePolicy = x.q_2.a(x.j.c, a1.b_2.x, composer, 48);
                    int compositeKeyHash = composer.P;
                    o0.j1_2 localMap = composer.m();

                    a1.r_2 materialized = a1.a_2.c(paddedModifier, composer);
                    x1.j.j.getClass();
                    x1.n_2 factory = x1.i_2.b;
                    composer.X();

                    if (composer.O ){
                        composer.l(factory);
                    }else {
                        composer.g0();
                    }
                    o0.d_2.R(measurePolicy, x1.i_2.e, composer);
                    o0.d_2.R(localMap, x1.i_2.d, composer);
                    x1.h_2 setCompositeKeyHash = x1.i_2.f;

                    if (composer.O || !kb.k_2.a(composer.J(), compositeKeyHash)) {
                        o0.m_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }

                    o0.d_2.R(materialized, x1.i_2.c, composer);
                    // The icon is tinted NewsScreensKt.successColor, followed by a spacer of 10
                    // and the text in infoColor.
                    l0.b2_2.b(lc.k_2.E(), null, androidx.compose.foundation.layout.c_2.k(modifier, 42), NewsScreensKt.successColor, composer, 3504, 0);

                    x.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 10), composer);
                    l0.j6_2.b(label, null, NewsScreensKt.infoColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);

                    composer.p(true);
                }
                return xa.n_2.a;
            }
            case 12: {
                x.o0_2 scope = (x.o0_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;

                int changed = ((Number) obj3).intValue();
                kb.k_2.e(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                    return xa.n_2.a;
                }
                String outlinedLabel;
                // The check mark prefix appears only when kb.k_2.a(label, "original") is true.
                // Otherwise the caption is plain "Original".
                if (kb.k_2.a(label, "original")) outlinedLabel = "\u2713 Original"; else outlinedLabel = "Original";

                l0.j6_2.b(outlinedLabel, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return xa.n_2.a;
            }
            // Reached by kind 13 and any other value not matched above, so such a kind must be
            // used with an x.o0_2 scope.
            default: {
                x.o0_2 scope = (x.o0_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;

                int changed = ((Number) obj3).intValue();
                kb.k_2.e(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                    return xa.n_2.a;
                }
                // Mirror of case 12 with the keyword "compressed": a true kb.k_2.a result puts the
                // check mark before "Under 1 MB".
                String sizeLabel = (kb.k_2.a(label, "compressed") ? "\u2713 Under 1 MB" : "Under 1 MB");
                l0.j6_2.b(sizeLabel, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return xa.n_2.a;
            }
        }
    }
}
