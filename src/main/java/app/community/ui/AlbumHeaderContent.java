/*
 * Builds a player header from the MusicPlayerState held in infoState. In order it emits an
 * optional message line, then a row with a cover image, a title and artist column and three
 * buttons, then a slider fed by the playback position and duration. Each layout node is opened the
 * same way: a measure policy, the locals from composer.m() and a modifier are prepared first, then
 * written onto the node through o0.d_2.R. Each field is read through its own getValue call on
 * infoState.
 */
package app.community.ui;

public final class AlbumHeaderContent implements jb.e_2 {
    /**
     * Every read casts getValue() to MusicPlayerState, so it must hold one.
     */
    public final o0.y0_2 infoState;
    /**
     * Used only as the upper end of the slider's value range.
     */
    public final float height;

    public AlbumHeaderContent(float height, o0.y0_2 infoState) {
        this.height = height;
        this.infoState = infoState;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        o0.q_2 composer = (o0.q_2) composerArg;
        // The whole header is built in the else branch. It runs unless the low two bits of the
        // change flags equal 2 and composer.A() returns true; in that case only composer.O() is
        // called. Example: flags 2 with A() true take the short path, while flags 3 always build.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
            composer.O();
        } else {
            a1.o_2 fillModifierBuilder = a1.o_2.a;
            a1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(fillModifierBuilder, 12, 8);
            x.d_2 topArrangement = x.j.c;
            a1.g_2 startAlignment = a1.b_2.w;
            x.r_2 columnPolicy = x.q_2.a(topArrangement, startAlignment, composer, 0);
            int columnKey = composer.P;
            o0.j1_2 columnLocals = composer.m();
            a1.r_2 columnModifier = a1.a_2.c(paddedModifier, composer);
            x1.j.j.getClass();
            x1.n_2 nodeFactory = x1.i_2.b;
            // Node opening: composer.l with nodeFactory runs when composer.O is true, otherwise
            // composer.g0(). The row and the text column below repeat these steps with their own
            // policy, locals, key and modifier.
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            x1.h_2 setMeasurePolicy = x1.i_2.e;
            o0.d_2.R(columnPolicy, setMeasurePolicy, composer);
            x1.h_2 setLocals = x1.i_2.d;
            o0.d_2.R(columnLocals, setLocals, composer);
            x1.h_2 setCompositeKey = x1.i_2.f;
            // The composite key is written only when composer.O is true or composer.J() no longer
            // equals the key read from composer.P before the node was opened.
            if (composer.O || !kb.k_2.a(composer.J(), Integer.valueOf(columnKey))) {
                o0.m_2.s(columnKey, composer, columnKey, setCompositeKey);
            }
            x1.h_2 setModifier = x1.i_2.c;
            o0.d_2.R(columnModifier, setModifier, composer);
            o0.y0_2 state = this.infoState;
            String message = ((MusicPlayerState) state.getValue()).message;
            // Every composer.T in this method is followed by one composer.p(false). This pair
            // wraps the message check, so both calls run whether message is null or not.
            composer.T(-993119210);
            if (message != null) {
                long messageColor = h1.h0_2.d(4289930782L);
                long messageSize = rb.i_2.u(12);
                a1.r_2 messageModifier = androidx.compose.foundation.layout.b_2.k(fillModifierBuilder, 0.0f, 0.0f, 0.0f, 4, 7);
                l0.j6_2.b(message, messageModifier, messageColor, messageSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056);
            }
            composer.p(false);
            x.b_2 startArrangement = x.j.a;
            a1.h_2 centerVertically = a1.b_2.u;
            x.n0_2 rowPolicy = x.m0_2.a(startArrangement, centerVertically, composer, 48);
            int rowKey = composer.P;
            o0.j1_2 rowLocals = composer.m();
            a1.r_2 rowModifier = a1.a_2.c(fillModifierBuilder, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            o0.d_2.R(rowPolicy, setMeasurePolicy, composer);
            o0.d_2.R(rowLocals, setLocals, composer);
            if (composer.O || !kb.k_2.a(composer.J(), Integer.valueOf(rowKey))) {
                o0.m_2.s(rowKey, composer, rowKey, setCompositeKey);
            }
            o0.d_2.R(rowModifier, setModifier, composer);
            String artworkUrl = ((MusicPlayerState) state.getValue()).artworkUrl;
            a1.r_2 coverSize = androidx.compose.foundation.layout.c_2.k(fillModifierBuilder, 46);
            long coverBackground = h1.r_2.c;
            a1.r_2 coverModifier = androidx.compose.foundation.a_2.b(coverSize, coverBackground, c0.e_2.a(10F));
            j7.y_2.b(artworkUrl, "Album cover", coverModifier, v1.i_2.a, composer, 1572912);
            a1.r_2 weightedModifier = x.o0_2.a(x.o0_2.a, fillModifierBuilder, 1.0f);
            a1.r_2 textColumnModifier = androidx.compose.foundation.layout.b_2.i(weightedModifier, 10, 0.0f, 2);
            x.r_2 textColumnPolicy = x.q_2.a(topArrangement, startAlignment, composer, 0);
            int textColumnKey = composer.P;
            o0.j1_2 textColumnLocals = composer.m();
            a1.r_2 textColumnMaterialized = a1.a_2.c(textColumnModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            o0.d_2.R(textColumnPolicy, setMeasurePolicy, composer);
            o0.d_2.R(textColumnLocals, setLocals, composer);
            if (composer.O || !kb.k_2.a(composer.J(), Integer.valueOf(textColumnKey))) {
                o0.m_2.s(textColumnKey, composer, textColumnKey, setCompositeKey);
            }
            o0.d_2.R(textColumnMaterialized, setModifier, composer);
            String title = ((MusicPlayerState) state.getValue()).title;
            // A title that sb.h_2.b0 accepts is replaced by a fixed fallback label; the artist
            // line below applies the same test with the same label.
            if (sb.h_2.b0(title)) {
                title = "K-Music";
            }
            l2.j titleWeight = l2.j.o;
            l0.j6_2.b(title, null, MusicPalette.TitleColor, 0L, titleWeight, 0L, 0L, 0, false, 1, 0, null, composer, 196992, 3072, 122842);
            String artist = ((MusicPlayerState) state.getValue()).artist;
            if (sb.h_2.b0(artist)) {
                artist = "K-Music";
            }
            l0.j6_2.b(artist, null, MusicPalette.ArtistColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 1, 0, null, composer, 3456, 3072, 122866);
            // The leading handler is fetched through a3.b_2.e with its key, instead of the
            // explicit composer.T and composer.J pair used for the other two buttons. In all
            // three, a new i7.e_2 is built only when the fetched value is the sentinel o0.l_2.a,
            // and it is then stored with composer.d0.
            Object leadingRemembered = a3.b_2.e(composer, true, -1459853169);
            o0.s0_2 empty = o0.l_2.a;
            if (leadingRemembered == empty) {
                leadingRemembered = new i7.e_2(16);
                composer.d0(leadingRemembered);
            }
            jb.a_2 leadingClick = (jb.a_2) leadingRemembered;
            composer.p(false);
            l0.f4_2.f(leadingClick, null, false, null, PlayerButtonContents.LeadingButtonContent, composer, 196614, 30);
            composer.T(-1459849203);
            Object middleRemembered = composer.J();
            if (middleRemembered == empty) {
                middleRemembered = new i7.e_2(17);
                composer.d0(middleRemembered);
            }
            jb.a_2 middleClick = (jb.a_2) middleRemembered;
            composer.p(false);
            // Only the middle button's content reads player state, through StateBoundContent over
            // the same infoState with 4. The leading and trailing buttons use fixed contents from
            // PlayerButtonContents.
            l0.f4_2.f(middleClick, null, false, null, w0.g_2.c(1889612075, new StateBoundContent(state, 4), composer), composer, 196614, 30);
            composer.T(-1459842741);
            Object trailingRemembered = composer.J();
            if (trailingRemembered == empty) {
                trailingRemembered = new i7.e_2(18);
                composer.d0(trailingRemembered);
            }
            jb.a_2 trailingClick = (jb.a_2) trailingRemembered;
            composer.p(false);
            l0.f4_2.f(trailingClick, null, false, null, PlayerButtonContents.TrailingButtonContent, composer, 196614, 30);
            composer.p(true);
            // Example for the bound used below: duration 0 or -5 both pass 1L as the upper limit
            // for position, while duration 180000 passes itself.
            long position = ((MusicPlayerState) state.getValue()).position;
            long duration = ((MusicPlayerState) state.getValue()).duration;
            // Clamp the position to the track length; a length below 1 counts as 1.
            float progress = a.a_2.k(position, 0L, duration < 1 ? 1L : duration);
            // valueRange spans 0.0f to this.height and is given to l0.g5_2.b together with
            // progress and onValueChange.
            pb.a_2 valueRange = new pb.a_2(0.0f, this.height);
            a1.r_2 sliderModifier = androidx.compose.foundation.layout.c_2.c(fillModifierBuilder, 1.0f);
            composer.T(-993077831);
            // onValueChange is a j7.d_2 built with 7 only when composer.J() returns the sentinel;
            // otherwise the value J() returned is used, with no input checked.
            Object sliderRemembered = composer.J();
            if (sliderRemembered == empty) {
                sliderRemembered = new j7.d_2(7);
                composer.d0(sliderRemembered);
            }
            jb.c_2 onValueChange = (jb.c_2) sliderRemembered;
            composer.p(false);
            l0.g5_2.b(progress, onValueChange, sliderModifier, false, valueRange, null, null, composer, 432);
            composer.p(true);
        }
        return xa.n_2.a;
    }
}
