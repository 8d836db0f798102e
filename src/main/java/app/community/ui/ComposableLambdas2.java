/*
 * Supplies the content for many small UI slots of the community screens: button labels, empty-list
 * messages, an offline cache list item, an update notice card and a card list item, all behind one
 * three-argument method e. Thirty shared constants each fix an id from 0 to 29. For that id, e
 * casts its first argument to the scope type the branch expects and reads the third argument as an
 * int flag word. It then either emits content through j6_2.b, CommunityScreens or l0.f4_2.c, or
 * calls O() on the q_2 argument. An instance's only state is its final id.
 */
package app.community.ui;

import jb.f_2;
import kb.k_2;
import l0.j6_2;
import o0.q_2;
import x.o0_2;
import xa.n_2;

// Composable lambda bodies; the id chosen at construction selects which one runs.
public final class ComposableLambdas2 implements f_2 {
    /**
     * Ids 0 to 29 are each used once below. The constant name is the only link between an id and
     * its branch, so renumbering a constant changes what it draws. Id 29 has no case label and is
     * served by the default branch.
     */
    public static final ComposableLambdas2 NO_MESSAGES_ITEM = new ComposableLambdas2(0);
    public static final ComposableLambdas2 SEND_LABEL = new ComposableLambdas2(1);
    /**
     * Ids 2 and 4 run identical branches, and so do ids 3, 5 and 7, so each of these constants
     * draws the same output as its twins. Editing one of these branches leaves the others
     * unchanged.
     */
    public static final ComposableLambdas2 PUBLISH_LABEL = new ComposableLambdas2(2);
    public static final ComposableLambdas2 CANCEL_PUBLISH_LABEL = new ComposableLambdas2(3);
    public static final ComposableLambdas2 PUBLISH_LABEL_ALT = new ComposableLambdas2(4);
    public static final ComposableLambdas2 CANCEL_PUBLISH_LABEL_ALT = new ComposableLambdas2(5);
    public static final ComposableLambdas2 SAVE_AND_SYNC_LABEL = new ComposableLambdas2(6);
    public static final ComposableLambdas2 CANCEL_SYNC_LABEL = new ComposableLambdas2(7);
    public static final ComposableLambdas2 OFFLINE_CACHE_ITEM = new ComposableLambdas2(8);
    public static final ComposableLambdas2 APP_UPDATES_CARD_CONTENT = new ComposableLambdas2(9);
    public static final ComposableLambdas2 CARD_ITEM = new ComposableLambdas2(10);
    public static final ComposableLambdas2 LOG_OUT_LABEL = new ComposableLambdas2(11);
    public static final ComposableLambdas2 SAVE_CACHE_LIMIT_LABEL = new ComposableLambdas2(12);
    public static final ComposableLambdas2 KEEP_LOCAL_LABEL = new ComposableLambdas2(13);
    public static final ComposableLambdas2 USE_SERVER_LABEL = new ComposableLambdas2(14);
    public static final ComposableLambdas2 SYNC_CONTACTS_LABEL = new ComposableLambdas2(15);
    public static final ComposableLambdas2 SYNC_CALENDAR_LABEL = new ComposableLambdas2(16);
    public static final ComposableLambdas2 INSTALL_LABEL = new ComposableLambdas2(17);
    public static final ComposableLambdas2 FULL_SCREEN_LABEL = new ComposableLambdas2(18);
    public static final ComposableLambdas2 POP_OUT_LABEL = new ComposableLambdas2(19);
    public static final ComposableLambdas2 CLOSE_LABEL = new ComposableLambdas2(20);
    public static final ComposableLambdas2 DISPLAY_PHOTO_LABEL = new ComposableLambdas2(21);
    public static final ComposableLambdas2 COVER_PHOTO_LABEL = new ComposableLambdas2(22);
    public static final ComposableLambdas2 SAVE_PROFILE_LABEL = new ComposableLambdas2(23);
    public static final ComposableLambdas2 TOGGLE_DARK_MODE_LABEL = new ComposableLambdas2(24);
    public static final ComposableLambdas2 LOG_OUT_MENU_LABEL = new ComposableLambdas2(25);
    public static final ComposableLambdas2 CREATE_POST_LABEL = new ComposableLambdas2(26);
    public static final ComposableLambdas2 UPLOAD_PHOTO_LABEL = new ComposableLambdas2(27);
    public static final ComposableLambdas2 UPLOAD_VIDEO_LABEL = new ComposableLambdas2(28);
    public static final ComposableLambdas2 NO_COMMUNITY_POSTS_ITEM = new ComposableLambdas2(29);
    /**
     * Set once in the constructor and read by e on every call. There is no range check, so any
     * value other than 0 to 28 reaches the default branch.
     */
    public final int id;

