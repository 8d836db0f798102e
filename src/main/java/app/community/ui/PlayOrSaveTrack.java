/*
 * Supplies the content of a track button. Variant 0 passes e7.f_2.s() and a "Play" label with the
 * track title to l0.b2_2.b. Any other variant passes u6.a_2.z() and a "Save … offline" label. Both
 * use CommunityComposables.colorLight.
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.MusicTrack;

public final class PlayOrSaveTrack implements jb.e_2 {
    public final int variant;
    public final MusicTrack track;

    public PlayOrSaveTrack(MusicTrack track, int variant) {
        this.variant = variant;
        this.track = track;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                o0.q_2 composer = (o0.q_2) obj;
                // Draws unless the changed bits masked with 3 equal 2 and composer.A() is true, in
                // which case only composer.O() runs. For example, 2 can skip, while 0 or 3 always
                // draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.A()) {
                    l0.b2_2.b(e7.f_2.s(), a3.b_2.h("Play ", this.track.getTitle()), null, CommunityComposables.colorLight,
                            composer, 3072, 4);
                }
                else {
                    composer.O();
                }
                return xa.n_2.a;
            }
            default: {
                o0.q_2 composer = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.A()) {
                    // The title is read on every draw, so the label follows whatever the stored
                    // MusicTrack returns at that moment.
                    l0.b2_2.b(u6.a_2.z(), o0.m_2.h("Save ", this.track.getTitle(), " offline"), null,
                            CommunityComposables.colorLight, composer, 3072, 4);
                }
                else {
                    composer.O();
                }
                return xa.n_2.a;
            }
        }
    }
}
