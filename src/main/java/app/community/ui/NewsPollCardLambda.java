/*
 * Renders a news poll through a single e(receiver, composer, changed) entry, and the mode field
 * picks the branch. The wrapping branch builds a full-width, inset card and gives it a new
 * NewsPollCardLambda with mode 0, so the same poll and onVote reach the body branch. The body lays
 * out a padded column that holds the bold question and one full-width button per option. Each
 * button's click object binds onVote, the poll and that option.
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.NewsPoll;
import org.zalrolix.kcommunity.network.NewsPollOption;

/* Composable content of a news poll: the card body (mode 0) and the list item wrapping it (other modes). */
public final class NewsPollCardLambda implements jb.f_2 {
    /**
     * Only 0 gets its own case; any other value, negatives included, takes the default branch.
     */
    public final int mode;
    public final NewsPoll poll;
    /**
     * Passed unchanged into each option's SelectItemAction and into the mode-0 instance that the
     * wrapper creates.
     */
    public final jb.e_2 onVote;

    public NewsPollCardLambda(NewsPoll poll, jb.e_2 onVote, int mode) {
        this.mode = mode;
        this.poll = poll;
        this.onVote = onVote;
    }

    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        int mode = this.mode;
        xa.n_2 unit = xa.n_2.a;
        jb.e_2 onVote = this.onVote;
        NewsPoll poll = this.poll;
        a1.o_2 modifier = a1.o_2.a;
        switch (mode) {
            case 0:
                {
                    x.s_2 columnScope = (x.s_2) receiver;
                    o0.q_2 composer = (o0.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kb.k_2.e(columnScope, "$this$Card");
                    // When these flag bits equal 16 and composer.A() also holds, only composer.O()
                    // runs and the branch emits nothing; otherwise the full body is laid out.
                    if ((changed & 0x11) == 16 && composer.A()) {
                        composer.O();
                    } else {
                        a1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, 16);
                        x.b_2 arrangement = x.j.a;
                        // A column with 8 units of spacing between children, placed inside the
                        // 16-unit padding from the line above.
                        x.r_2 columnPolicy = x.q_2.a(new x.g_2(8), a1.b_2.w, composer, 6);
                        int compositeKey = composer.P;
                        o0.j1_2 localMap = composer.m();
                        a1.r_2 materialized = a1.a_2.c(paddedModifier, composer);
                        x1.j.j.getClass();
                        x1.n_2 nodeFactory = x1.i_2.b;
                        composer.X();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        o0.d_2.R(columnPolicy, x1.i_2.e, composer);
                        o0.d_2.R(localMap, x1.i_2.d, composer);
                        x1.h_2 setCompositeKey = x1.i_2.f;
                        // The composite key is written through o0.m_2.s only when composer.O is
                        // set or when the value read from composer.J() differs from it.
                        if (composer.O || !kb.k_2.a(composer.J(), compositeKey)) {
                            o0.m_2.s(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        o0.d_2.R(materialized, x1.i_2.c, composer);
                        String question = poll.getQuestion();
                        l2.j bold = l2.j.p;
                        l0.j6_2.b(question, null, NewsScreensKt.titleColor, 0L, bold, 0L, 0L, 0, false, 0, 0, null,
                                composer, 196992, 0, 131034);
                        composer.T(2097639111);
                        for (NewsPollOption option : poll.getOptions()) {
                            composer.T(1533552862);
                            // The three checks are OR-ed without short-circuit, so every call runs
                            // on each pass. The click object is rebuilt when onVote, poll or
                            // option reports a change, or when composer.J() returns the o0.l_2.a
                            // marker; otherwise the stored object is reused.
                            boolean optionChanged = composer.f(onVote) | composer.h(poll) | composer.f(option);
                            Object voteAction = composer.J();
                            if (optionChanged || voteAction == o0.l_2.a) {
                                voteAction = new SelectItemAction(onVote, poll, option, 6);
                                composer.d0(voteAction);
                            }
                            jb.a_2 onClick = (jb.a_2) voteAction;
                            // Closes the per-option group opened by composer.T(1533552862), so
                            // each iteration opens and closes exactly one group.
                            composer.p(false);
                            l0.f4_2.g(onClick, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), false, null,
                                    null, null, null, w0.g_2.c(917538413, new ItemCardContent(13, option), composer),
                                    composer, 805306416, 508);
                        }
                        // Closes the group opened by composer.T(2097639111) before the loop; the
                        // composer.p(true) that follows matches the composer.X() that opened the
                        // column.
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    y.b_2 itemScope = (y.b_2) receiver;
                    o0.q_2 composer = (o0.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kb.k_2.e(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.A()) {
                        composer.O();
                    } else {
                        a1.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        float inset = 18;
                        // Pads fillWidth with inset and 0.0F through b_2.i; the same inset value
                        // also sets the card shape in c0.e_2.a below, so padding and corner size
                        // stay in step when it changes.
                        a1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(fillWidth, inset, 0.0F, 2);
                        l0.j0 cardColors = l0.f4_2.i(NewsScreensKt.cardColor, composer, 6);
                        // The card content is a new mode-0 NewsPollCardLambda built on every pass,
                        // carrying the same poll and onVote.
                        l0.f4_2.c(paddedModifier, c0.e_2.a(inset), cardColors, null,
                                w0.g_2.c(-1440251229, new NewsPollCardLambda(poll, onVote, 0), composer), composer,
                                196614, 24);
                    }
                    return unit;
                }
        }
    }
}
