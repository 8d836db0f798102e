/*
 * Draws the profile editor in one of two modes chosen by page. Any page other than 0 is a
 * lazy-list item that places a card whose content is a new ProfileCard with the same fields and
 * page 0. Page 0 draws that card's column: the display photo or placeholder text, a row of two
 * buttons bound to ProfileEditScreenAction over navigator and handleState, and text fields for
 * handle, bio and interests read from the profileDetails map. Each field's change handler is a
 * FieldUpdateHandler over profileDetails.
 */
package app.community.ui;

import java.util.List;
import java.util.Map;

public final class ProfileCard implements jb.f_2 {
    /**
     * Passed only to e7.f_2.a when a photo is drawn.
     */
    public final AppContainer colors;
    /**
     * Must hold a String; sb.h_2.b0 on it decides between the image and the No display photo text.
     */
    public final o0.y0_2 photoUrl;
    public final e.e_2 navigator;
    public final o0.y0_2 handleState;
    /**
     * Must hold a Map; the three fields read the keys handle, bio and interests from it.
     */
    public final o0.y0_2 profileDetails;
    /**
     * 0 selects the card body; every other value selects the item wrapper.
     */
    public final int page;

    public ProfileCard(
            final AppContainer colors,
            final o0.y0_2 photoUrl,
            final e.e_2 navigator,
            final o0.y0_2 handleState,
            final o0.y0_2 profileDetails,
            final int page
    ) {
        this.page = page;
        this.colors = colors;
        this.photoUrl = photoUrl;
        this.navigator = navigator;
        this.handleState = handleState;
        this.profileDetails = profileDetails;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        xa.n_2 unit = xa.n_2.a;

        a1.o_2 modifier = a1.o_2.a;

        switch (page) {
            case 0:
                x.s_2 cardScope = (x.s_2) scopeArg;
                o0.q_2 composer = (o0.q_2) composerArg;
                int i = ((Number) changedArg).intValue();

                kb.k_2.e(cardScope, "$this$Card");
                // The body is drawn unless (i & 0x11) equals 16 and composer.A() is true; in that
                // case only composer.O() runs before the early return. Example: i = 16 with A()
                // true returns at once, while i = 17 never does.
                if ((i & 0x11) == 16 && composer.A()) {
                    composer.O();
                    return unit;
                }

                a1.r_2 padded = androidx.compose.foundation.layout.b_2.g(modifier, 16);
                // The same spacing value 8 is given to x.g_2 for both the column and the button
                // row.
                float spacing = 8;
                x.r_2 measure = x.q_2.a(
                        new x.g_2((float) spacing),
                        a1.b_2.w,
                        composer,
                        6
                );
                // The column and the row are opened with the same steps. The key is read from
                // composer.P and the locals fetched, then the modifier is built and X called.
                // composer.l or composer.g0 follows, depending on composer.O. Finally policy,
                // locals, key and modifier are set.
                int columnKey = composer.P;
                o0.j1_2 locals = composer.m();
                a1.r_2 columnModifier = a1.a_2.c(padded, composer);
                x1.n_2 factory = x1.i_2.b;
                composer.X();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.g0();
                }

                o0.d_2.R(measure, x1.i_2.e, composer);
                o0.d_2.R(locals, x1.i_2.d, composer);
                x1.h_2 setCompositeKey = x1.i_2.f;
                if (composer.O || !kb.k_2.a(composer.J(), columnKey)) {
                    o0.m_2.s(columnKey, composer, columnKey, setCompositeKey);
                }
                o0.d_2.R(columnModifier, x1.i_2.c, composer);

                List list = CommunityScreens.sections;
                // The two branches open different composer.T keys and share the composer.p(false)
                // after the if, so one T/p pair runs per pass.
                if (sb.h_2.b0((String) this.photoUrl.getValue())) {
                    composer.T(2133717660);
                    l0.j6_2.b(
                            "No display photo", null, CommunityScreens.SecondaryTextColor,
                            0L, null, 0L, 0L, 0, false, 0, 0, null,
                            composer, 390, 0, 131066
                    );
                } else {
                    composer.T(1720578930);
                    String photo = (String) this.photoUrl.getValue();
                    a1.r_2 photoModifier = androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1f),
                            180
                    );
                    e7.f_2.a(this.colors, photo, photoModifier, v1.i_2.a,
                            "Display photo", 0L, composer, 28032, 32);
                }
                composer.p(false);

                x.n0_2 measure2 = x.m0_2.a(
                        new x.g_2((float) spacing),
                        a1.b_2.t,
                        composer,
                        6
                );
                int rowKey = composer.P;
                o0.j1_2 rowLocals = composer.m();
                a1.r_2 currentModifier = a1.a_2.c(modifier, composer);
                composer.X();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.g0();
                }

                o0.d_2.R(measure2, x1.i_2.e, composer);
                o0.d_2.R(rowLocals, x1.i_2.d, composer);
                if (composer.O || !kb.k_2.a(composer.J(), rowKey)) {
                    o0.m_2.s(rowKey, composer, rowKey, setCompositeKey);
                }
                o0.d_2.R(currentModifier, x1.i_2.c, composer);

                composer.T(-920143488);
                e.e_2 launcher = this.navigator;
                // A new ProfileEditScreenAction is built when composer.h(launcher) returns true or
                // composer.J() gives the sentinel. The two buttons' actions differ only in the
                // last argument, 0 or 1.
                boolean update = composer.h(launcher);
                Object remembered = composer.J();
                o0.s0_2 empty = o0.l_2.a;
                if (update || remembered == empty) {
                    remembered = new ProfileEditScreenAction(launcher, this.handleState, 0);
                    composer.d0(remembered);
                }
                composer.p(false);
                l0.f4_2.g((jb.a_2) remembered, null, false, null, null,
                        null, null, TokenKeys.DisplayPhotoButton, composer, 805306368, 510);

                composer.T(-920140257);
                boolean update2 = composer.h(launcher);
                Object rememberedSecond = composer.J();
                if (update2 || rememberedSecond == empty) {
                    rememberedSecond = new ProfileEditScreenAction(launcher, this.handleState, 1);
                    composer.d0(rememberedSecond);
                }
                composer.p(false);
                l0.f4_2.g((jb.a_2) rememberedSecond, null, false, null, null,
                        null, null, TokenKeys.CoverPhotoButton, composer, 805306368, 510);
                composer.p(true);

                o0.y0_2 state = this.profileDetails;
                String handle = (String) ((Map) state.getValue()).get("handle");
                // A missing key and a null value both become an empty string, so the field never
                // receives null. Example: a map without handle gives an empty field.
                String handleText = handle == null ? "" : handle;
                currentModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1f);

                composer.T(2133728679);
                Object rememberedHandle = composer.J();
                // The field handlers are built only when composer.J() gives the sentinel, with no
                // check on state. They differ only in the number 7, 8 or 9.
                if (rememberedHandle == empty) {
                    rememberedHandle = new FieldUpdateHandler(state, 7);
                    composer.d0(rememberedHandle);
                }
                composer.p(false);

                // The three fields differ in a few arguments. The handle field passes true where
                // bio and interests pass false, and bio passes 3 where the others pass 0.
                l0.r3_2.a(
                        handleText, (jb.c_2) rememberedHandle, currentModifier, false, null, TokenKeys.profileHandle,
                        null, null, null, null, null, null, true, 0, 0,
                        null, null, composer, 1573296, 12582912, 8257464
                );

                String bio = (String) ((Map) state.getValue()).get("bio");
                String bioText = bio == null ? "" : bio;
                currentModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1f);

                composer.T(2133733604);
                Object rememberedBio = composer.J();
                if (rememberedBio == empty) {
                    rememberedBio = new FieldUpdateHandler(state, 8);
                    composer.d0(rememberedBio);
                }
                composer.p(false);

                l0.r3_2.a(
                        bioText, (jb.c_2) rememberedBio, currentModifier, false, null, TokenKeys.bio,
                        null, null, null, null, null, null, false, 0, 3,
                        null, null, composer, 1573296, 805306368, 7864248
                );

                String interests = (String) ((Map) state.getValue()).get("interests");
                String interestsText = interests == null ? "" : interests;
                currentModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1f);

                composer.T(2133738122);
                // The variable from the first button is reused for the interests handler; its
                // earlier value is no longer read.
                remembered = composer.J();
                if (remembered == empty) {
                    remembered = new FieldUpdateHandler(state, 9);
                    composer.d0(remembered);
                }
                composer.p(false);

                l0.r3_2.a(
                        interestsText, (jb.c_2) remembered, currentModifier, false, null, TokenKeys.interests,
                        null, null, null, null, null, null, false, 0, 0,
                        null, null, composer, 1573296, 0, 8388536
                );

                composer.p(true);
                return unit;
            default:
                y.b_2 itemScope = (y.b_2) scopeArg;
                composer = (o0.q_2) composerArg;
                int i2 = ((Number) changedArg).intValue();
                kb.k_2.e(itemScope, "$this$item");
                // Mirror of the page-0 test: the card is emitted unless (i2 & 0x11) equals 16 and
                // composer.A() is true, in which case composer.O() runs.
                if ((i2 & 0x11) != 16 || !composer.A()) {
                    a1.r_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1f);

                    // A new ProfileCard with page 0 is built on every pass and wrapped by w0.g_2.c
                    // with a fixed key, so this branch hands all inner layout to case 0.
                    l0.f4_2.c(
                            fullWidth, c0.e_2.a(18), null, null,
                            w0.g_2.c(
                                    1558367448,
                                    new ProfileCard(
                                            this.colors,
                                            this.photoUrl,
                                            this.navigator,
                                            this.handleState,
                                            this.profileDetails,
                                            0
                                    ),
                                    composer
                            ),
                            composer, 196614, 28
                    );
                    return unit;
                }
                composer.O();
                return unit;
        }
    }
}
