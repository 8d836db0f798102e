/*
 * Supplies the text content drawn inside the community screens' buttons and list items, with one
 * shared instance per label. Each instance stores a fixed index, and the interface method e
 * switches on it. Every branch casts its receiver, passes it to kb.k_2.e with a receiver-name
 * string, and then either calls composer.O() or draws its text. Plain button labels call l0.j6_2.b
 * directly, empty-list items go through CommunityScreens.EmptyStateMessage, and two section
 * headers pass extra styling arguments. Instances hold no mutable state, so one object can serve
 * every screen that shows the same label.
 */
package app.community.ui;

public final class ButtonLabelContent implements jb.f_2 {
    /**
     * Chooses the switch branch in e. It is set once by the constructor and never range-checked,
     * so any value without its own case draws the default branch's label.
     */
    public final int index;
   /**
    * The constants below take indices 0 to 29 in declaration order, and each matches the case with
    * the same number. followPageButton at 29 has no case of its own and is served by default. A
    * new constant at 30 added without a case would therefore also draw Follow page.
    */
   public static final ButtonLabelContent likeButton = new ButtonLabelContent(0);
   public static final ButtonLabelContent commentButton = new ButtonLabelContent(1);
   public static final ButtonLabelContent shareButton = new ButtonLabelContent(2);
   public static final ButtonLabelContent reportButton = new ButtonLabelContent(3);
   public static final ButtonLabelContent editButton = new ButtonLabelContent(4);
   public static final ButtonLabelContent deleteButton = new ButtonLabelContent(5);
   public static final ButtonLabelContent sendButton = new ButtonLabelContent(6);
   public static final ButtonLabelContent closeButton = new ButtonLabelContent(7);
   public static final ButtonLabelContent createStoryButton = new ButtonLabelContent(8);
   public static final ButtonLabelContent noActiveStoriesItem = new ButtonLabelContent(9);
   public static final ButtonLabelContent createReelButton = new ButtonLabelContent(10);
   public static final ButtonLabelContent noReelsItem = new ButtonLabelContent(11);
   /**
    * Draws the same text with the same arguments as backToGroupsLink at 23. The two branches are
    * separate, so editing one leaves the other unchanged.
    */
   public static final ButtonLabelContent backToGroupsButton = new ButtonLabelContent(12);
   public static final ButtonLabelContent joinGroupButton = new ButtonLabelContent(13);
   public static final ButtonLabelContent leaveGroupButton = new ButtonLabelContent(14);
   public static final ButtonLabelContent createPostButton = new ButtonLabelContent(15);
   /**
    * Shows the same Delete text as deleteButton at 5, but its branch passes 0, 0 and 131070 where
    * case 5 passes 1, 3072 and 122878.
    */
   public static final ButtonLabelContent deletePostButton = new ButtonLabelContent(16);
   public static final ButtonLabelContent membersItem = new ButtonLabelContent(17);
   public static final ButtonLabelContent noMembersItem = new ButtonLabelContent(18);
   public static final ButtonLabelContent approveButton = new ButtonLabelContent(19);
   public static final ButtonLabelContent removeButton = new ButtonLabelContent(20);
   public static final ButtonLabelContent groupFeedItem = new ButtonLabelContent(21);
   public static final ButtonLabelContent noPostsItem = new ButtonLabelContent(22);
   public static final ButtonLabelContent backToGroupsLink = new ButtonLabelContent(23);
   public static final ButtonLabelContent retryButton = new ButtonLabelContent(24);
   public static final ButtonLabelContent createGroupButton = new ButtonLabelContent(25);
   public static final ButtonLabelContent noGroupsItem = new ButtonLabelContent(26);
   public static final ButtonLabelContent backToPagesButton = new ButtonLabelContent(27);
   public static final ButtonLabelContent unfollowButton = new ButtonLabelContent(28);
   public static final ButtonLabelContent followPageButton = new ButtonLabelContent(29);

    /**
     * Public, so callers can build instances beyond the constants. The value is stored as given,
     * and a negative or out-of-range index such as 42 falls to the default branch.
     */
    public ButtonLabelContent(int index) {
        this.index = index;
    }

