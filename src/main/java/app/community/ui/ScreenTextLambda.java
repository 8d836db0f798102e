/*
 * Maps a fixed integer index to one small piece of screen content: each shared instance holds an
 * index, and f switches on it to emit either a labelled icon through l0.b2_2.b or a text string
 * through l0.j6_2.b, handing either call the composer it receives. The caller passes composer and
 * a number; when the low two bits of that number equal 2 and composer.A() returns true, f calls
 * composer.O() and emits nothing. The two skip icons build their vectors on first use and keep
 * them in static fields of other classes. Every path returns xa.n_2.a.
 */
package app.community.ui;

/**
 * Instances hold no state besides index, so each shared constant below can be passed to any number
 * of callers and reused across calls.
 */
public final class ScreenTextLambda implements jb.e_2 {
    /**
     * Each constant's argument equals its position in this list, and that value alone picks the
     * case f runs; a new constant with index 30 or above would land in the default case.
     */
    public static final ScreenTextLambda SEARCH = new ScreenTextLambda(0);
    public static final ScreenTextLambda BACK = new ScreenTextLambda(1);
    public static final ScreenTextLambda SEARCH_HINT = new ScreenTextLambda(2);
    public static final ScreenTextLambda PREVIOUS = new ScreenTextLambda(3);
    public static final ScreenTextLambda NEXT = new ScreenTextLambda(4);
    public static final ScreenTextLambda FULL_NAME = new ScreenTextLambda(5);
    public static final ScreenTextLambda EMAIL = new ScreenTextLambda(6);
    public static final ScreenTextLambda PASSWORD = new ScreenTextLambda(7);
    public static final ScreenTextLambda EVENT_TITLE = new ScreenTextLambda(8);
    public static final ScreenTextLambda CONFIRM_PASSWORD = new ScreenTextLambda(9);
    public static final ScreenTextLambda DESCRIPTION = new ScreenTextLambda(10);
    public static final ScreenTextLambda START_TIME = new ScreenTextLambda(11);
    public static final ScreenTextLambda END_TIME = new ScreenTextLambda(12);
    public static final ScreenTextLambda LOCATION = new ScreenTextLambda(13);
    public static final ScreenTextLambda CATEGORY = new ScreenTextLambda(14);
    public static final ScreenTextLambda REMINDER_MINUTES = new ScreenTextLambda(15);
    public static final ScreenTextLambda WEEKLY_RECURRENCE = new ScreenTextLambda(16);
    public static final ScreenTextLambda TASK = new ScreenTextLambda(17);
    public static final ScreenTextLambda DETAILS = new ScreenTextLambda(18);
    public static final ScreenTextLambda DUE_TIME = new ScreenTextLambda(19);
    public static final ScreenTextLambda REMINDER = new ScreenTextLambda(20);
    public static final ScreenTextLambda TASK_CATEGORY = new ScreenTextLambda(21);
    public static final ScreenTextLambda PRIORITY = new ScreenTextLambda(22);
    public static final ScreenTextLambda DAILY_RECURRENCE = new ScreenTextLambda(23);
    public static final ScreenTextLambda TASK_TITLE = new ScreenTextLambda(24);
    public static final ScreenTextLambda NOTE = new ScreenTextLambda(25);
    public static final ScreenTextLambda NOTE_CATEGORY = new ScreenTextLambda(26);
    public static final ScreenTextLambda COLOUR = new ScreenTextLambda(27);
    public static final ScreenTextLambda RECOVER_PASSWORD = new ScreenTextLambda(28);
    /**
     * Index 29 has no case of its own and reaches the default branch, as does any index outside 0
     * to 28.
     */
    public static final ScreenTextLambda SMILE = new ScreenTextLambda(29);
    /**
     * Final and read once at the start of f, so one instance always produces the same content.
     */
    public final int index;

