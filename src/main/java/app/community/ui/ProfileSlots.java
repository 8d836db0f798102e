/*
 * Thirty fixed ProfileSlots instances each carry an int id, and the single method e uses that id
 * to choose what to emit through the composer passed as its second argument. Ids 0 to 28 have
 * explicit cases; every other id, including backButton's 29, falls through to the default branch.
 * Most cases emit one fixed text through l0.j6_2.b. The empty-list cases hand their text to
 * CommunityScreens.EmptyStateMessage, and the "Posts" and "Games" headers add colour and extra
 * arguments. The only field is the final id, so nothing changes between calls and one constant can
 * be reused wherever its slot is needed.
 */
package app.community.ui;

/**
 * Composable slot lambdas that render button labels, list headers and empty-list messages.
 */
public final class ProfileSlots implements jb.f_2 {

    /**
     * Any int is accepted. Ids 0 to 28 select their own case, and any other value, negative or
     * above 28, renders the default "← Back" label.
     */
    public ProfileSlots(int id) { this.id = id; }
    /**
     * Read only by the switch in e, and final, so an instance's slot cannot change after
     * construction.
     */
    public final int id;
    /**
     * Several constants render identical output. For example, editPostButton (9), editTaskButton
     * (12) and editNoteButton (15) all emit "Edit", so changing one of them means editing that
     * case alone and leaving the others as they are.
     */
    public static final ProfileSlots followButton     = new ProfileSlots(0);
    public static final ProfileSlots addFriendButton      = new ProfileSlots(1);
    public static final ProfileSlots acceptButton    = new ProfileSlots(2);
    public static final ProfileSlots declineButton         = new ProfileSlots(3);
    public static final ProfileSlots removeFriendButton  = new ProfileSlots(4);
    public static final ProfileSlots backToPeopleButton                    = new ProfileSlots(5);
    /**
     * postsItem (6) and gamesItem (25) are the only constants whose cases pass colour arguments,
     * and their trailing numbers differ from those of the plain labels.
     */
    public static final ProfileSlots postsItem               = new ProfileSlots(6);
    /**
     * The constants ending in Text (ids 7, 8, 11, 14, 26 and 28) map to the cases that call
     * CommunityScreens.EmptyStateMessage instead of l0.j6_2.b.
     */
    public static final ProfileSlots noPublishedPostsText = new ProfileSlots(7);
    public static final ProfileSlots noCalendarEntriesText   = new ProfileSlots(8);
    public static final ProfileSlots editPostButton              = new ProfileSlots(9);
    public static final ProfileSlots deletePostButton          = new ProfileSlots(10);
    public static final ProfileSlots noTasksText           = new ProfileSlots(11);
    public static final ProfileSlots editTaskButton        = new ProfileSlots(12);
    public static final ProfileSlots deleteTaskButton                = new ProfileSlots(13);
    public static final ProfileSlots noNotesText            = new ProfileSlots(14);
    public static final ProfileSlots editNoteButton         = new ProfileSlots(15);
    public static final ProfileSlots deleteNoteButton       = new ProfileSlots(16);
    /**
     * saveSyncButton (17) and saveSyncFooterButton (19) both emit "Save & sync". cancelButton,
     * cancelFooterButton, cancelDialogButton and cancelSheetButton (18, 20, 23, 24) all emit
     * "Cancel".
     */
    public static final ProfileSlots saveSyncButton           = new ProfileSlots(17);
    public static final ProfileSlots cancelButton              = new ProfileSlots(18);
    public static final ProfileSlots saveSyncFooterButton       = new ProfileSlots(19);
    public static final ProfileSlots cancelFooterButton          = new ProfileSlots(20);
    public static final ProfileSlots forgotPasswordButton          = new ProfileSlots(21);
    public static final ProfileSlots saveButton            = new ProfileSlots(22);
    public static final ProfileSlots cancelDialogButton                = new ProfileSlots(23);
    public static final ProfileSlots cancelSheetButton              = new ProfileSlots(24);
    public static final ProfileSlots gamesItem           = new ProfileSlots(25);
    public static final ProfileSlots noPublishedGamesText       = new ProfileSlots(26);
    public static final ProfileSlots playButton             = new ProfileSlots(27);
    public static final ProfileSlots noConversationsText = new ProfileSlots(28);
    /**
     * Id 29 has no case of its own; it reaches the default branch, as does any id not listed in
     * the switch.
     */
    public static final ProfileSlots backButton               = new ProfileSlots(29);

