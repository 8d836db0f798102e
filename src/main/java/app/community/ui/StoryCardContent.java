/*
 * Renders a community story at two levels, chosen by kind. Any nonzero kind is the outer list
 * item: it builds a card through l0.f4_2.c using fullWidth and a shape from c0.e_2.a(16). That
 * card's content is a new kind-0 StoryCardContent for the same story and AppContainer, wrapped by
 * w0.g_2.c. Kind 0 is that content: a padded column showing the display name, at most one media
 * image, the caption and the creation time. Each branch does its work only under the changed-bits
 * and composer.A() test, and otherwise calls composer.O().
 */
package app.community.ui;

import java.util.Iterator;

import image.RemoteImage;
import org.zalrolix.kcommunity.network.CommunityMedia;
import org.zalrolix.kcommunity.network.CommunityStory;

public final class StoryCardContent implements jb.f_2 {
    public final int kind;
    /**
     * In kind 0 this is the first argument to RemoteImage.Image. In the other kind it is handed on
     * to the inner instance.
     */
    public final AppContainer imageLoader;
    public final CommunityStory story;

    public StoryCardContent(CommunityStory communityStory, AppContainer appContainer, int i) {
        this.kind = i;
        this.story = communityStory;
        this.imageLoader = appContainer;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                x.s_2 columnScope = (x.s_2) p1;
                o0.q_2 composer = (o0.q_2) p2;
                int changed = ((Number) p3).intValue();
                kb.k_2.e(columnScope, "$this$Card");
                // Work is skipped only when (changed & 17) equals 16 and composer.A() returns
                // true. For example, changed 16 with A() true goes to composer.O(), while changed
                // 17 gives 17 & 17 = 17 and always emits.
                if ((changed & 17) != 16 || !composer.A()) {
                    a1.o_2 modifier = a1.o_2.a;
                    a1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, 14);
                    x.r_2 columnMeasurePolicy = x.q_2.a(x.j.c, a1.b_2.w, composer, 0);
                    // The hash is read before composer.X(), so the later comparison against
                    // composer.J() uses the value from before this node begins.
                    int compoundKeyHash = composer.P;
                    o0.j1_2 currentCompositionLocalMap = composer.m();
                    a1.r_2 materializedModifier = a1.a_2.c(paddedModifier, composer);
                    x1.j.j.getClass();
                    x1.n_2 composeNodeFactory = x1.i_2.b;
                    composer.X();
                    // The same composer.O flag chooses here between creating a node from
                    // composeNodeFactory and calling g0(), and it is tested again before the key
                    // hash is written.
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(columnMeasurePolicy, x1.i_2.e, composer);
                    o0.d_2.R(currentCompositionLocalMap, x1.i_2.d, composer);
                    x1.h_2 setCompositeKeyHash = x1.i_2.f;
                    // The hash is written when composer.O is set, or when composer.J() differs
                    // from the stored hash boxed as an Integer. An unchanged hash is not rewritten
                    // outside creation.
                    if (composer.O || !kb.k_2.a(composer.J(), Integer.valueOf(compoundKeyHash))) {
                        o0.m_2.s(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    o0.d_2.R(materializedModifier, x1.i_2.c, composer);
                    String display_name = this.story.getDisplay_name();
                    // A missing name falls back to "KCP member", while caption and created_at fall
                    // back to empty strings.
                    if (display_name == null) {
                        display_name = "KCP member";
                    }
                    long textColor = CommunityScreens.TextColor;
                    l0.j6_2.b(display_name, null, textColor, 0L, l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
                    // First media entry with a non-blank url
                    Iterator<CommunityMedia> it = this.story.getMedia_json().iterator();
                    // next is left null when the media list is empty or no entry has a non-null
                    // url for which sb.h_2.b0 is false. The loop stops at the first match, so with
                    // urls [null, "x"] the second entry is chosen.
                    CommunityMedia next;
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        String url = next.getUrl();
                        if (url != null && !sb.h_2.b0(url)) {
                            break;
                        }
                    }
                    CommunityMedia communityMedia = next;
                    // composer.T with a fixed key runs before the optional image and
                    // composer.p(false) runs after it, whether or not the image is emitted. This
                    // keeps the two calls paired on both paths.
                    composer.T(52535830);
                    if (communityMedia != null) {
                        String mediaUrl = communityMedia.getUrl();
                        // The modifier comes from modifier, 1.0f and 300 through the c_2 helpers,
                        // and "Story" is passed as the fifth argument.
                        RemoteImage.Image(this.imageLoader, mediaUrl, androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 300), v1.i_2.a, "Story", 0L, composer, 28032, 32);
                    }
                    composer.p(false);
                    String caption = this.story.getCaption();
                    if (caption == null) {
                        caption = "";
                    }
                    l0.j6_2.b(caption, null, textColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    String created_at = this.story.getCreated_at();
                    l0.j6_2.b(created_at != null ? created_at : "", null, CommunityScreens.MutedTextColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    // composer.p(true) pairs with composer.X() near the start of this branch. Both
                    // sit inside the emitting branch, so neither runs on the O() path.
                    composer.p(true);
                } else {
                    composer.O();
                }
                return xa.n_2.a;
            default:
                y.b_2 itemScope = (y.b_2) p1;
                o0.q_2 itemComposer = (o0.q_2) p2;
                int itemChanged = ((Number) p3).intValue();
                kb.k_2.e(itemScope, "$this$item");
                if ((itemChanged & 17) != 16 || !itemComposer.A()) {
                    a1.r_2 fullWidth = androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0f);
                    c0.d_2 shape = c0.e_2.a(16);
                    AppContainer appContainer = this.imageLoader;
                    // Each run of this branch creates a fresh kind-0 StoryCardContent and wraps it
                    // with a fixed key. Only fullWidth, shape and that content are passed to the
                    // card; the other two slots are null.
                    l0.f4_2.c(fullWidth, shape, null, null, w0.g_2.c(-1130125170, new StoryCardContent(this.story, appContainer, 0), itemComposer), itemComposer, 196614, 28);
                } else {
                    itemComposer.O();
                }
                return xa.n_2.a;
        }
    }
}