    /**
     * Any int is accepted here; negative values are not rejected and simply reach the default case
     * in f.
     */
    public ScreenTextLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int i = this.index;
        // Fetched before the switch so every case can break and share the single return at the
        // end.
        xa.n_2 unit = xa.n_2.a;
        switch (i) {
            case 0: {
                o0.q_2 composer = (o0.q_2) composerArg;
                // Only bits 0 and 1 of changedArg are tested: for 2 or 6 the mask gives 2 and
                // composer.A() is consulted; for 0, 1 or 3 the mask differs from 2, the ||
                // short-circuits and the icon is emitted without calling composer.A().
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // Icon from mb.a_2.A() with the text "Search"; the trailing 48 and 12 are the
                    // same in all four icon cases.
                    l0.b2_2.b(mb.a_2.A(), "Search", null, 0L, composer, 48, 12);
                    break;
                } else {
                    // Reached only when the mask gives 2 and composer.A() is true.
                    composer.O();
                    break;
                }
            }
            case 1: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // Same shape as case 0, with the icon taken from lc.c_2.C() and a different
                    // label string.
                    l0.b2_2.b(lc.c_2.C(), "Back to K-Music", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 2: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // Text cases pass their string first and keep every other argument at the same
                    // fixed values; between cases 2 and 28 only the string differs.
                    l0.j6_2.b("Search tracks, albums or artists", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 3: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // The vector icon is built once and cached in a static field.
                    if (w8.a_2.e == null) {
                        // The path commands below run in the order written, and each of the three
                        // subpaths ends with path.k() before the next one starts.
                        m1.d_2 builder = new m1.d_2("Outlined.SkipPrevious", false);
                        int fillType = m1.b0_2.a;
                        h1.o0_2 fill = new h1.o0_2(h1.r_2.b);
                        a7.l_2 path = new a7.l_2(2);
                        path.t(6.0f, 6.0f);
                        path.q(2.0f);
                        path.z(12.0f);
                        path.r(6.0f, 18.0f);
                        path.k();
                        path.t(9.5f, 12.0f);
                        path.s(8.5f, 6.0f);
                        path.r(18.0f, 6.0f);
                        path.s(-8.5f, 6.0f);
                        path.k();
                        path.t(16.0f, 14.14f);
                        path.r(12.97f, 12.0f);
                        path.r(16.0f, 9.86f);
                        path.z(4.28f);
                        path.k();
                        // The path must be complete before this call, because builder.b() on the
                        // next line produces the object that is cached and reused from then on.
                        m1.d_2.a(builder, path.k, fill);
                        w8.a_2.e = builder.b();
                    }
                    // Reads the static field, which the block above fills whenever it was empty.
                    l0.b2_2.b(w8.a_2.e, "Previous", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 4: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // The vector icon is built once and cached in a static field.
                    if (rb.i_2.c == null) {
                        // Again three subpaths, each closed by path.k(), are drawn before the path
                        // is added to the builder.
                        m1.d_2 builder = new m1.d_2("Outlined.SkipNext", false);
                        int fillType = m1.b0_2.a;
                        h1.o0_2 fill = new h1.o0_2(h1.r_2.b);
                        a7.l_2 path = new a7.l_2(2);
                        path.t(6.0f, 18.0f);
                        path.s(8.5f, -6.0f);
                        path.r(6.0f, 6.0f);
                        path.z(12.0f);
                        path.k();
                        path.t(8.0f, 9.86f);
                        path.r(11.03f, 12.0f);
                        path.r(8.0f, 14.14f);
                        path.r(8.0f, 9.86f);
                        path.k();
                        path.t(16.0f, 6.0f);
                        path.q(2.0f);
                        path.z(12.0f);
                        path.q(-2.0f);
                        path.k();
                        m1.d_2.a(builder, path.k, fill);
                        rb.i_2.c = builder.b();
                    }
                    // Uses the cached icon with the label "Next" and the same trailing arguments
                    // as the other icon cases.
                    l0.b2_2.b(rb.i_2.c, "Next", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 5: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // Plain label text with the same fixed arguments as every other text case.
                    l0.j6_2.b("Full name", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 6: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // The text is fixed here and does not depend on any input to f.
                    l0.j6_2.b("KCP email or username", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 7: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // Only a label string; this case emits no input field of its own.
                    l0.j6_2.b("Password", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 8: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // Emits the same string as case 24; callers tell them apart only by constant.
                    l0.j6_2.b("Title", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 9: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // Same fixed arguments as case 7, with different label text.
                    l0.j6_2.b("Confirm password", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 10: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    l0.j6_2.b("Description", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 11: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // The date format is only text shown on screen; nothing in f reads, checks or
                    // parses a date.
                    l0.j6_2.b("Starts (YYYY-MM-DD HH:MM)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 12: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // The word "optional" is part of the displayed string only.
                    l0.j6_2.b("Ends (optional)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 13: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // Fixed label text; like every text case, it ignores changedArg beyond the bit
                    // test.
                    l0.j6_2.b("Location or link", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 14: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // Cases 14, 21 and 26 all emit "Category"; the constants CATEGORY,
                    // TASK_CATEGORY and NOTE_CATEGORY differ while the output is identical.
                    l0.j6_2.b("Category", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 15: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // Label text only; no number is parsed or limited here.
                    l0.j6_2.b("Reminder minutes before", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 16: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // Cases 16 and 23 list different recurrence choices in their text, and f
                    // validates neither.
                    l0.j6_2.b("Recurrence: weekly, monthly or RRULE", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 17: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    l0.j6_2.b("Task", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 18: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    l0.j6_2.b("Details", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 19: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // Like case 11, the format in the string is shown, not enforced.
                    l0.j6_2.b("Due (YYYY-MM-DD HH:MM)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 20: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    l0.j6_2.b("Reminder (optional)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 21: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    l0.j6_2.b("Category", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 22: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // The three priority words are display text; f does not map them to values.
                    l0.j6_2.b("Priority: low, normal, high", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 23: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    l0.j6_2.b("Recurrence: daily, weekly or RRULE", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 24: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // Same output as case 8.
                    l0.j6_2.b("Title", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 25: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    l0.j6_2.b("Note", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 26: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    l0.j6_2.b("Category", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 27: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    l0.j6_2.b("Colour", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            case 28: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // Fixed label text for the recovery screen heading.
                    l0.j6_2.b("Recover your KCP password", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
            // Runs for index 29 and for any other index without its own case, including negative
            // ones.
            default: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    // Unlike the text cases above, this one passes rb.i_2.u(22) as the fourth
                    // argument, and its two int flag arguments differ from theirs as well (3078
                    // and 131062 instead of 6 and 131070).
                    l0.j6_2.b("😊", null, 0L, rb.i_2.u(22), null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                    break;
                } else {
                    composer.O();
                    break;
                }
            }
        }
        // Every case ends in break, so no case falls into the next and control always reaches this
        // return.
        return unit;
    }
}
