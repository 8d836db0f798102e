/*
 * Draws one fixed piece of text inside a button or lazy list item. The shared constants cover
 * indices 0 to 29, and e runs the matching branch on every call with a receiver, a composer and a
 * Number of change bits. Each branch passes the receiver and its expected name to kb.k_2.e. It
 * then either calls only the composer's O or draws its text, and returns xa.n_2.a. Button-type
 * receivers draw through l0.j6_2.b, while item receivers draw a styled header or call
 * CommunityScreens.EmptyStateMessage.
 */
package app.community.ui;

/**
 * Composable content lambdas for buttons and lazy list items.
 * {@link #caseIndex} selects the label or message that is shown.
 */
public final class PageScreenComposables implements jb.f_2 {
    /**
     * Indices 0, 5, 6, 8, 10, 16, 18, 21, 23, 25, 26 and 28 cast p1 to x.o0_2 and name it
     * "$this$Button", so these twelve constants need that receiver class.
     */
    public static final PageScreenComposables CREATE_POST_BUTTON = new PageScreenComposables(0);
    /**
     * Indices 1, 20 and 27 use the same x.o0_2 receiver class under the name
     * "$this$OutlinedButton".
     */
    public static final PageScreenComposables MANAGE_BUTTON = new PageScreenComposables(1);
    /**
     * Indices 2, 3, 7, 14, 17, 19 and 24 cast p1 to y.b_2 and name it "$this$item". All of them
     * except 2 send their text to CommunityScreens.EmptyStateMessage.
     */
    public static final PageScreenComposables PAGE_FEED_HEADER = new PageScreenComposables(2);
    public static final PageScreenComposables NO_POSTS_MESSAGE = new PageScreenComposables(3);
    /**
     * Indices 4, 9, 11, 12, 13, 15, 22 and 29 expect an x.o0_2 named "$this$TextButton".
     */
    public static final PageScreenComposables BACK_TO_PAGES_BUTTON = new PageScreenComposables(4);
    public static final PageScreenComposables RETRY_BUTTON = new PageScreenComposables(5);
    public static final PageScreenComposables CREATE_PAGE_BUTTON = new PageScreenComposables(6);
    public static final PageScreenComposables NO_PAGES_MESSAGE = new PageScreenComposables(7);
    public static final PageScreenComposables DELETE_PAGE_BUTTON = new PageScreenComposables(8);
    /**
     * CANCEL_EDIT_BUTTON, CANCEL_DELETE_BUTTON and CANCEL_APPLICATION_BUTTON draw the same
     * "Cancel" text through separate branches. Changing one branch's label leaves the other two as
     * they are.
     */
    public static final PageScreenComposables CANCEL_EDIT_BUTTON = new PageScreenComposables(9);
    public static final PageScreenComposables SAVE_CHANGES_BUTTON = new PageScreenComposables(10);
    /**
     * CONFIRM_DELETE_BUTTON and DELETE_NOTIFICATION_BUTTON both draw "Delete", while
     * DELETE_PAGE_BUTTON draws "Delete page".
     */
    public static final PageScreenComposables CONFIRM_DELETE_BUTTON = new PageScreenComposables(11);
    public static final PageScreenComposables CANCEL_DELETE_BUTTON = new PageScreenComposables(12);
    public static final PageScreenComposables CLEAR_ALL_BUTTON = new PageScreenComposables(13);
    public static final PageScreenComposables NO_NOTIFICATIONS_MESSAGE = new PageScreenComposables(14);
    public static final PageScreenComposables DELETE_NOTIFICATION_BUTTON = new PageScreenComposables(15);
    public static final PageScreenComposables CREATE_EVENT_BUTTON = new PageScreenComposables(16);
    public static final PageScreenComposables NO_EVENTS_MESSAGE = new PageScreenComposables(17);
    public static final PageScreenComposables POST_JOB_BUTTON = new PageScreenComposables(18);
    public static final PageScreenComposables NO_JOBS_MESSAGE = new PageScreenComposables(19);
    public static final PageScreenComposables EXTERNAL_LINK_BUTTON = new PageScreenComposables(20);
    public static final PageScreenComposables SUBMIT_APPLICATION_BUTTON = new PageScreenComposables(21);
    public static final PageScreenComposables CANCEL_APPLICATION_BUTTON = new PageScreenComposables(22);
    public static final PageScreenComposables CREATE_LISTING_BUTTON = new PageScreenComposables(23);
    public static final PageScreenComposables NO_LISTINGS_MESSAGE = new PageScreenComposables(24);
    public static final PageScreenComposables BUY_CONTACT_BUTTON = new PageScreenComposables(25);
    public static final PageScreenComposables BID_BUTTON = new PageScreenComposables(26);
    public static final PageScreenComposables CONTACT_SELLER_BUTTON = new PageScreenComposables(27);
    public static final PageScreenComposables SEARCH_BUTTON = new PageScreenComposables(28);
    /**
     * ACCEPT_BUTTON has no case label of its own; its index 29 reaches the default branch.
     */
    public static final PageScreenComposables ACCEPT_BUTTON = new PageScreenComposables(29);
    /**
     * Read only by e. Values 0 to 28 pick a dedicated case, and every other value, including 29 or
     * a negative number, draws the Accept text.
     */
    public final int caseIndex;