    // Each slot skips its content when the composer reports nothing changed and skipping is allowed.
    @Override
    public final Object e(Object $this$Card, Object p1, Object p2) {
        // Dispatch uses only this instance's id. $this$Card is never read, so the receiver passed
        // in has no effect on what is emitted.
        switch (id) {
            case 0: {
                // A non-null p1 of any type other than o0.q_2, or a p2 that is not a Number, fails
                // with ClassCastException before anything is emitted. A null p2 fails with
                // NullPointerException at intValue().
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                // Only the bits with values 1 and 16 of it are checked. With it = 16, 16 & 17 =
                // 16, so the outcome depends on $composer.A(). With it = 17 or 0 the masked value
                // is 17 or 0, not 16, so the label is emitted and A() is never called, because ||
                // stops at the first true operand.
                if ((it & 17) != 16 || !$composer.A()) {
                    // The trailing 6, 0 and 131070 are shared by every call in this switch that
                    // passes only text and the composer. Keep them unchanged when copying this
                    // pattern for a new plain label.
                    l0.j6_2.b("Follow", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    // Reached only when it & 17 equals 16 and A() returned true; no text is
                    // emitted on this path.
                    $composer.O();
                }
                // The same xa.n_2.a is returned whether or not the label was emitted, so the
                // result does not show which path ran.
                return xa.n_2.a;
            }
            case 1: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    // Identical to case 0 apart from the literal. Keeping the whole branch per
                    // case means each label can diverge independently.
                    l0.j6_2.b("Add friend", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 2: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    l0.j6_2.b("Accept", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 3: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    l0.j6_2.b("Decline", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 4: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    l0.j6_2.b("Remove friend", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 5: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    // The arrow is part of the string literal. The default branch uses the same
                    // prefix for its shorter "← Back".
                    l0.j6_2.b("← Back to People", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 6: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    // Unlike the plain labels, this header also passes CommunityScreens.PrimaryTextColor,
                    // rb.i_2.u(22) and l2.j.p. Its trailing numbers differ too: 200070 instead of
                    // 6, and 131026 instead of 131070 (44 lower). Changing which arguments are
                    // passed goes together with changing these numbers.
                    l0.j6_2.b("Posts", null, CommunityScreens.PrimaryTextColor, rb.i_2.u(22), l2.j.p, 0L, 0L, 0, false, 0, 0, null, $composer, 200070, 0, 131026);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 7: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    // Empty-list messages go through CommunityScreens.EmptyStateMessage rather than l0.j6_2.b, so
                    // their styling is set there and not in this class.
                    CommunityScreens.EmptyStateMessage("No published posts yet.", $composer, 6);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 8: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    // Like the other empty-list cases, this one is called with only the text, the
                    // composer and 6, with none of the extra arguments of the label calls.
                    CommunityScreens.EmptyStateMessage("No calendar entries available.", $composer, 6);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 9: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    // Same call as cases 12 and 15; only the constant that selects it differs.
                    l0.j6_2.b("Edit", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 10: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    // Cases 10, 13 and 16 emit "Delete" with identical arguments.
                    l0.j6_2.b("Delete", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 11: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    // Shown for noTasksText (11). Its wording and the other empty messages are the
                    // literals passed here, so the text changes here while the styling changes in
                    // EmptyStateMessage.
                    CommunityScreens.EmptyStateMessage("No tasks yet.", $composer, 6);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 12: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    l0.j6_2.b("Edit", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 13: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    l0.j6_2.b("Delete", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 14: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    // Shown for noNotesText (14), the third empty-list case in the edit/delete
                    // groups, after posts and tasks.
                    CommunityScreens.EmptyStateMessage("No notes yet.", $composer, 6);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 15: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    l0.j6_2.b("Edit", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 16: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    l0.j6_2.b("Delete", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 17: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    // Identical to case 19, yet it has a separate id, so either one can change
                    // without affecting screens that use the other.
                    l0.j6_2.b("Save & sync", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 18: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    // Cases 18, 20, 23 and 24 all reach the same "Cancel" call with the same
                    // arguments.
                    l0.j6_2.b("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 19: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    l0.j6_2.b("Save & sync", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 20: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    l0.j6_2.b("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 21: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    // The question mark is part of the label, and only the plain default arguments
                    // are passed.
                    l0.j6_2.b("Forgot password?", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 22: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    // The plain "Save" label, distinct from the "Save & sync" cases 17 and 19.
                    l0.j6_2.b("Save", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 23: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    l0.j6_2.b("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 24: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    l0.j6_2.b("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 25: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    // Mirrors the "Posts" header in case 6, with the same colour, l2.j.p and
                    // trailing numbers, but passes rb.i_2.u(27) where that header passes
                    // rb.i_2.u(22).
                    l0.j6_2.b("Games", null, CommunityScreens.PrimaryTextColor, rb.i_2.u(27), l2.j.p, 0L, 0L, 0, false, 0, 0, null, $composer, 200070, 0, 131026);
                    // This subtitle is emitted right after the header in the same branch, so the
                    // two always appear together. Beyond the plain labels it passes only
                    // SecondaryTextColor, with 390 and 131066, which is 4 below the plain 131070.
                    l0.j6_2.b("K-Community games", null, CommunityScreens.SecondaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 131066);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 26: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    // Shown for noPublishedGamesText (26), the empty-list counterpart of the
                    // gamesItem header in case 25.
                    CommunityScreens.EmptyStateMessage("No published games are available.", $composer, 6);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 27: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    // A single "Play" label with the plain defaults, selected by playButton (27).
                    l0.j6_2.b("Play", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            case 28: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    // The last explicit case. Id 28 is the highest id with its own branch.
                    CommunityScreens.EmptyStateMessage("No conversations available.", $composer, 6);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
            // Catches backButton's 29 and every id from 30 upward or below 0, so any unlisted id
            // shows "← Back" rather than failing.
            default: {
                final o0.q_2 $composer = (o0.q_2) p1;
                final int it = ((Number) p2).intValue();
                if ((it & 17) != 16 || !$composer.A()) {
                    // The arrow here matches the one in case 5, which has the longer "← Back to
                    // People".
                    l0.j6_2.b("← Back", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.O();
                }
                return xa.n_2.a;
            }
        }
    }
}
