/*
 * Draws one section header inside a lazy-list item, chosen by section: 0 gives Events, 1 Pages, 2
 * Reels and any other value Stories. Each case shows a title with the same style arguments, then a
 * short description line (except for Events). It ends with a button whose click handler is a
 * ContentTypeAction wrapping onSeeAll. The cases differ only in their texts, composer.T key,
 * ContentTypeAction number and TokenKeys button content.
 */
package app.community.ui;

public final class SectionHeaderItem implements jb.f_2 {
    /**
     * Must also be a functions.Callback, since every case casts it to that type when it builds a
     * handler.
     */
    public final jb.c_2 onSeeAll;
    /**
     * Values outside 0 to 2, such as 3 or -1, fall to the default case and show Stories.
     */
    public final int section;

    public SectionHeaderItem(jb.c_2 onSeeAll, int section) {
        this.section = section;
        this.onSeeAll = onSeeAll;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        y.b_2 item;
        o0.q_2 composer;
        // Read once for all cases. Each case calls only composer.O() when (changed & 0x11) equals
        // 16 and composer.A() is true.
        int changed = ((Number) changedArg).intValue();
        Object remembered = null;

        switch (section) {

            case 0:
                // The scope is cast to y.b_2 and passed to kb.k_2.e with the receiver name
                // $this$item before anything is drawn.
                item = (y.b_2) scopeArg;
                composer = (o0.q_2) composerArg;
                kb.k_2.e(item, "$this$item");
                if ((changed & 0x11) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b(
                        "Events",
                        null,
                        CommunityScreens.SubtitleColor,
                        rb.i_2.u(27),
                        l2.j.p,
                        0L, 0L, 0, false, 0, 0, null,
                        composer, 200070, 0, 131026
                    );
                    composer.T(1399805928);

                    jb.c_2 seeAll = this.onSeeAll;
                    // The handler is rebuilt when composer.f(seeAll) returns true or composer.J()
                    // gives the sentinel o0.l_2.a, and the new one is stored with composer.d0.
                    // Otherwise the stored handler is used as is.
                    boolean callbackChanged = composer.f(seeAll);
                    remembered = composer.J();

                    if (callbackChanged || remembered == o0.l_2.a) {
                        // The number passed to ContentTypeAction is 1 for Events, 6 for Pages, 7
                        // for Reels and 8 for Stories.
                        remembered = new ContentTypeAction((functions.Callback) seeAll, 1);
                        composer.d0(remembered);
                    }

                    jb.a_2 consumer = (jb.a_2) remembered;
                    // Ends the composer.T opened before the handler lookup, and runs on both the
                    // rebuild and the reuse path.
                    composer.p(false);

                    // The stored handler goes first and TokenKeys.createEventButton is the
                    // button's content.
                    l0.f4_2.b(
                        consumer, null, false, null, null, null, null, null,
                        TokenKeys.createEventButton, composer, 805306368, 510
                    );
                }
                return xa.n_2.a;

            case 1:
                item = (y.b_2) scopeArg;
                composer = (o0.q_2) composerArg;
                kb.k_2.e(item, "$this$item");
                if ((changed & 0x11) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b(
                        "Pages",
                        null,
                        CommunityScreens.SubtitleColor,
                        rb.i_2.u(27),
                        l2.j.p,
                        0L, 0L, 0, false, 0, 0, null,
                        composer, 200070, 0, 131026
                    );
                    // Description line in the secondary color, placed between the title and the
                    // button.
                    l0.j6_2.b(
                        "Follow creators, businesses and organizations from KCP. Each Page has its own feed, followers and team permissions.",
                        null,
                        CommunityScreens.SecondaryTextColor,
                        0L, null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066
                    );
                    composer.T(-525254794);

                    jb.c_2 seeAll = this.onSeeAll;
                    boolean callbackChanged = composer.f(seeAll);
                    remembered = composer.J();

                    if (callbackChanged || remembered == o0.l_2.a) {
                        // Same lookup as in case 0, with 6 and the Pages button content.
                        remembered = new ContentTypeAction((functions.Callback) seeAll, 6);
                        composer.d0(remembered);
                    }

                    jb.a_2 consumer = (jb.a_2) remembered;
                    composer.p(false);

                    l0.f4_2.b(
                        consumer, null, false, null, null, null, null, null,
                        TokenKeys.createPageButton, composer, 805306368, 510
                    );
                }
                return xa.n_2.a;

            case 2:
                item = (y.b_2) scopeArg;
                composer = (o0.q_2) composerArg;
                kb.k_2.e(item, "$this$item");
                if ((changed & 0x11) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b(
                        "Reels",
                        null,
                        CommunityScreens.SubtitleColor,
                        rb.i_2.u(27),
                        l2.j.p,
                        0L, 0L, 0, false, 0, 0, null,
                        composer, 200070, 0, 131026
                    );
                    l0.j6_2.b(
                        "Short videos shared by the community.",
                        null,
                        CommunityScreens.SecondaryTextColor,
                        0L, null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066
                    );
                    composer.T(-793641525);

                    jb.c_2 seeAll = this.onSeeAll;
                    boolean callbackChanged = composer.f(seeAll);
                    remembered = composer.J();

                    if (callbackChanged || remembered == o0.l_2.a) {
                        // Same lookup, with 7 and the Reels button content.
                        remembered = new ContentTypeAction((functions.Callback) seeAll, 7);
                        composer.d0(remembered);
                    }

                    jb.a_2 consumer = (jb.a_2) remembered;
                    composer.p(false);

                    l0.f4_2.b(
                        consumer, null, false, null, null, null, null, null,
                        TokenKeys.createReelButton, composer, 805306368, 510
                    );
                }
                return xa.n_2.a;

            default:
                item = (y.b_2) scopeArg;
                composer = (o0.q_2) composerArg;
                kb.k_2.e(item, "$this$item");
                if ((changed & 0x11) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b(
                        "Stories", null,
                        CommunityScreens.SubtitleColor,
                        rb.i_2.u(27),
                        l2.j.p,
                        0L, 0L, 0, false, 0, 0, null,
                        composer, 200070, 0, 131026
                    );
                    l0.j6_2.b(
                        "Friend stories expire after 24 hours.",
                        null,
                        CommunityScreens.SecondaryTextColor,
                        0L, null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066
                    );
                    composer.T(100154246);

                    jb.c_2 seeAll = this.onSeeAll;
                    boolean callbackChanged = composer.f(seeAll);
                    remembered = composer.J();

                    if (callbackChanged || remembered == o0.l_2.a) {
                        // Same lookup, with 8 and the Stories button content.
                        remembered = new ContentTypeAction((functions.Callback) seeAll, 8);
                        composer.d0(remembered);
                    }

                    jb.a_2 consumer = (jb.a_2) remembered;
                    composer.p(false);

                    l0.f4_2.b(
                        consumer, null, false, null, null, null, null, null,
                        TokenKeys.createStoryButton, composer, 805306368, 510
                    );
                }
                // As in the other cases, xa.n_2.a is returned whether the body ran or only
                // composer.O() was called.
                return xa.n_2.a;
        }
    }
}