    /**
     * The constructor is public, so callers can build instances beyond the shared constants. An
     * index such as 30 behaves exactly like ACCEPT_BUTTON.
     */
    public PageScreenComposables(int i) { caseIndex = i; }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        switch (caseIndex) {
            case 0: {
                        x.o0_2 Button = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(Button, "$this$Button");
                        // The bits are masked with 0x11. With changed = 16 the masked value is
                        // 0x10, so the draw is skipped only when c.A() also returns true, and then
                        // c.O() alone runs. With changed = 0 or 17 the masked value is 0 or 0x11,
                        // so the text is always drawn.
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // The text is the first argument, and every styling argument stays
                            // null, 0L, 0 or false. The trailing 6, 0 and 131070 recur in every
                            // plain label of this class.
                            l0.j6_2.b("Create a post", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            case 1: {
                        x.o0_2 OutlinedButton = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(OutlinedButton, "$this$OutlinedButton");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // Same skip test and trailing values as case 0; only the receiver name
                            // and the text differ.
                            l0.j6_2.b("Manage", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            case 2: {
                        // The page feed header receives a y.b_2 receiver and uses it only for the
                        // kb.k_2.e check.
                        y.b_2 item = (y.b_2) p1;
                        o0.q_2 composer = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(item, "$this$item");
                        
                        // List items use the same masked test on the composer, so for changed =
                        // 0x11 the header is drawn even if composer.A() would return true.
                        if ((changed & 0x11) == 0x10 && composer.A()) {
                            composer.O();
                        } else {
                            // This is the only case that supplies a size, a style and a color:
                            // rb.i_2.u(20), l2.j.p and CommunityScreens.PrimaryTextColor. Its
                            // trailing 200070 and 131026 also differ from the 6 and 131070 used by
                            // the plain labels.
                            long size = rb.i_2.u(20);
                            l2.j colorSpec = l2.j.p;
                            l0.j6_2.b(
                                "Page feed", 
                                null, 
                                CommunityScreens.PrimaryTextColor, 
                                size, 
                                colorSpec, 
                                0L, 
                                0L, 
                                0, 
                                false, 
                                0, 
                                0, 
                                null, 
                                composer, 
                                200070, 
                                0, 
                                131026
                            );
                        }
            
                        return xa.n_2.a;
                    }
            case 3: {
                        y.b_2 item = (y.b_2) p1;
                        o0.q_2 composer = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(item, "$this$item");
                        
                        if ((changed & 0x11) == 0x10 && composer.A()) {
                            composer.O();
                        } else {
                            // Unlike case 2, this item passes no style. The message text, the
                            // composer and 6 are all it hands to
                            // CommunityScreens.EmptyStateMessage.
                            CommunityScreens.EmptyStateMessage(
                                "No posts on this Page yet.", 
                                composer, 
                                6
                            );
                        }
            
                        return xa.n_2.a;
                    }
            case 4: {
                        x.o0_2 TextButton = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(TextButton, "$this$TextButton");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // The back label begins with a Unicode escape rather than a letter,
                            // and it uses the TextButton receiver.
                            l0.j6_2.b("\u2190 Back to pages", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            case 5: {
                        x.o0_2 Button = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(Button, "$this$Button");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // The Retry text sets no color or size, leaving those parameters at 0L
                            // as the other plain labels do.
                            l0.j6_2.b("Retry", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            case 6: {
                        x.o0_2 Button = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(Button, "$this$Button");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // The Create page label uses a Button receiver and the usual trailing
                            // 6, 0 and 131070.
                            l0.j6_2.b("Create page", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            case 7: {
                        y.b_2 item = (y.b_2) p1;
                        o0.q_2 composer = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(item, "$this$item");
                        
                        if ((changed & 0x11) == 0x10 && composer.A()) {
                            composer.O();
                        } else {
                            // The empty text for the page list goes through the same helper as the
                            // post, notification, event, job and listing messages.
                            CommunityScreens.EmptyStateMessage(
                                "No pages are available for this account.", 
                                composer, 
                                6
                            );
                        }
            
                        return xa.n_2.a;
                    }
            case 8: {
                        x.o0_2 Button = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(Button, "$this$Button");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // The Delete page text lives in its own branch, apart from the plain
                            // "Delete" of cases 11 and 15.
                            l0.j6_2.b("Delete page", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            case 9: {
                        x.o0_2 TextButton = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(TextButton, "$this$TextButton");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // This is the first of three "Cancel" branches (9, 12 and 22), which
                            // are identical apart from the index that reaches them.
                            l0.j6_2.b("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            case 10: {
                        x.o0_2 Button = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(Button, "$this$Button");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // The Save changes label sits on a Button receiver, while
                            // CANCEL_EDIT_BUTTON at index 9 uses a TextButton receiver.
                            l0.j6_2.b("Save changes", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            case 11: {
                        x.o0_2 TextButton = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(TextButton, "$this$TextButton");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // This "Delete" text is drawn on a TextButton receiver, not the Button
                            // receiver used by DELETE_PAGE_BUTTON.
                            l0.j6_2.b("Delete", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            case 12: {
                        x.o0_2 TextButton = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(TextButton, "$this$TextButton");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // Same text and receiver as case 9; only the constant that selects it
                            // differs.
                            l0.j6_2.b("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            case 13: {
                        x.o0_2 TextButton = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(TextButton, "$this$TextButton");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // The Clear all label uses a TextButton receiver and follows the same
                            // skip test as the other branches.
                            l0.j6_2.b("Clear all", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            case 14: {
                        y.b_2 item = (y.b_2) p1;
                        o0.q_2 composer = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(item, "$this$item");
                        
                        if ((changed & 0x11) == 0x10 && composer.A()) {
                            composer.O();
                        } else {
                            // The notification list's empty text needs a y.b_2 as p1, because the
                            // cast above fails for button receivers.
                            CommunityScreens.EmptyStateMessage(
                                "You have no notifications.", 
                                composer, 
                                6
                            );
                        }
            
                        return xa.n_2.a;
                    }
            case 15: {
                        x.o0_2 TextButton = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(TextButton, "$this$TextButton");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // This is the second plain "Delete" branch, reached through
                            // DELETE_NOTIFICATION_BUTTON, and editing case 11 does not change it.
                            l0.j6_2.b("Delete", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            case 16: {
                        x.o0_2 Button = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(Button, "$this$Button");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // The Create event label uses a Button receiver and standard trailing
                            // values.
                            l0.j6_2.b("Create event", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            case 17: {
                        y.b_2 item = (y.b_2) p1;
                        o0.q_2 composer = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(item, "$this$item");
                        
                        if ((changed & 0x11) == 0x10 && composer.A()) {
                            composer.O();
                        } else {
                            // The event list's empty text passes 6 as its last argument, like
                            // every other empty-state branch here.
                            CommunityScreens.EmptyStateMessage(
                                "No published events are available.", 
                                composer, 
                                6
                            );
                        }
            
                        return xa.n_2.a;
                    }
            case 18: {
                        x.o0_2 Button = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(Button, "$this$Button");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // The Post a job label uses a Button receiver and the same trailing
                            // values as the other plain labels.
                            l0.j6_2.b("Post a job", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            case 19: {
                        y.b_2 item = (y.b_2) p1;
                        o0.q_2 composer = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(item, "$this$item");
                        
                        if ((changed & 0x11) == 0x10 && composer.A()) {
                            composer.O();
                        } else {
                            // The job list's empty text goes through
                            // CommunityScreens.EmptyStateMessage with the composer and 6.
                            CommunityScreens.EmptyStateMessage(
                                "No published jobs are available.", 
                                composer, 
                                6
                            );
                        }
            
                        return xa.n_2.a;
                    }
            case 20: {
                        x.o0_2 OutlinedButton = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(OutlinedButton, "$this$OutlinedButton");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // The External link text uses the OutlinedButton receiver name, as
                            // cases 1 and 27 do.
                            l0.j6_2.b("External link", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            case 21: {
                        x.o0_2 Button = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(Button, "$this$Button");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // The Submit application label sits on a Button receiver, while the
                            // neighbouring Cancel at case 22 uses a TextButton receiver.
                            l0.j6_2.b("Submit application", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            case 22: {
                        x.o0_2 TextButton = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(TextButton, "$this$TextButton");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // This is the third "Cancel" branch, reached only through
                            // CANCEL_APPLICATION_BUTTON.
                            l0.j6_2.b("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            case 23: {
                        x.o0_2 Button = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(Button, "$this$Button");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // The Create listing label uses a Button receiver and standard
                            // trailing values.
                            l0.j6_2.b("Create listing", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            case 24: {
                        y.b_2 item = (y.b_2) p1;
                        o0.q_2 composer = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(item, "$this$item");
                        
                        if ((changed & 0x11) == 0x10 && composer.A()) {
                            composer.O();
                        } else {
                            // This is the longest empty-state text in the class, and it takes an
                            // item receiver like the other messages.
                            CommunityScreens.EmptyStateMessage(
                                "No published marketplace listings are available.", 
                                composer, 
                                6
                            );
                        }
            
                        return xa.n_2.a;
                    }
            case 25: {
                        x.o0_2 Button = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(Button, "$this$Button");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // The slash is part of the literal text, so a single label shows both
                            // words.
                            l0.j6_2.b("Buy / contact", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            case 26: {
                        x.o0_2 Button = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(Button, "$this$Button");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // The Bid label uses a Button receiver and is drawn with the plain
                            // defaults.
                            l0.j6_2.b("Bid", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            case 27: {
                        x.o0_2 OutlinedButton = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(OutlinedButton, "$this$OutlinedButton");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // Contact seller uses the outlined receiver name, unlike Buy / contact
                            // in case 25, which uses the Button name.
                            l0.j6_2.b("Contact seller", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            case 28: {
                        x.o0_2 Button = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(Button, "$this$Button");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            // The Search label is the last branch with an explicit index.
                            l0.j6_2.b("Search", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
            // ACCEPT_BUTTON (29) and any index outside 0 to 28 reach this branch, so an unknown
            // index still draws a label instead of failing. p1 must then be an x.o0_2.
            default: {
                        x.o0_2 TextButton = (x.o0_2) p1;
                        o0.q_2 c = (o0.q_2) p2;
                        int changed = ((Number) p3).intValue();
                        kb.k_2.e(TextButton, "$this$TextButton");
                        if ((changed & 0x11) == 0x10 && c.A()) {
                            c.O();
                        } else {
                            l0.j6_2.b("Accept", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                        }
                        return xa.n_2.a;
                    }
        }
    }
}
