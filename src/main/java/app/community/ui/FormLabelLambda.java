/*
 * Holds thirty shared instances, one per form label, title or icon, and f draws the one matching
 * an instance's index. The static block numbers the instances 0 to 29 in creation order, and f
 * switches on that number. Most cases hand a fixed string to l0.j6_2.b, while cases 22 and 23 hand
 * an icon and a short text to l0.b2_2.b. Each case first checks the flags in its second argument
 * and the composer, and each returns the same unit value. Index 29 and every number outside 0 to
 * 28 fall to the default branch.
 */
package app.community.ui;

/**
 * Composable content for form labels, titles and icons; the index picks which one is drawn.
 */
public final class FormLabelLambda implements jb.e_2 {
    /**
     * Declaration order is not index order: LOCATION_LABEL is declared first but gets 11, while
     * EMAIL_OR_USERNAME_LABEL is declared near the end and gets 0. Use the static block, not this
     * list, to find which case of f a constant runs.
     */
    public static final FormLabelLambda LOCATION_LABEL;
    public static final FormLabelLambda REMINDER_LABEL;
    public static final FormLabelLambda RECURRENCE_LABEL;
    public static final FormLabelLambda NEW_PASSWORD_LABEL;
    public static final FormLabelLambda CACHE_LIMIT_LABEL;
    public static final FormLabelLambda APP_TITLE;
    public static final FormLabelLambda VIDEO_LABEL;
    public static final FormLabelLambda PROFILE_HANDLE_LABEL;
    public static final FormLabelLambda BIO_LABEL;
    public static final FormLabelLambda INTERESTS_LABEL;
    public static final FormLabelLambda RECOVERY_EMAIL_LABEL;
    public static final FormLabelLambda MENU_ICON;
    public static final FormLabelLambda SETTINGS_ICON;
    public static final FormLabelLambda COUNTRY_LABEL;
    public static final FormLabelLambda COMMENT_LABEL;
    public static final FormLabelLambda COUNTRY_CODE_LABEL;
    public static final FormLabelLambda MOBILE_NUMBER_LABEL;
    public static final FormLabelLambda CITY_LABEL;
    public static final FormLabelLambda DELETE_PAGE_WARNING;
    public static final FormLabelLambda EMAIL_OR_USERNAME_LABEL;
    public static final FormLabelLambda CAMERA_ICON;
    public static final FormLabelLambda VIDEO_ICON;
    public static final FormLabelLambda ATTACHMENT_ICON;
    public static final FormLabelLambda CAPTION_LABEL;
    public static final FormLabelLambda RECOVERY_CODE_LABEL;
    public static final FormLabelLambda CREATE_EVENT_TITLE;
    public static final FormLabelLambda TITLE_LABEL;
    public static final FormLabelLambda DESCRIPTION_LABEL;
    public static final FormLabelLambda START_TIME_LABEL;
    public static final FormLabelLambda END_TIME_LABEL;
    /**
     * Read only by the switch in f, and set once in the constructor.
     */
    public final int index;