    @Override
    public final Object e(Object first, Object second, Object changed) {
        o0.q_2 composer = (o0.q_2) second;
        // The skip test in every branch reads only bits 1 and 16 of this mask. A mask of 16 gives
        // 16 & 17 = 16, so composer.A() decides. Masks of 17 and 0 give 17 and 0, so they always
        // draw.
        int mask = ((Number) changed).intValue();
        // Each case skips recomposition when nothing changed, otherwise draws its label
        switch (index) {
            case 0: {
                // Button branches cast first to x.o0_2. An instance whose index selects one of
                // these branches must be handed that type, or the cast throws before anything is
                // drawn.
                x.o0_2 button = (x.o0_2) first;
                // kb.k_2.e is called with the receiver and its receiver-name string before the
                // mask test, so it runs even when the branch skips drawing.
                kb.k_2.e(button, "$this$TextButton");
                // Because && short-circuits, composer.A() is only called when bits 1 and 16 of the
                // mask read exactly 16. Otherwise the else branch draws without consulting it.
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Cases 0 to 5 pass 1, 3072 and 122878 in the positions where case 6 onward
                    // pass 0, 0 and 131070. When adding a label, copy the argument list from a
                    // neighbour in the same group.
                    l0.j6_2.b("Like", null, 0L, 0L, null, 0L, 0L, 0, false, 1, 0, null, composer, 6, 3072, 122878);
                }
                // Every branch returns the same xa.n_2.a value whether it drew or skipped, so
                // callers cannot tell the two paths apart from the result.
                return xa.n_2.a;
            }
            case 1: {
                x.o0_2 button = (x.o0_2) first;
                kb.k_2.e(button, "$this$TextButton");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b("Comment", null, 0L, 0L, null, 0L, 0L, 0, false, 1, 0, null, composer, 6, 3072, 122878);
                }
                return xa.n_2.a;
            }
            case 2: {
                x.o0_2 button = (x.o0_2) first;
                kb.k_2.e(button, "$this$TextButton");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b("Share", null, 0L, 0L, null, 0L, 0L, 0, false, 1, 0, null, composer, 6, 3072, 122878);
                }
                return xa.n_2.a;
            }
            case 3: {
                x.o0_2 button = (x.o0_2) first;
                kb.k_2.e(button, "$this$TextButton");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b("Report", null, 0L, 0L, null, 0L, 0L, 0, false, 1, 0, null, composer, 6, 3072, 122878);
                }
                return xa.n_2.a;
            }
            case 4: {
                x.o0_2 button = (x.o0_2) first;
                kb.k_2.e(button, "$this$TextButton");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b("Edit", null, 0L, 0L, null, 0L, 0L, 0, false, 1, 0, null, composer, 6, 3072, 122878);
                }
                return xa.n_2.a;
            }
            case 5: {
                x.o0_2 button = (x.o0_2) first;
                kb.k_2.e(button, "$this$TextButton");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b("Delete", null, 0L, 0L, null, 0L, 0L, 0, false, 1, 0, null, composer, 6, 3072, 122878);
                }
                return xa.n_2.a;
            }
            case 6: {
                x.o0_2 button = (x.o0_2) first;
                kb.k_2.e(button, "$this$Button");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // This is the first branch with the shorter argument set of 0, 0 and 131070,
                    // which every later plain label shares.
                    l0.j6_2.b("Send", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 7: {
                x.o0_2 button = (x.o0_2) first;
                kb.k_2.e(button, "$this$TextButton");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b("Close", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 8: {
                x.o0_2 button = (x.o0_2) first;
                kb.k_2.e(button, "$this$Button");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b("Create a story", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 9: {
                // The item branches (9, 11, 17, 18, 21, 22 and 26) cast first to y.b_2 instead of
                // x.o0_2 and pass "$this$item" to kb.k_2.e. These instances must therefore be
                // given a y.b_2 receiver.
                y.b_2 item = (y.b_2) first;
                kb.k_2.e(item, "$this$item");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Empty-list cases pass the whole message to CommunityScreens.EmptyStateMessage with a
                    // flag of 6 instead of calling l0.j6_2.b here.
                    CommunityScreens.EmptyStateMessage("No active stories from approved friends yet.", composer, 6);
                }
                return xa.n_2.a;
            }
            case 10: {
                x.o0_2 button = (x.o0_2) first;
                kb.k_2.e(button, "$this$Button");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b("Create a reel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 11: {
                y.b_2 item = (y.b_2) first;
                kb.k_2.e(item, "$this$item");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    CommunityScreens.EmptyStateMessage("No reels have been published yet.", composer, 6);
                }
                return xa.n_2.a;
            }
            case 12: {
                x.o0_2 button = (x.o0_2) first;
                kb.k_2.e(button, "$this$TextButton");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // The escape is the left-arrow character U+2190. The same text and arguments
                    // appear in case 23.
                    l0.j6_2.b("\u2190 Back to groups", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 13: {
                x.o0_2 button = (x.o0_2) first;
                kb.k_2.e(button, "$this$Button");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b("Join group", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 14: {
                x.o0_2 button = (x.o0_2) first;
                // This is one of two branches, with case 28, that pass "$this$OutlinedButton". The
                // drawing arguments still match the plain-label set.
                kb.k_2.e(button, "$this$OutlinedButton");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b("Leave group", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 15: {
                x.o0_2 button = (x.o0_2) first;
                kb.k_2.e(button, "$this$Button");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b("Create a post", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 16: {
                x.o0_2 button = (x.o0_2) first;
                kb.k_2.e(button, "$this$TextButton");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b("Delete", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 17: {
                y.b_2 item = (y.b_2) first;
                kb.k_2.e(item, "$this$item");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Section headers (this case and case 21) also pass
                    // CommunityScreens.PrimaryTextColor, rb.i_2.u(20) and l2.j.p. Their flag arguments
                    // are 200070 and 131026 where the plain labels use 6 and 131070, so keep both
                    // in step if a header becomes a plain label.
                    l0.j6_2.b("Members", null, CommunityScreens.PrimaryTextColor, rb.i_2.u(20), l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                }
                return xa.n_2.a;
            }
            case 18: {
                y.b_2 item = (y.b_2) first;
                kb.k_2.e(item, "$this$item");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    CommunityScreens.EmptyStateMessage("No members to show yet.", composer, 6);
                }
                return xa.n_2.a;
            }
            case 19: {
                x.o0_2 button = (x.o0_2) first;
                kb.k_2.e(button, "$this$TextButton");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b("Approve", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 20: {
                x.o0_2 button = (x.o0_2) first;
                kb.k_2.e(button, "$this$TextButton");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b("Remove", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 21: {
                y.b_2 item = (y.b_2) first;
                kb.k_2.e(item, "$this$item");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b("Group feed", null, CommunityScreens.PrimaryTextColor, rb.i_2.u(20), l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                }
                return xa.n_2.a;
            }
            case 22: {
                y.b_2 item = (y.b_2) first;
                kb.k_2.e(item, "$this$item");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    CommunityScreens.EmptyStateMessage("No posts in this group yet.", composer, 6);
                }
                return xa.n_2.a;
            }
            case 23: {
                x.o0_2 button = (x.o0_2) first;
                kb.k_2.e(button, "$this$TextButton");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Identical to case 12 apart from the constant that selects it.
                    l0.j6_2.b("\u2190 Back to groups", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 24: {
                x.o0_2 button = (x.o0_2) first;
                kb.k_2.e(button, "$this$Button");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b("Retry", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 25: {
                x.o0_2 button = (x.o0_2) first;
                kb.k_2.e(button, "$this$Button");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b("Create group", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 26: {
                y.b_2 item = (y.b_2) first;
                kb.k_2.e(item, "$this$item");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    CommunityScreens.EmptyStateMessage("No groups are available for this account.", composer, 6);
                }
                return xa.n_2.a;
            }
            case 27: {
                x.o0_2 button = (x.o0_2) first;
                kb.k_2.e(button, "$this$TextButton");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b("\u2190 Back to pages", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 28: {
                x.o0_2 button = (x.o0_2) first;
                kb.k_2.e(button, "$this$OutlinedButton");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b("Unfollow", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return xa.n_2.a;
            }
            // Handles index 29 and every index with no case of its own. A mistyped index in a new
            // constant therefore draws Follow page rather than throwing.
            default: {
                x.o0_2 button = (x.o0_2) first;
                kb.k_2.e(button, "$this$Button");
                if ((mask & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b("Follow page", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return xa.n_2.a;
            }
        }
    }
}
