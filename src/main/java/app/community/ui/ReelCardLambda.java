/*
 * Draws a community reel as a card in a list. The default variant emits l0.f4_2.c with a
 * full-width modifier and a content block made by w0.g_2.c from a fresh ReelCardLambda with
 * variant 0 and the same reel and container. Variant 0 builds that content: author name, first
 * usable media item as a video player or remote image, body text and creation time, with media
 * drawn through the stored AppContainer.
 */
package app.community.ui;

import java.util.Iterator;

import org.zalrolix.kcommunity.network.CommunityMedia;
import org.zalrolix.kcommunity.network.CommunityReel;

public final class ReelCardLambda implements jb.f_2 {
    public final CommunityReel reel;
    public final AppContainer mediaContext;
    public final int variant;

    public ReelCardLambda(CommunityReel communityReel, AppContainer appContainer, int i) {
        this.variant = i;
        this.reel = communityReel;
        this.mediaContext = appContainer;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                AppContainer appContainer = this.mediaContext;
                x.s_2 Card = (x.s_2) obj;
                o0.q_2 composer2 = (o0.q_2) obj2;
                kb.k_2.e(Card, "$this$Card");
                // Content is emitted unless obj3 masked with 17 equals 16 and composer2.A() is
                // true, in which case only composer2.O() runs.
                if ((((Number) obj3).intValue() & 17) != 16 || !composer2.A()) {
                    a1.r_2 padded = androidx.compose.foundation.layout.b_2.g(a1.o_2.a, 14);
                    x.r_2 measurePolicy = x.q_2.a(x.j.c, a1.b_2.w, composer2, 0);
                    int compositeKeyHash = composer2.P;
                    o0.j1_2 localMap = composer2.m();
                    a1.r_2 materialized = a1.a_2.c(padded, composer2);
                    x1.j.j.getClass();
                    x1.n_2 composeNodeFactory = x1.i_2.b;
                    composer2.X();
                    // composer2.O chooses between l with the node factory and g0; the R calls that
                    // follow run in both cases.
                    if (composer2.O) {
                        composer2.l(composeNodeFactory);
                    } else {
                        composer2.g0();
                    }
                    o0.d_2.R(measurePolicy, x1.i_2.e, composer2);
                    o0.d_2.R(localMap, x1.i_2.d, composer2);
                    x1.h_2 composeNodeUpdater = x1.i_2.f;
                    // The key hash goes through o0.m_2.s when composer2.O is true or J() differs
                    // from it, so a matching stored hash with O false skips that call.
                    if (composer2.O || !kb.k_2.a(composer2.J(), Integer.valueOf(compositeKeyHash))) {
                        o0.m_2.s(compositeKeyHash, composer2, compositeKeyHash, composeNodeUpdater);
                    }
                    o0.d_2.R(materialized, x1.i_2.c, composer2);
                    String display_name = this.reel.getDisplay_name();
                    // A reel without a display name still gets a visible author line.
                    if (display_name == null) {
                        display_name = "KCP member";
                    }
                    l0.j6_2.b(display_name, null, CommunityScreens.SecondaryTextColor, 0L, l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer2, 196992, 0, 131034);
                    // First attached media whose URL is present and not blank
                    Iterator<CommunityMedia> it = this.reel.getMedia_json().iterator();
                    // Stays null when the list is empty or no entry has a usable URL, leaving
                    // nothing between name and body; an image with a null URL followed by a video
                    // with a URL selects the video.
                    CommunityMedia communityMedia = null;
                    while (it.hasNext()) {
                        CommunityMedia next = it.next();
                        String url = next.getUrl();
                        if (url != null && !sb.h_2.b0(url)) {
                            communityMedia = next;
                            break;
                        }
                    }
                    // This group opens and closes around the media check whether or not media was
                    // found, and each inner T for video or image has its own p(false).
                    composer2.T(1809594143);
                    if (communityMedia != null) {
                        // Any type for which kb.k_2.a against "video" is false goes to the image
                        // branch.
                        if (kb.k_2.a(communityMedia.getType(), "video")) {
                            composer2.T(-689983594);
                            String videoUrl = communityMedia.getUrl();
                            kb.k_2.b(videoUrl);
                            CommunityScreens.videoPlayer(appContainer, videoUrl, composer2, 0);
                            composer2.p(false);
                        } else {
                            composer2.T(85389305);
                            image.RemoteImage.Image(appContainer, communityMedia.getUrl(), androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0f), 360), v1.i_2.a, "Reel", 0L, composer2, 28032, 32);
                            composer2.p(false);
                        }
                    }
                    composer2.p(false);
                    // Missing body and creation time fall back to the empty string, so both texts
                    // are emitted on every pass through this branch.
                    String body = this.reel.getBody();
                    if (body == null) {
                        body = "";
                    }
                    l0.j6_2.b(body, null, CommunityScreens.SecondaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 384, 0, 131066);
                    String created_at = this.reel.getCreated_at();
                    l0.j6_2.b(created_at != null ? created_at : "", null, CommunityScreens.WarningColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, composer2, 3456, 0, 131058);
                    composer2.p(true);
                    break;
                } else {
                    composer2.O();
                    break;
                }
            default:
                y.b_2 item = (y.b_2) obj;
                o0.q_2 composer3 = (o0.q_2) obj2;
                kb.k_2.e(item, "$this$item");
                if ((((Number) obj3).intValue() & 17) != 16 || !composer3.A()) {
                    // The nested lambda gets the same reel and container with variant 0, so the
                    // card body takes the first branch.
                    l0.f4_2.c(androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0f), c0.e_2.a(16), null, null, w0.g_2.c(-623688933, new ReelCardLambda(this.reel, this.mediaContext, 0), composer3), composer3, 196614, 28);
                    break;
                } else {
                    composer3.O();
                    break;
                }
        }
        return xa.n_2.a;
    }
}