    static {
        // Each number here must match its case in f. Giving a constant another number without
        // moving the case makes it show another label, and any number past 28 shows the
        // page-deletion warning.
        EMAIL_OR_USERNAME_LABEL = new FormLabelLambda(0);
        CAMERA_ICON = new FormLabelLambda(1);
        VIDEO_ICON = new FormLabelLambda(2);
        ATTACHMENT_ICON = new FormLabelLambda(3);
        CAPTION_LABEL = new FormLabelLambda(4);
        RECOVERY_CODE_LABEL = new FormLabelLambda(5);
        CREATE_EVENT_TITLE = new FormLabelLambda(6);
        TITLE_LABEL = new FormLabelLambda(7);
        DESCRIPTION_LABEL = new FormLabelLambda(8);
        START_TIME_LABEL = new FormLabelLambda(9);
        END_TIME_LABEL = new FormLabelLambda(10);
        LOCATION_LABEL = new FormLabelLambda(11);
        REMINDER_LABEL = new FormLabelLambda(12);
        RECURRENCE_LABEL = new FormLabelLambda(13);
        NEW_PASSWORD_LABEL = new FormLabelLambda(14);
        CACHE_LIMIT_LABEL = new FormLabelLambda(15);
        APP_TITLE = new FormLabelLambda(16);
        VIDEO_LABEL = new FormLabelLambda(17);
        PROFILE_HANDLE_LABEL = new FormLabelLambda(18);
        BIO_LABEL = new FormLabelLambda(19);
        INTERESTS_LABEL = new FormLabelLambda(20);
        RECOVERY_EMAIL_LABEL = new FormLabelLambda(21);
        MENU_ICON = new FormLabelLambda(22);
        SETTINGS_ICON = new FormLabelLambda(23);
        COUNTRY_LABEL = new FormLabelLambda(24);
        COMMENT_LABEL = new FormLabelLambda(25);
        COUNTRY_CODE_LABEL = new FormLabelLambda(26);
        MOBILE_NUMBER_LABEL = new FormLabelLambda(27);
        CITY_LABEL = new FormLabelLambda(28);
        DELETE_PAGE_WARNING = new FormLabelLambda(29);
    }

    /**
     * The constructor is public, so instances beyond the thirty constants can exist. Any index not
     * in 0 to 28, such as -1 or 30, shows the same warning text as DELETE_PAGE_WARNING.
     */
    public FormLabelLambda(int index) {
        this.index = index;
    }

