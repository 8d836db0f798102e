/*
 * Draws a game entry as composable content. Variant 0 lays out the name, category, description
 * and, when a link exists, a play button in a padded column. Any other variant places a full-width
 * card and supplies a fresh variant-0 instance as its content. The composer and change flags
 * arrive as the second and third arguments, and the button's click action is a DeferredAction with
 * variant 2, cached through composer.J and composer.d0.
 */
package app.community.ui;

import android.content.Context;

import org.zalrolix.kcommunity.network.GameSummary;

// Variant 0 draws the inside of a game card; the other variant wraps it in a full-width card list item
public final class GameCardContent implements jb.f_2 {
    public final int variant;
    public final GameSummary summary;
    public final Context context;
    public final jb.c_2 onOpen;

    /**
     * The wrapping variant hands summary, context and onOpen unchanged to the inner instance it
     * builds.
     */
    public GameCardContent(GameSummary summary, Context context, jb.c_2 onOpen, int variant) {
        this.variant = variant;
        this.summary = summary;
        this.context = context;
        this.onOpen = onOpen;
    }

    @Override
    public final Object e(Object scopeArgument, Object composerArgument, Object changedArgument) {
        int variant = this.variant;
        xa.n_2 unit = xa.n_2.a;
        a1.o_2 baseModifier = a1.o_2.a;
        switch (variant) {
            case 0:
                {
                    o0.q_2 composer = (o0.q_2) composerArgument;
                    int changed = ((Number) changedArgument).intValue();
                    // Drawing is skipped only when the masked bits equal 16 and composer.A() is
                    // true: changed 0x10 gives 0x10 & 0x11 = 16 and may skip, while 0x11 gives 17
                    // and always draws.
                    if ((changed & 0x11) == 16 && composer.A()) {
                        composer.O();
                    } else {
                        a1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(baseModifier, 16);
                        x.b_2 topArrangement = x.j.a;
                        x.r_2 columnPolicy = x.q_2.a(new x.g_2(6), a1.b_2.w, composer, 6);
                        int compositeKey = composer.P;
                        o0.j1_2 localMap = composer.m();
                        a1.r_2 materializedModifier = a1.a_2.c(paddedModifier, composer);
                        x1.n_2 nodeFactory = x1.i_2.b;
                        composer.X();
                        // When composer.O is set a node is made from nodeFactory, otherwise g0 is
                        // called; the setters below run in both cases.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        o0.d_2.R(columnPolicy, x1.i_2.e, composer);
                        o0.d_2.R(localMap, x1.i_2.d, composer);
                        x1.h_2 setCompositeKey = x1.i_2.f;
                        // The composite key is written only on the inserting path or when the
                        // stored value differs from compositeKey.
                        if (composer.O || !kb.k_2.a(composer.J(), compositeKey)) {
                            o0.m_2.s(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        o0.d_2.R(materializedModifier, x1.i_2.c, composer);
                        GameSummary summary = this.summary;
                        String name = summary.getName();
                        l2.j fontWeight = l2.j.p;
                        long textColor = CommunityScreens.PrimaryTextColor;
                        l0.j6_2.b(name, null, textColor, 0L, fontWeight, 0L, 0L, 0, false, 0, 0, null, composer, 196992, 0,
                                131034);
                        String category = summary.getCategory();
                        // A missing category or description falls back to Game or an empty string,
                        // so all three text rows are always emitted.
                        String categoryLabel = category == null ? "Game" : category;
                        long smallFontSize = rb.i_2.u(12);
                        l0.j6_2.b(categoryLabel, null, CommunityScreens.secondaryTextColor, smallFontSize, null, 0L, 0L,
                                0, false, 0, 0, null, composer, 3456, 0, 131058);
                        String description = summary.getDescription();
                        l0.j6_2.b(description == null ? "" : description, null, textColor, 0L, null, 0L, 0L, 0, false,
                                0, 0, null, composer, 384, 0, 131066);
                        String gameUrl = summary.getGame_url();
                        // A null link, or one that sb.h_2.b0 accepts, becomes null, which leaves
                        // out the play button and its click action.
                        if (gameUrl == null || sb.h_2.b0(gameUrl)) {
                            gameUrl = null;
                        }
                        composer.T(1895754057);
                        if (gameUrl != null) {
                            composer.T(272558114);
                            Context context = this.context;
                            // The non-short-circuit | makes every composer.h and composer.f call
                            // run even after one reports a change, so each input is checked on
                            // every pass.
                            boolean inputsChanged = composer.h(context) | composer.f(gameUrl);
                            jb.c_2 onOpen = this.onOpen;
                            boolean invalid = composer.f(onOpen) | inputsChanged | composer.f(summary);
                            Object remembered = composer.J();
                            // The action is rebuilt when any input changed or the stored value is
                            // o0.l_2.a; its arguments fill settings, preferences, onDeleted and
                            // repo in that order, which is what variant 2 reads.
                            if (invalid || remembered == o0.l_2.a) {
                                DeferredAction openAction = new DeferredAction(context, gameUrl, onOpen, summary, 2);
                                composer.d0(openAction);
                                remembered = openAction;
                            }
                            jb.a_2 onClick = (jb.a_2) remembered;
                            composer.p(false);
                            l0.f4_2.b(onClick, null, false, null, null, null, null, null,
                                    TokenKeys.playButton, composer, 805306368, 510);
                        }
                        // Each composer.T call is matched by composer.p(false) on every path: the
                        // inner one inside the if, the outer one here whether or not the button
                        // was drawn.
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    o0.q_2 composer = (o0.q_2) composerArgument;
                    int changed = ((Number) changedArgument).intValue();
                    if ((changed & 0x11) == 16 && composer.A()) {
                        composer.O();
                    } else {
                        a1.r_2 fullWidthModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
                        c0.d_2 shape = c0.e_2.a(16);
                        Context context = this.context;
                        jb.c_2 onOpen = this.onOpen;
                        // The card receives fullWidthModifier and the c0.e_2.a(16) shape, with a
                        // new variant-0 instance passed through w0.g_2.c as its content.
                        l0.f4_2.c(fullWidthModifier, shape, null, null,
                                w0.g_2.c(1975370459, new GameCardContent(this.summary, context, onOpen, 0), composer),
                                composer, 196614, 28);
                    }
                    return unit;
                }
        }
    }
}