    /**
     * Public, so callers may build instances beyond the shared constants; for example new
     * ComposableLambdas2(42) behaves like NO_COMMUNITY_POSTS_ITEM because 42 has no case label.
     */
    public ComposableLambdas2(int id) {
        this.id = id;
    }

    /**
     * Every branch has the same shape: cast obj to its receiver type, cast obj2 to q_2, unbox obj3
     * with Number.intValue, call k_2.e on the receiver with a receiver label, then test the flag
     * word. A receiver of the wrong type throws ClassCastException, and a null obj3 throws
     * NullPointerException, before any content is drawn. All branches return the same value n_2.a,
     * so a caller cannot tell from the result which branch ran or whether anything was drawn.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0:
                y.b_2 lazyItemScope = (y.b_2) obj;
                q_2 composer2 = (q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(lazyItemScope, "$this$item");
                // The content is drawn unless two things hold: the flag word masked with 17 equals
                // exactly 16, and A() returns true; only then is O() called instead. For example,
                // a flag of 16 gives 16 & 17 = 16, so A() decides. Flags of 17 and 0 give 17 and
                // 0, so both draw without asking A(). The same test guards every branch below.
                if ((intValue & 17) != 16 || !composer2.A()) {
                    // The message string and the trailing 6 are the only arguments, the same shape
                    // as the EmptyStateMessage call in the default branch.
                    CommunityScreens.EmptyStateMessage("No messages in this conversation.", composer2, 6);
                } else {
                    // On this path O() is the only call and nothing is drawn, but the branch still
                    // returns n_2.a.
                    composer2.O();
                }
                return n_2.a;
            case 1:
                o0_2 buttonScope = (o0_2) obj;
                q_2 composer3 = (q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                k_2.e(buttonScope, "$this$Button");
                if ((intValue2 & 17) != 16 || !composer3.A()) {
                    // Unlike the other label calls, this one passes 1 in the tenth position and
                    // 3072 and 122878 as the last two integers. When copying a label call from one
                    // branch to another, copy its trailing integers with it rather than assuming
                    // they match.
                    j6_2.b("Send", null, 0L, 0L, null, 0L, 0L, 0, false, 1, 0, null, composer3, 6, 3072, 122878);
                } else {
                    composer3.O();
                }
                return n_2.a;
            case 2:
                o0_2 buttonScope2 = (o0_2) obj;
                q_2 composer4 = (q_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                k_2.e(buttonScope2, "$this$Button");
                if ((intValue3 & 17) != 16 || !composer4.A()) {
                    // This is the standard label call used by most button branches. Only the
                    // string changes, with null in the second slot and 6, 0 and 131070 as the
                    // trailing integers.
                    j6_2.b("Publish", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.O();
                }
                return n_2.a;
            case 3:
                o0_2 buttonScope3 = (o0_2) obj;
                q_2 composer5 = (q_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                k_2.e(buttonScope3, "$this$TextButton");
                if ((intValue4 & 17) != 16 || !composer5.A()) {
                    j6_2.b("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                } else {
                    composer5.O();
                }
                return n_2.a;
            case 4:
                o0_2 buttonScope4 = (o0_2) obj;
                q_2 composer6 = (q_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                k_2.e(buttonScope4, "$this$Button");
                if ((intValue5 & 17) != 16 || !composer6.A()) {
                    j6_2.b("Publish", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                } else {
                    composer6.O();
                }
                return n_2.a;
            case 5:
                o0_2 buttonScope5 = (o0_2) obj;
                q_2 composer7 = (q_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                k_2.e(buttonScope5, "$this$TextButton");
                if ((intValue6 & 17) != 16 || !composer7.A()) {
                    j6_2.b("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                } else {
                    composer7.O();
                }
                return n_2.a;
            case 6:
                o0_2 buttonScope6 = (o0_2) obj;
                q_2 composer8 = (q_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                k_2.e(buttonScope6, "$this$Button");
                if ((intValue7 & 17) != 16 || !composer8.A()) {
                    j6_2.b("Save & sync", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                } else {
                    composer8.O();
                }
                return n_2.a;
            case 7:
                o0_2 buttonScope7 = (o0_2) obj;
                q_2 composer9 = (q_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                k_2.e(buttonScope7, "$this$TextButton");
                if ((intValue8 & 17) != 16 || !composer9.A()) {
                    j6_2.b("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                } else {
                    composer9.O();
                }
                return n_2.a;
            case 8:
                y.b_2 lazyItemScope2 = (y.b_2) obj;
                q_2 composer10 = (q_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                k_2.e(lazyItemScope2, "$this$item");
                if ((intValue9 & 17) != 16 || !composer10.A()) {
                    // Only the q_2 argument and 0 are passed, so all of this item's content is
                    // decided inside CommunityScreens.OfflineCacheScreen.
                    CommunityScreens.OfflineCacheScreen(composer10, 0);
                } else {
                    composer10.O();
                }
                return n_2.a;
            case 9:
                // The receiver here is x.s_2, not the button or lazy-item scope used elsewhere,
                // and k_2.e is given the Card receiver label.
                x.s_2 columnScope = (x.s_2) obj;
                q_2 composer11 = (q_2) obj2;
                int intValue10 = ((Number) obj3).intValue();
                k_2.e(columnScope, "$this$Card");
                if ((intValue10 & 17) != 16 || !composer11.A()) {
                    // Padded column with 8dp spacing holding the update notice
                    a1.o_2 modifierCompanion = a1.o_2.a;
                    // The value 16 is applied to a1.o_2.a through b_2.g. The result reaches the
                    // layout only through materializedModifier, which is set last, below.
                    a1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifierCompanion, 16);
                    x.b_2 arrangement = x.j.a;
                    x.r_2 measurePolicy = x.q_2.a(new x.g_2(8), a1.b_2.w, composer11, 6);
                    // P is captured here, before X() and the node calls. That same captured value
                    // is what gets compared with J() and passed to m_2.s below.
                    int compoundKeyHash = composer11.P;
                    o0.j1_2 localMap = composer11.m();
                    a1.r_2 materializedModifier = a1.a_2.c(paddedModifier, composer11);
                    x1.j.j.getClass();
                    x1.n_2 nodeConstructor = x1.i_2.b;
                    // X() here is matched by p(true) at the end of the branch. Between them come
                    // the measure policy, locals, key hash and modifier, in that order, followed
                    // by both text calls. Keep that order when adding content.
                    composer11.X();
                    // When O is set, l is called with the constructor taken from x1.i_2.b;
                    // otherwise g0() is called. Exactly one of the two runs on each pass.
                    if (composer11.O) {
                        composer11.l(nodeConstructor);
                    } else {
                        composer11.g0();
                    }
                    // The measure policy, locals map and modifier are each passed to o0.d_2.R with
                    // a different x1.i_2 field as the target, and the modifier goes last, after
                    // the key hash step.
                    o0.d_2.R(measurePolicy, x1.i_2.e, composer11);
                    o0.d_2.R(localMap, x1.i_2.d, composer11);
                    x1.h_2 setCompositeKeyHash = x1.i_2.f;
                    // The m_2.s call runs when O is set, or when k_2.a returns false for J() and
                    // the boxed compoundKeyHash; otherwise it is skipped.
                    if (composer11.O || !k_2.a(composer11.J(), Integer.valueOf(compoundKeyHash))) {
                        o0.m_2.s(compoundKeyHash, composer11, compoundKeyHash, setCompositeKeyHash);
                    }
                    o0.d_2.R(materializedModifier, x1.i_2.c, composer11);
                    l2.j fontWeight = l2.j.p;
                    // The title uses CommunityScreens.PrimaryTextColor and the weight l2.j.p,
                    // while the notice below uses SecondaryTextColor and no weight. Each of these
                    // calls has its own trailing integers, 196998 and 131034 here and 390 and
                    // 131066 below, so change them together with the arguments they accompany.
                    j6_2.b("App updates", null, CommunityScreens.PrimaryTextColor, 0L, fontWeight, 0L, 0L, 0, false, 0, 0, null, composer11, 196998, 0, 131034);
                    j6_2.b("K-Community checks the KCP update service when the app starts. Updates download in the background and Android will show the installation confirmation when ready.", null, CommunityScreens.SecondaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer11, 390, 0, 131066);
                    composer11.p(true);
                } else {
                    composer11.O();
                }
                return n_2.a;
            case 10:
                // This receiver is the lazy-item scope, the same type used by ids 0, 8 and 29.
                y.b_2 lazyItemScope3 = (y.b_2) obj;
                q_2 composer12 = (q_2) obj2;
                int intValue11 = ((Number) obj3).intValue();
                k_2.e(lazyItemScope3, "$this$item");
                if ((intValue11 & 17) != 16 || !composer12.A()) {
                    // The card item takes its content from TokenKeys.AppUpdatesCard and the shape made
                    // by c0.e_2.a(16). Its look changes with those shared values, not with
                    // anything in this class.
                    l0.f4_2.c(androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0F), c0.e_2.a(16), null, null, TokenKeys.AppUpdatesCard, composer12, 196614, 28);
                } else {
                    composer12.O();
                }
                return n_2.a;
            case 11:
                o0_2 buttonScope8 = (o0_2) obj;
                q_2 composer13 = (q_2) obj2;
                int intValue12 = ((Number) obj3).intValue();
                k_2.e(buttonScope8, "$this$OutlinedButton");
                // Ids 11, 13 to 16, 21, 22, 27 and 28 all check the OutlinedButton receiver label
                // and use the standard label call; only the drawn text differs between them.
                if ((intValue12 & 17) != 16 || !composer13.A()) {
                    j6_2.b("Log out", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                } else {
                    composer13.O();
                }
                return n_2.a;
            case 12:
                o0_2 buttonScope9 = (o0_2) obj;
                q_2 composer14 = (q_2) obj2;
                int intValue13 = ((Number) obj3).intValue();
                k_2.e(buttonScope9, "$this$Button");
                if ((intValue13 & 17) != 16 || !composer14.A()) {
                    j6_2.b("Save cache limit", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                } else {
                    composer14.O();
                }
                return n_2.a;
            case 13:
                o0_2 buttonScope10 = (o0_2) obj;
                q_2 composer15 = (q_2) obj2;
                int intValue14 = ((Number) obj3).intValue();
                k_2.e(buttonScope10, "$this$OutlinedButton");
                if ((intValue14 & 17) != 16 || !composer15.A()) {
                    j6_2.b("Keep local", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                } else {
                    composer15.O();
                }
                return n_2.a;
            case 14:
                o0_2 buttonScope11 = (o0_2) obj;
                q_2 composer16 = (q_2) obj2;
                int intValue15 = ((Number) obj3).intValue();
                k_2.e(buttonScope11, "$this$OutlinedButton");
                if ((intValue15 & 17) != 16 || !composer16.A()) {
                    j6_2.b("Use server", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                } else {
                    composer16.O();
                }
                return n_2.a;
            case 15:
                o0_2 buttonScope12 = (o0_2) obj;
                q_2 composer17 = (q_2) obj2;
                int intValue16 = ((Number) obj3).intValue();
                k_2.e(buttonScope12, "$this$OutlinedButton");
                if ((intValue16 & 17) != 16 || !composer17.A()) {
                    j6_2.b("Sync contacts", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                } else {
                    composer17.O();
                }
                return n_2.a;
            case 16:
                o0_2 buttonScope13 = (o0_2) obj;
                q_2 composer18 = (q_2) obj2;
                int intValue17 = ((Number) obj3).intValue();
                k_2.e(buttonScope13, "$this$OutlinedButton");
                if ((intValue17 & 17) != 16 || !composer18.A()) {
                    j6_2.b("Sync calendar", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                } else {
                    composer18.O();
                }
                return n_2.a;
            case 17:
                o0_2 buttonScope14 = (o0_2) obj;
                q_2 composer19 = (q_2) obj2;
                int intValue18 = ((Number) obj3).intValue();
                k_2.e(buttonScope14, "$this$Button");
                if ((intValue18 & 17) != 16 || !composer19.A()) {
                    j6_2.b("Install", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                } else {
                    composer19.O();
                }
                return n_2.a;
            case 18:
                o0_2 buttonScope15 = (o0_2) obj;
                q_2 composer20 = (q_2) obj2;
                int intValue19 = ((Number) obj3).intValue();
                k_2.e(buttonScope15, "$this$TextButton");
                if ((intValue19 & 17) != 16 || !composer20.A()) {
                    // Ids 18, 19 and 20 check the TextButton receiver label and use the standard
                    // label call with different strings.
                    j6_2.b("Full screen", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                } else {
                    composer20.O();
                }
                return n_2.a;
            case 19:
                o0_2 buttonScope16 = (o0_2) obj;
                q_2 composer21 = (q_2) obj2;
                int intValue20 = ((Number) obj3).intValue();
                k_2.e(buttonScope16, "$this$TextButton");
                if ((intValue20 & 17) != 16 || !composer21.A()) {
                    j6_2.b("Pop out", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                } else {
                    composer21.O();
                }
                return n_2.a;
            case 20:
                o0_2 buttonScope17 = (o0_2) obj;
                q_2 composer22 = (q_2) obj2;
                int intValue21 = ((Number) obj3).intValue();
                k_2.e(buttonScope17, "$this$TextButton");
                if ((intValue21 & 17) != 16 || !composer22.A()) {
                    j6_2.b("Close", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                } else {
                    composer22.O();
                }
                return n_2.a;
            case 21:
                o0_2 buttonScope18 = (o0_2) obj;
                q_2 composer23 = (q_2) obj2;
                int intValue22 = ((Number) obj3).intValue();
                k_2.e(buttonScope18, "$this$OutlinedButton");
                if ((intValue22 & 17) != 16 || !composer23.A()) {
                    j6_2.b("Display photo", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131070);
                } else {
                    composer23.O();
                }
                return n_2.a;
            case 22:
                o0_2 buttonScope19 = (o0_2) obj;
                q_2 composer24 = (q_2) obj2;
                int intValue23 = ((Number) obj3).intValue();
                k_2.e(buttonScope19, "$this$OutlinedButton");
                if ((intValue23 & 17) != 16 || !composer24.A()) {
                    j6_2.b("Cover photo", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                } else {
                    composer24.O();
                }
                return n_2.a;
            case 23:
                o0_2 buttonScope20 = (o0_2) obj;
                q_2 composer25 = (q_2) obj2;
                int intValue24 = ((Number) obj3).intValue();
                k_2.e(buttonScope20, "$this$Button");
                if ((intValue24 & 17) != 16 || !composer25.A()) {
                    j6_2.b("Save profile", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer25, 6, 0, 131070);
                } else {
                    composer25.O();
                }
                return n_2.a;
            case 24:
                o0_2 buttonScope21 = (o0_2) obj;
                q_2 composer26 = (q_2) obj2;
                int intValue25 = ((Number) obj3).intValue();
                k_2.e(buttonScope21, "$this$TextButton");
                if ((intValue25 & 17) != 16 || !composer26.A()) {
                    // Unlike the plain labels, this call passes a modifier built from
                    // c_2.c(a1.o_2.a, 1.0F) and then b_2.i with 12, 0.0F and 2, with 54 and 131068
                    // as the trailing integers. Id 25 uses the same chain for its own text.
                    j6_2.b("Toggle dark mode", androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0F), 12, 0.0F, 2), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer26, 54, 0, 131068);
                } else {
                    composer26.O();
                }
                return n_2.a;
            case 25:
                o0_2 buttonScope22 = (o0_2) obj;
                q_2 composer27 = (q_2) obj2;
                int intValue26 = ((Number) obj3).intValue();
                k_2.e(buttonScope22, "$this$TextButton");
                if ((intValue26 & 17) != 16 || !composer27.A()) {
                    // This has the same modifier and trailing integers as id 24. The text matches
                    // id 11, but id 11 checks the OutlinedButton label and passes no modifier, so
                    // the two ids are not interchangeable.
                    j6_2.b("Log out", androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0F), 12, 0.0F, 2), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer27, 54, 0, 131068);
                } else {
                    composer27.O();
                }
                return n_2.a;
            case 26:
                o0_2 buttonScope23 = (o0_2) obj;
                q_2 composer28 = (q_2) obj2;
                int intValue27 = ((Number) obj3).intValue();
                k_2.e(buttonScope23, "$this$Button");
                if ((intValue27 & 17) != 16 || !composer28.A()) {
                    // Ids 26 to 28 use the standard label call. Id 26 checks the Button receiver
                    // label, while 27 and 28 check OutlinedButton.
                    j6_2.b("Create a post", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                } else {
                    composer28.O();
                }
                return n_2.a;
            case 27:
                o0_2 buttonScope24 = (o0_2) obj;
                q_2 composer29 = (q_2) obj2;
                int intValue28 = ((Number) obj3).intValue();
                k_2.e(buttonScope24, "$this$OutlinedButton");
                if ((intValue28 & 17) != 16 || !composer29.A()) {
                    j6_2.b("Upload a photo and post it", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer29, 6, 0, 131070);
                } else {
                    composer29.O();
                }
                return n_2.a;
            case 28:
                o0_2 buttonScope25 = (o0_2) obj;
                q_2 composer30 = (q_2) obj2;
                int intValue29 = ((Number) obj3).intValue();
                k_2.e(buttonScope25, "$this$OutlinedButton");
                if ((intValue29 & 17) != 16 || !composer30.A()) {
                    j6_2.b("Upload a video and post it", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer30, 6, 0, 131070);
                } else {
                    composer30.O();
                }
                return n_2.a;
            // This branch catches id 29 and every id with no case label, negative ones included,
            // so an unexpected id draws the empty community posts message instead of throwing.
            default:
                y.b_2 lazyItemScope4 = (y.b_2) obj;
                q_2 composer31 = (q_2) obj2;
                int intValue30 = ((Number) obj3).intValue();
                k_2.e(lazyItemScope4, "$this$item");
                if ((intValue30 & 17) != 16 || !composer31.A()) {
                    // This is the same call shape as id 0; only the message string differs.
                    CommunityScreens.EmptyStateMessage("No community posts available yet.", composer31, 6);
                } else {
                    composer31.O();
                }
                // As in every other branch, n_2.a is returned whether the message was drawn or O()
                // was called.
                return n_2.a;
        }
    }
}