    /**
     * The first argument is cast to the composer and the second to Number, and other types throw
     * ClassCastException in the chosen case before anything is drawn.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        // The same unit object is returned from every case, so the result never tells a caller
        // which branch ran.
        xa.n_2 unit = xa.n_2.a;
        // Each case skips drawing when the composer reports nothing changed.
        switch (this.index) {
            case 0:
                o0.q_2 composer = (o0.q_2) obj;
                // Every case uses this guard: the second argument's low two bits must equal 2, so
                // 2 and 6 pass while 0, 1 and 3 do not. Only then is composer.A() consulted, and
                // only when both hold does the case call composer.O() instead of drawing.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.O();
                } else {
                    // This is the plain-label call, and only the string varies. It passes 6 and
                    // 131070 as its last int arguments, which the icon, title and warning cases
                    // change.
                    l0.j6_2.b("KCP email or username", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 1:
                o0.q_2 composer2 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.A()) {
                    composer2.O();
                } else {
                    // Differs from the plain labels in three places: rb.i_2.u(20) as the fourth
                    // argument, 3078 instead of 6, and 131062 instead of 131070. 131062 is 131070
                    // with the bit of value 8 cleared.
                    l0.j6_2.b("📷", null, 0L, rb.i_2.u(20), null, 0L, 0L, 0, false, 0, 0, null, composer2, 3078, 0, 131062);
                }
                return unit;
            case 2:
                o0.q_2 composer3 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.A()) {
                    composer3.O();
                } else {
                    // Repeats case 1 with another emoji, and the three emoji cases 1 to 3 share
                    // every other argument.
                    l0.j6_2.b("🎥", null, 0L, rb.i_2.u(20), null, 0L, 0L, 0, false, 0, 0, null, composer3, 3078, 0, 131062);
                }
                return unit;
            case 3:
                o0.q_2 composer4 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.A()) {
                    composer4.O();
                } else {
                    l0.j6_2.b("📎", null, 0L, rb.i_2.u(20), null, 0L, 0L, 0, false, 0, 0, null, composer4, 3078, 0, 131062);
                }
                return unit;
            case 4:
                o0.q_2 composer5 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.A()) {
                    composer5.O();
                } else {
                    // From here, cases 4 to 15, 17 to 21 and 24 to 28 repeat case 0's call with
                    // only the string changed.
                    l0.j6_2.b("Caption", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                }
                return unit;
            case 5:
                o0.q_2 composer6 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.A()) {
                    composer6.O();
                } else {
                    l0.j6_2.b("Recovery code", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                }
                return unit;
            case 6:
                o0.q_2 composer7 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.A()) {
                    composer7.O();
                } else {
                    l0.j6_2.b("Create event", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                }
                return unit;
            case 7:
                o0.q_2 composer8 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.A()) {
                    composer8.O();
                } else {
                    l0.j6_2.b("Title", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                }
                return unit;
            case 8:
                o0.q_2 composer9 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.A()) {
                    composer9.O();
                } else {
                    l0.j6_2.b("Description", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                }
                return unit;
            case 9:
                o0.q_2 composer10 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.A()) {
                    composer10.O();
                } else {
                    // The date format is only text here, and nothing in this class parses or
                    // checks input against it.
                    l0.j6_2.b("Starts (YYYY-MM-DD HH:MM)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                }
                return unit;
            case 10:
                o0.q_2 composer11 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.A()) {
                    composer11.O();
                } else {
                    // The word optional is text only, and this class applies no rule to end times.
                    l0.j6_2.b("Ends (optional)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                }
                return unit;
            case 11:
                o0.q_2 composer12 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.A()) {
                    composer12.O();
                } else {
                    l0.j6_2.b("Location or meeting link", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                }
                return unit;
            case 12:
                o0.q_2 composer13 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.A()) {
                    composer13.O();
                } else {
                    // The text asks for minutes, but this class neither reads nor limits any
                    // number entered.
                    l0.j6_2.b("Reminder minutes before", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                }
                return unit;
            case 13:
                o0.q_2 composer14 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.A()) {
                    composer14.O();
                } else {
                    // Lists weekly, monthly and RRULE as text only, and no recurrence value is
                    // checked here.
                    l0.j6_2.b("Recurrence: weekly, monthly, or RRULE", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                }
                return unit;
            case 14:
                o0.q_2 composer15 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.A()) {
                    composer15.O();
                } else {
                    // Label text only, since this class never receives a password value.
                    l0.j6_2.b("New password", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                }
                return unit;
            case 15:
                o0.q_2 composer16 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.A()) {
                    composer16.O();
                } else {
                    // The unit MB appears only in the text, and no size is read or converted in
                    // this class.
                    l0.j6_2.b("Cache limit in MB", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                }
                return unit;
            case 16:
                o0.q_2 composer17 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.A()) {
                    composer17.O();
                } else {
                    // Only this case passes l2.j.p, as the fifth argument; NoteCardLambda passes
                    // the same value for a note's title. With it come 196614 instead of 6 and
                    // 131038, which is 131070 with the bit of value 32 cleared.
                    l0.j6_2.b("K-Community", null, 0L, 0L, l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer17, 196614, 0, 131038);
                }
                return unit;
            case 17:
                o0.q_2 composer18 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.A()) {
                    composer18.O();
                } else {
                    l0.j6_2.b("Video", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                }
                return unit;
            case 18:
                o0.q_2 composer19 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.A()) {
                    composer19.O();
                } else {
                    l0.j6_2.b("Profile handle", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                }
                return unit;
            case 19:
                o0.q_2 composer20 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.A()) {
                    composer20.O();
                } else {
                    l0.j6_2.b("Bio", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                }
                return unit;
            case 20:
                o0.q_2 composer21 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer21.A()) {
                    composer21.O();
                } else {
                    // The comma rule is stated in the text only, and no splitting happens in this
                    // class.
                    l0.j6_2.b("Interests, separated by commas", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                }
                return unit;
            case 21:
                o0.q_2 composer22 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer22.A()) {
                    composer22.O();
                } else {
                    l0.j6_2.b("Alternative recovery email", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                }
                return unit;
            case 22:
                o0.q_2 composer23 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer23.A()) {
                    composer23.O();
                } else {
                    // The outlined menu icon is built on first use and cached.
                    m1.e_2 menuIcon = p1.c_2.e;
                    // p1.c_2.e is read once into menuIcon, and the drawing call below uses that
                    // local, so the icon drawn is the one read or built during this call.
                    if (menuIcon == null) {
                        m1.d_2 builder = new m1.d_2("Outlined.Menu", false);
                        int defaultFillType = m1.b0_2.a;
                        h1.o0_2 fill = new h1.o0_2(h1.r_2.b);
                        a7.l_2 path = new a7.l_2(2);
                        // Three call groups follow, each ending in path.k(). The first two repeat
                        // one pattern with the numbers 18/16 and 13/11, the third orders its calls
                        // differently, and the field path.k is read only after the third group.
                        path.t(3.0f, 18.0f);
                        path.q(18.0f);
                        path.z(-2.0f);
                        path.r(3.0f, 16.0f);
                        path.z(2.0f);
                        path.k();
                        path.t(3.0f, 13.0f);
                        path.q(18.0f);
                        path.z(-2.0f);
                        path.r(3.0f, 11.0f);
                        path.z(2.0f);
                        path.k();
                        path.t(3.0f, 6.0f);
                        path.z(2.0f);
                        path.q(18.0f);
                        path.r(21.0f, 6.0f);
                        path.r(3.0f, 6.0f);
                        path.k();
                        m1.d_2.a(builder, path.k, fill);
                        menuIcon = builder.b();
                        p1.c_2.e = menuIcon;
                    }
                    // The text Menu goes with the icon, and case 23 uses the same call shape with
                    // Settings and the same 48 and 12.
                    l0.b2_2.b(menuIcon, "Menu", null, 0L, composer23, 48, 12);
                }
                return unit;
            case 23:
                o0.q_2 composer24 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer24.A()) {
                    composer24.O();
                } else {
                    // Unlike the menu icon, this file keeps no copy of this icon, so o9.b_2.Q() is
                    // called on every draw that is not skipped.
                    l0.b2_2.b(o9.b_2.Q(), "Settings", null, 0L, composer24, 48, 12);
                }
                return unit;
            case 24:
                o0.q_2 composer25 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer25.A()) {
                    composer25.O();
                } else {
                    l0.j6_2.b("Country", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer25, 6, 0, 131070);
                }
                return unit;
            case 25:
                o0.q_2 composer26 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer26.A()) {
                    composer26.O();
                } else {
                    l0.j6_2.b("Comment", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer26, 6, 0, 131070);
                }
                return unit;
            case 26:
                o0.q_2 composer27 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer27.A()) {
                    composer27.O();
                } else {
                    l0.j6_2.b("Country code", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer27, 6, 0, 131070);
                }
                return unit;
            case 27:
                o0.q_2 composer28 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer28.A()) {
                    composer28.O();
                } else {
                    l0.j6_2.b("Mobile number", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                }
                return unit;
            case 28:
                o0.q_2 composer29 = (o0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer29.A()) {
                    composer29.O();
                } else {
                    // Case 28 is the last dedicated case, and anything above it, including 29,
                    // reaches the default branch below.
                    l0.j6_2.b("City", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer29, 6, 0, 131070);
                }
                return unit;
            default:
                o0.q_2 composer30 = (o0.q_2) obj;
                // The drawing call below passes 390 instead of 6, and 131066, which is 131070 with
                // the bit of value 4 cleared; both go with the colour given as its third argument.
                if ((((Number) obj2).intValue() & 3) == 2 && composer30.A()) {
                    composer30.O();
                } else {
                    // Only this branch passes a colour, CommunityScreens.SecondaryTextColor. Because
                    // it is also the fallback for every unmatched index, a mistyped index shows
                    // this warning text.
                    l0.j6_2.b("This permanently removes the Page and its follower/team links. Existing posts remain in KCP.", null, CommunityScreens.SecondaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer30, 390, 0, 131066);
                }
                return unit;
        }
    }
}
