/*
 * Supplies the content for a set of cards and buttons: the constructor stores a kind number and an
 * item, and the three-argument e method switches on kind to cast item to the matching network type
 * and pass its labels through the composer it receives. Button kinds produce a single label chosen
 * from one flag or field of the item, such as Block versus Unblock. Card kinds set up one or two
 * nested groups on the composer and emit several text lines, with fallbacks for null fields. Every
 * branch first runs the same flag test on the third argument and returns xa.n_2.a. Inside each
 * card branch, every composer.X() is matched by one composer.p(true), and the branches rely on
 * that pairing.
 */
package app.community.ui;

import app.media.ui.CoverImage;
import app.support.MiscUtils;
import org.zalrolix.kcommunity.network.ChatPerson;
import org.zalrolix.kcommunity.network.CommunityGroup;
import org.zalrolix.kcommunity.network.CommunityPage;
import org.zalrolix.kcommunity.network.CommunityProfileDetail;
import org.zalrolix.kcommunity.network.ConversationSummary;
import org.zalrolix.kcommunity.network.GroupMember;
import org.zalrolix.kcommunity.network.MailAccount;
import org.zalrolix.kcommunity.network.MailMessageDetail;
import org.zalrolix.kcommunity.network.MailMessageSummary;
import org.zalrolix.kcommunity.network.MarketplaceListing;
import org.zalrolix.kcommunity.network.MusicAlbum;
import org.zalrolix.kcommunity.network.NewsComment;
import org.zalrolix.kcommunity.network.NewsPollOption;
import org.zalrolix.kcommunity.network.WorkspaceTask;

// Content lambdas for cards and buttons; kind selects which item is rendered.
public final class ItemCardContent implements jb.f_2 {
    /**
     * Selects the branch in e. The values 0 through 13 each map to one item type. Any other value,
     * negative ones included, falls to the default branch, which treats item as a NewsComment. The
     * field is final, so the branch is fixed at construction.
     */
    public final int kind;

    /**
     * Holds the data the chosen branch reads. Its runtime type must match kind, because each
     * branch casts it without a check, so a mismatch raises ClassCastException when e runs. Only
     * kind 11 tolerates null; every other branch calls a getter on it and would throw
     * NullPointerException.
     */
    public final Object item;

    /**
     * Stores both values as given, with no validation. Pairing a kind with the wrong item type
     * only fails later, when e is invoked.
     */
    public ItemCardContent(final int n, final Object item) {
        this.kind = n;
        this.item = item;
    }

    /**
     * Implements the three-argument call of jb.f_2. o is passed with a scope name to kb.k_2.e, o2
     * is cast to the composer, and o3 must be a Number whose int value holds the flags tested in
     * every branch. With o3 = 16 the test (16 & 17) == 16 holds, and if composer.A() also returns
     * true only composer.O() runs. With o3 = 17 or 0 the test fails and the content is always
     * built.
     */
    @Override
    public final Object e(final Object o, final Object o2, final Object o3) {
        switch (this.kind) {
            case 13: {
                final x.o0_2 buttonScope = (x.o0_2) o;
                final o0.q_2 composer = (o0.q_2) o2;
                // A null o3, or one that is not a Number, fails at this cast or unboxing before
                // the skip test is reached; the same holds in every branch.
                final int intValue = ((Number) o3).intValue();
                final NewsPollOption newsPollOption = (NewsPollOption) this.item;
                kb.k_2.e(buttonScope, "$this$OutlinedButton");
                // Skip when nothing changed and the composer allows skipping.
                if ((intValue & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Builds the label as the option value, a middle dot separator, then the vote
                    // count. For value Yes with 12 votes the text is "Yes · 12 votes". If getValue
                    // returned null, StringBuilder would append the text null.
                    final StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(newsPollOption.getValue());
                    stringBuilder.append(" \u00b7 ");
                    stringBuilder.append(newsPollOption.getVotes());
                    stringBuilder.append(" votes");
                    l0.j6_2.b(stringBuilder.toString(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 12: {
                final x.o0_2 buttonScope = (x.o0_2) o;
                final o0.q_2 composer = (o0.q_2) o2;
                final int intValue = ((Number) o3).intValue();
                kb.k_2.e(buttonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    final WorkspaceTask workspaceTask = (WorkspaceTask) this.item;
                    // The label is Undo when kb.k_2.a accepts the status together with "done", and
                    // Done for every other status.
                    final boolean b = kb.k_2.a(workspaceTask.getStatus(), "done");
                    l0.j6_2.b(b ? "Undo" : "Done", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 11: {
                final x.o0_2 buttonScope = (x.o0_2) o;
                final o0.q_2 composer = (o0.q_2) o2;
                final int intValue = ((Number) o3).intValue();
                kb.k_2.e(buttonScope, "$this$Button");
                if ((intValue & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // This is the one branch that checks item for null. A null state, or a status
                    // other than 16, leaves the label at Download; only status 16 switches it to
                    // Retry.
                    final UpdateDownloadState downloadProgressState = (UpdateDownloadState) this.item;
                    String s = "Download";
                    if (downloadProgressState != null && downloadProgressState.status == 16) {
                        s = "Retry";
                    }
                    l0.j6_2.b(s, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 10: {
                final x.s_2 columnScope = (x.s_2) o;
                final o0.q_2 composer = (o0.q_2) o2;
                final int intValue = ((Number) o3).intValue();
                kb.k_2.e(columnScope, "$this$Card");
                if ((intValue & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Sets up a single group for the card body from a modifier built with 16 and a
                    // measure policy built with spacing 5 and a1.b_2.w. The composer.X() below is
                    // matched by the one composer.p(true) at the end of this branch, after the
                    // four text lines.
                    final a1.r_2 modifier = androidx.compose.foundation.layout.b_2.g(a1.o_2.a, 16);
                    final x.b_2 start = x.j.a;
                    final x.g_2 spacing = new x.g_2(5);
                    final CommunityPage communityPage = (CommunityPage) this.item;
                    final x.r_2 measurePolicy = x.q_2.a(spacing, a1.b_2.w, composer, 6);
                    final int compositeKeyHash = composer.P;
                    final o0.j1_2 localMap = composer.m();
                    final a1.r_2 materialized = a1.a_2.c(modifier, composer);
                    final x1.n_2 constructor = x1.i_2.b;
                    composer.X();
                    // composer.O chooses between composer.l(constructor) and composer.g0(). Every
                    // card branch makes this choice right after composer.X() and before the
                    // o0.d_2.R calls that follow.
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(measurePolicy, x1.i_2.e, composer);
                    o0.d_2.R(localMap, x1.i_2.d, composer);
                    final x1.h_2 setCompositeKeyHash = x1.i_2.f;
                    // composer.J() is compared with the key hash read from composer.P before the
                    // group began. o0.m_2.s runs when composer.O is true or the two values differ,
                    // and is skipped when they match.
                    if (composer.O || !kb.k_2.a(composer.J(), compositeKeyHash)) {
                        o0.m_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    o0.d_2.R(materialized, x1.i_2.c, composer);
                    // The page name is passed as is, with no fallback, unlike the category and
                    // description below.
                    l0.j6_2.b(communityPage.getName(), null, CommunityScreens.PrimaryTextColor, 0L, l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
                    // A null category becomes Community and is passed with accentColor and
                    // rb.i_2.u(12).
                    String s2 = communityPage.getCategory();
                    if (s2 == null) {
                        s2 = "Community";
                    }
                    l0.j6_2.b(s2, null, CommunityScreens.accentColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    // A null description becomes an empty string, so the call still happens, with
                    // no text.
                    String s3 = communityPage.getDescription();
                    if (s3 == null) {
                        s3 = "";
                    }
                    l0.j6_2.b(s3, null, CommunityScreens.SecondaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    // For a follower count of 240 the footer reads "240 followers · tap to open".
                    final StringBuilder sb = new StringBuilder();
                    sb.append(communityPage.getFollower_count());
                    sb.append(" followers \u00b7 tap to open");
                    l0.j6_2.b(sb.toString(), null, CommunityScreens.SecondaryTextColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    // Matches the single composer.X() of this branch. Removing either call leaves
                    // the pairs unbalanced.
                    composer.p(true);
                }
                return xa.n_2.a;
            }
            case 9: {
                final x.o0_2 buttonScope = (x.o0_2) o;
                final o0.q_2 composer = (o0.q_2) o2;
                final int intValue = ((Number) o3).intValue();
                kb.k_2.e(buttonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Two groups are nested here. The outer one comes from columnPolicy, with a
                    // modifier built from c_2.c with 1.0F and then 8. The inner one comes from
                    // rowPolicy and holds the presence marker and the name. The two composer.X()
                    // calls are matched by two composer.p(true) calls.
                    final a1.r_2 modifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0F), 8);
                    final ConversationSummary conversationSummary = (ConversationSummary) this.item;
                    final x.r_2 columnPolicy = x.q_2.a(x.j.c, a1.b_2.w, composer, 0);
                    final int columnKey = composer.P;
                    final o0.j1_2 columnLocals = composer.m();
                    final a1.r_2 columnModifier = a1.a_2.c(modifier, composer);
                    final x1.n_2 constructor = x1.i_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    // The setter keys are kept in locals because both groups pass the same ones to
                    // o0.d_2.R and o0.m_2.s.
                    final x1.h_2 setMeasurePolicy = x1.i_2.e;
                    o0.d_2.R(columnPolicy, setMeasurePolicy, composer);
                    final x1.h_2 setLocalMap = x1.i_2.d;
                    o0.d_2.R(columnLocals, setLocalMap, composer);
                    final x1.h_2 setCompositeKeyHash = x1.i_2.f;
                    if (composer.O || !kb.k_2.a(composer.J(), columnKey)) {
                        o0.m_2.s(columnKey, composer, columnKey, setCompositeKeyHash);
                    }
                    final x1.h_2 setModifier = x1.i_2.c;
                    o0.d_2.R(columnModifier, setModifier, composer);
                    final a1.h_2 centerVertically = a1.b_2.u;
                    // The inner group reads its own key hash and locals again from composer.P and
                    // composer.m(), after the outer group has been set up, instead of reusing the
                    // outer values.
                    final x.n0_2 rowPolicy = x.m0_2.a(x.j.a, centerVertically, composer, 48);
                    final int rowKey = composer.P;
                    final o0.j1_2 rowLocals = composer.m();
                    final a1.r_2 rowModifier = a1.a_2.c(a1.o_2.a, composer);
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(rowPolicy, setMeasurePolicy, composer);
                    o0.d_2.R(rowLocals, setLocalMap, composer);
                    if (composer.O || !kb.k_2.a(composer.J(), rowKey)) {
                        o0.m_2.s(rowKey, composer, rowKey, setCompositeKeyHash);
                    }
                    o0.d_2.R(rowModifier, setModifier, composer);
                    // Presence counts as online when kb.k_2.a accepts it against "available" or
                    // "online". Online gives the filled circle and the color from h1.h0_2.d. Any
                    // other presence gives the hollow circle and SecondaryTextColor.
                    final boolean online = kb.k_2.a(conversationSummary.getPresence(), "available")
                            || kb.k_2.a(conversationSummary.getPresence(), "online");
                    final String s4 = online ? "\u25cf " : "\u25cb ";
                    l0.j6_2.b(s4, null, online ? h1.h0_2.d(4280328288L) : CommunityScreens.SecondaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    final String participant_name = conversationSummary.getParticipant_name();
                    // A null participant name falls back to KCP member. An empty string is kept as
                    // is, because only null is tested.
                    final String s5 = participant_name == null ? "KCP member" : participant_name;
                    l0.j6_2.b(s5, null, CommunityScreens.PrimaryTextColor, 0L, l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
                    // Matches the inner composer.X(). The body and timestamp calls that follow
                    // therefore come after the inner group is closed off and belong to the outer
                    // group.
                    composer.p(true);
                    final String last_body = conversationSummary.getLast_body();
                    final String s8 = last_body == null ? "" : last_body;
                    l0.j6_2.b(s8, null, CommunityScreens.SecondaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    // A null timestamp becomes an empty string. The value is passed as received,
                    // with no parsing or formatting.
                    final String last_created_at = conversationSummary.getLast_created_at();
                    l0.j6_2.b(last_created_at == null ? "" : last_created_at, null, CommunityScreens.SecondaryTextColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    // Matches the outer composer.X() opened at the start of this branch.
                    composer.p(true);
                }
                return xa.n_2.a;
            }
            case 8: {
                final x.o0_2 buttonScope = (x.o0_2) o;
                final o0.q_2 composer = (o0.q_2) o2;
                final int intValue = ((Number) o3).intValue();
                kb.k_2.e(buttonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    final a1.r_2 modifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0F), 8);
                    // Uses the same two-group structure as kind 9, filled from a ChatPerson
                    // instead of a conversation.
                    final ChatPerson chatPerson = (ChatPerson) this.item;
                    final x.r_2 columnPolicy = x.q_2.a(x.j.c, a1.b_2.w, composer, 0);
                    final int columnKey = composer.P;
                    final o0.j1_2 columnLocals = composer.m();
                    final a1.r_2 columnModifier = a1.a_2.c(modifier, composer);
                    final x1.n_2 constructor = x1.i_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    final x1.h_2 setMeasurePolicy = x1.i_2.e;
                    o0.d_2.R(columnPolicy, setMeasurePolicy, composer);
                    final x1.h_2 setLocalMap = x1.i_2.d;
                    o0.d_2.R(columnLocals, setLocalMap, composer);
                    final x1.h_2 setCompositeKeyHash = x1.i_2.f;
                    if (composer.O || !kb.k_2.a(composer.J(), columnKey)) {
                        o0.m_2.s(columnKey, composer, columnKey, setCompositeKeyHash);
                    }
                    final x1.h_2 setModifier = x1.i_2.c;
                    o0.d_2.R(columnModifier, setModifier, composer);
                    final a1.h_2 centerVertically = a1.b_2.u;
                    final x.n0_2 rowPolicy = x.m0_2.a(x.j.a, centerVertically, composer, 48);
                    final int rowKey = composer.P;
                    final o0.j1_2 rowLocals = composer.m();
                    final a1.r_2 rowModifier = a1.a_2.c(a1.o_2.a, composer);
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(rowPolicy, setMeasurePolicy, composer);
                    o0.d_2.R(rowLocals, setLocalMap, composer);
                    if (composer.O || !kb.k_2.a(composer.J(), rowKey)) {
                        o0.m_2.s(rowKey, composer, rowKey, setCompositeKeyHash);
                    }
                    o0.d_2.R(rowModifier, setModifier, composer);
                    // Applies the same presence test and markers as kind 9, to the person's own
                    // presence field.
                    final boolean online = kb.k_2.a(chatPerson.getPresence(), "available")
                            || kb.k_2.a(chatPerson.getPresence(), "online");
                    final String s10 = online ? "\u25cf " : "\u25cb ";
                    l0.j6_2.b(s10, null, online ? h1.h0_2.d(4280328288L) : CommunityScreens.SecondaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    final String display_name = chatPerson.getDisplay_name();
                    // A null display name falls back to KCP member, as the participant name does
                    // in kind 9.
                    final String s11 = display_name == null ? "KCP member" : display_name;
                    l0.j6_2.b(s11, null, CommunityScreens.PrimaryTextColor, 0L, l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
                    composer.p(true);
                    // The secondary line prefers the email, then the username when the email is
                    // null, then an empty string. An empty but non-null email is passed through,
                    // and the username is then not consulted.
                    String email = chatPerson.getEmail();
                    if (email == null) {
                        final String username = chatPerson.getUsername();
                        email = username == null ? "" : username;
                    }
                    l0.j6_2.b(email, null, CommunityScreens.SecondaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    // Matches the outer composer.X(); the earlier composer.p(true) matched the
                    // inner one.
                    composer.p(true);
                }
                return xa.n_2.a;
            }
            case 7: {
                final x.o0_2 buttonScope = (x.o0_2) o;
                final o0.q_2 composer = (o0.q_2) o2;
                final int n = ((Number) o3).intValue();
                kb.k_2.e(buttonScope, "$this$Button");
                if ((n & 0x11) == 0x10 && composer.A()) {
                    composer.O();
                } else {
                    final CommunityProfileDetail communityProfileDetail = (CommunityProfileDetail) this.item;
                    // getBlocked() true gives Unblock and false gives Block, so the label names
                    // the opposite of the current flag.
                    final String text2 = communityProfileDetail.getBlocked() ? "Unblock" : "Block";
                    l0.j6_2.b(text2, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 6: {
                final x.o0_2 buttonScope = (x.o0_2) o;
                final o0.q_2 composer = (o0.q_2) o2;
                final int n2 = ((Number) o3).intValue();
                kb.k_2.e(buttonScope, "$this$OutlinedButton");
                if ((n2 & 0x11) == 0x10 && composer.A()) {
                    composer.O();
                } else {
                    final MarketplaceListing marketplaceListing = (MarketplaceListing) this.item;
                    // is_following() true gives Unfollow and false gives Follow, in the same way
                    // as the block label in kind 7.
                    final String text3 = marketplaceListing.is_following() ? "Unfollow" : "Follow";
                    l0.j6_2.b(text3, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 5: {
                final x.s_2 columnScope = (x.s_2) o;
                final o0.q_2 composer = (o0.q_2) o2;
                final int n3 = ((Number) o3).intValue();
                kb.k_2.e(columnScope, "$this$Card");
                if ((n3 & 0x11) == 0x10 && composer.A()) {
                    composer.O();
                } else {
                    // Uses the same single-group card set-up as kind 10, a modifier built with 16
                    // and spacing 5, filled from a CommunityGroup.
                    final a1.r_2 modifier5 = androidx.compose.foundation.layout.b_2.g(a1.o_2.a, 16);
                    final x.b_2 start = x.j.a;
                    final x.g_2 spacing = new x.g_2(5);
                    final CommunityGroup communityGroup = (CommunityGroup) this.item;
                    final x.r_2 measurePolicy = x.q_2.a(spacing, a1.b_2.w, composer, 6);
                    final int compositeKeyHash = composer.P;
                    final o0.j1_2 localMap = composer.m();
                    final a1.r_2 materialized = a1.a_2.c(modifier5, composer);
                    final x1.n_2 constructor = x1.i_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(measurePolicy, x1.i_2.e, composer);
                    o0.d_2.R(localMap, x1.i_2.d, composer);
                    final x1.h_2 setCompositeKeyHash = x1.i_2.f;
                    if (composer.O || !kb.k_2.a(composer.J(), compositeKeyHash)) {
                        o0.m_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    o0.d_2.R(materialized, x1.i_2.c, composer);
                    // The group name has no fallback. A null here goes straight to l0.j6_2.b.
                    l0.j6_2.b(communityGroup.getName(), null, CommunityScreens.PrimaryTextColor, 0L, l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
                    // A null description becomes No description rather than the empty string used
                    // for pages.
                    String s18 = communityGroup.getDescription();
                    if (s18 == null) {
                        s18 = "No description";
                    }
                    l0.j6_2.b(s18, null, CommunityScreens.SecondaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    // The footer joins the member count, the privacy and a tap hint. With 12
                    // members and a null privacy it reads "12 members · public · tap to open".
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append(communityGroup.getMember_count());
                    sb2.append(" members \u00b7 ");
                    String s19 = communityGroup.getPrivacy();
                    if (s19 == null) {
                        s19 = "public";
                    }
                    sb2.append(s19);
                    sb2.append(" \u00b7 tap to open");
                    l0.j6_2.b(sb2.toString(), null, CommunityScreens.SecondaryTextColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    // Matches the single composer.X() of this card.
                    composer.p(true);
                }
                return xa.n_2.a;
            }
            case 4: {
                final x.o0_2 buttonScope = (x.o0_2) o;
                final o0.q_2 composer = (o0.q_2) o2;
                final int n4 = ((Number) o3).intValue();
                kb.k_2.e(buttonScope, "$this$TextButton");
                if ((n4 & 0x11) == 0x10 && composer.A()) {
                    composer.O();
                } else {
                    final GroupMember groupMember = (GroupMember) this.item;
                    // When kb.k_2.a accepts the role against "member" the label is Make mod; any
                    // other role value gives Make member.
                    final String text4 = kb.k_2.a(groupMember.getRole(), "member") ? "Make mod" : "Make member";
                    l0.j6_2.b(text4, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 3: {
                final x.s_2 columnScope = (x.s_2) o;
                final o0.q_2 composer = (o0.q_2) o2;
                final int n5 = ((Number) o3).intValue();
                kb.k_2.e(columnScope, "$this$Card");
                if ((n5 & 0x11) == 0x10 && composer.A()) {
                    composer.O();
                } else {
                    // Unlike kinds 10 and 5, the outer group uses the plain a1.o_2.a modifier and
                    // holds the cover image ahead of an inner group built with 10. Two X/p pairs
                    // are therefore nested.
                    final MusicAlbum musicAlbum = (MusicAlbum) this.item;
                    final x.d_2 top = x.j.c;
                    final a1.g_2 startAlignment = a1.b_2.w;
                    final x.r_2 outerPolicy = x.q_2.a(top, startAlignment, composer, 0);
                    final int outerKey = composer.P;
                    final o0.j1_2 outerLocals = composer.m();
                    final a1.r_2 outerModifier = a1.a_2.c(a1.o_2.a, composer);
                    final x1.n_2 constructor = x1.i_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    final x1.h_2 setMeasurePolicy = x1.i_2.e;
                    o0.d_2.R(outerPolicy, setMeasurePolicy, composer);
                    final x1.h_2 setLocalMap = x1.i_2.d;
                    o0.d_2.R(outerLocals, setLocalMap, composer);
                    final x1.h_2 setCompositeKeyHash = x1.i_2.f;
                    if (composer.O || !kb.k_2.a(composer.J(), outerKey)) {
                        o0.m_2.s(outerKey, composer, outerKey, setCompositeKeyHash);
                    }
                    final x1.h_2 setModifier = x1.i_2.c;
                    o0.d_2.R(outerModifier, setModifier, composer);
                    // CoverImage.render receives the cover URL and the title, plus a modifier
                    // chain built from c_2.c with 1.0F, c_2.e with 138, and a_2.b with h1.r_2.c
                    // and h1.h0_2.a. The title is passed again to the first text line below.
                    CoverImage.render(musicAlbum.getCover_url(), musicAlbum.getTitle(),
                            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(a1.o_2.a,
                            1.0F), 138), h1.r_2.c, h1.h0_2.a), v1.i_2.a, composer, 1573248);
                    final a1.r_2 modifier6 = androidx.compose.foundation.layout.b_2.g(a1.o_2.a, 10);
                    // The inner group reuses top, startAlignment and the setter keys from the
                    // outer group, but reads a fresh key hash and fresh locals.
                    final x.r_2 innerPolicy = x.q_2.a(top, startAlignment, composer, 0);
                    final int innerKey = composer.P;
                    final o0.j1_2 innerLocals = composer.m();
                    final a1.r_2 innerModifier = a1.a_2.c(modifier6, composer);
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(innerPolicy, setMeasurePolicy, composer);
                    o0.d_2.R(innerLocals, setLocalMap, composer);
                    if (composer.O || !kb.k_2.a(composer.J(), innerKey)) {
                        o0.m_2.s(innerKey, composer, innerKey, setCompositeKeyHash);
                    }
                    o0.d_2.R(innerModifier, setModifier, composer);
                    final String title2 = musicAlbum.getTitle();
                    // The title has no fallback. Unlike the other lines, its call passes 1, true
                    // and 3 in the positions where the track line passes 0, false and 0.
                    l0.j6_2.b(title2, null, CommunityComposables.colorDark, 0L, l2.j.o, 0L, 0L, 1, true, 3, 0, null, composer, 196992, 3504, 116698);
                    final String artist_name = musicAlbum.getArtist_name();
                    // A null artist falls back to K-Music, and this call passes 1 in the position
                    // where the title passes 3.
                    l0.j6_2.b(artist_name == null ? "K-Music" : artist_name, null, CommunityComposables.colorAccent, rb.i_2.u(12), null, 0L, 0L, 0, false, 1, 0, null, composer, 3456, 3072, 122866);
                    final StringBuilder sb4 = new StringBuilder();
                    // For 8 tracks the line reads "8 tracks · Play".
                    sb4.append(musicAlbum.getTrack_count());
                    sb4.append(" tracks \u00b7 Play");
                    l0.j6_2.b(sb4.toString(), null, CommunityComposables.colorLight, rb.i_2.u(11), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    // The first composer.p(true) matches the inner composer.X() and the second
                    // matches the outer one. Both are needed for the two X calls in this branch.
                    composer.p(true);
                    composer.p(true);
                }
                return xa.n_2.a;
            }
            case 2: {
                final x.o0_2 buttonScope = (x.o0_2) o;
                final o0.q_2 composer = (o0.q_2) o2;
                final int n11 = ((Number) o3).intValue();
                kb.k_2.e(buttonScope, "$this$OutlinedButton");
                if ((n11 & 0x11) == 0x10 && composer.A()) {
                    composer.O();
                } else {
                    final MailAccount mailAccount = (MailAccount) this.item;
                    // The label is whatever MiscUtils.nonBlankOr returns for the account email,
                    // with K-Mail mailbox as the fallback. This call passes 1 in a position the
                    // other button labels leave at 0.
                    l0.j6_2.b(MiscUtils.nonBlankOr(mailAccount.getEmail(), "K-Mail mailbox"), null, 0L, 0L, null, 0L, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122878);
                }
                return xa.n_2.a;
            }
            case 1: {
                final x.o0_2 buttonScope = (x.o0_2) o;
                final o0.q_2 composer = (o0.q_2) o2;
                final int n12 = ((Number) o3).intValue();
                kb.k_2.e(buttonScope, "$this$OutlinedButton");
                if ((n12 & 0x11) == 0x10 && composer.A()) {
                    composer.O();
                } else {
                    final MailMessageDetail mailMessageDetail = (MailMessageDetail) this.item;
                    // getSeen() true gives Mark unread and false gives Mark read, so the button
                    // offers the opposite of the current state.
                    final String text5 = mailMessageDetail.getSeen() ? "Mark unread" : "Mark read";
                    l0.j6_2.b(text5, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return xa.n_2.a;
            }
            case 0: {
                final x.s_2 columnScope = (x.s_2) o;
                final o0.q_2 composer = (o0.q_2) o2;
                final int n13 = ((Number) o3).intValue();
                kb.k_2.e(columnScope, "$this$Card");
                if ((n13 & 0x11) == 0x10 && composer.A()) {
                    composer.O();
                } else {
                    // Sets up a single group built with 14 and the x.j.c arrangement. It holds
                    // four lines: subject, sender, date and recipients.
                    final a1.r_2 modifier7 = androidx.compose.foundation.layout.b_2.g(a1.o_2.a, 14);
                    final MailMessageSummary mailMessageSummary = (MailMessageSummary) this.item;
                    final x.r_2 measurePolicy = x.q_2.a(x.j.c, a1.b_2.w, composer, 0);
                    final int compositeKeyHash = composer.P;
                    final o0.j1_2 localMap = composer.m();
                    final a1.r_2 materialized = a1.a_2.c(modifier7, composer);
                    final x1.n_2 constructor = x1.i_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(measurePolicy, x1.i_2.e, composer);
                    o0.d_2.R(localMap, x1.i_2.d, composer);
                    final x1.h_2 setCompositeKeyHash = x1.i_2.f;
                    if (composer.O || !kb.k_2.a(composer.J(), compositeKeyHash)) {
                        o0.m_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    o0.d_2.R(materialized, x1.i_2.c, composer);
                    // The subject falls back to (No subject) through MiscUtils.nonBlankOr. The
                    // fifth argument follows getSeen(): l2.j.m for a seen message and l2.j.p for
                    // an unseen one, so the two kinds of message are passed differently.
                    l0.j6_2.b(MiscUtils.nonBlankOr(mailMessageSummary.getSubject(), "(No subject)"), null, 0L, 0L,
                            mailMessageSummary.getSeen() ? l2.j.m : l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131038);
                    // The from field is used whenever it is non-null, so a from of "" is still
                    // chosen over a non-blank sender. The chosen value then goes to nonBlankOr
                    // with Unknown sender as the fallback.
                    final String from = mailMessageSummary.getFrom();
                    l0.j6_2.b(MiscUtils.nonBlankOr(from == null ? mailMessageSummary.getSender() : from, "Unknown sender"), null, 0L, 0L,
                            l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    // The date and the recipients both fall back to an empty string. Both take the
                    // style field l from composer.k(localTypography), which is looked up
                    // separately for each call.
                    final String date = MiscUtils.nonBlankOr(mailMessageSummary.getDate(), "");
                    final o0.i2_2 localTypography = l0.p6_2.a;
                    l0.j6_2.b(date, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((l0.o6_2) composer.k(localTypography)).l, composer, 0, 0, 65534);
                    l0.j6_2.b(MiscUtils.nonBlankOr(mailMessageSummary.getTo(), ""), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                            ((l0.o6_2) composer.k(localTypography)).l, composer, 0, 0, 65534);
                    // Matches the single composer.X() of this message card.
                    composer.p(true);
                }
                return xa.n_2.a;
            }
            default: {
                final x.s_2 columnScope = (x.s_2) o;
                final o0.q_2 composer = (o0.q_2) o2;
                final int intValue = ((Number) o3).intValue();
                kb.k_2.e(columnScope, "$this$Card");
                if ((intValue & 0x11) == 0x10 && composer.A()) {
                    composer.O();
                } else {
                    // Any kind outside 0 to 13 lands here, and item is cast to NewsComment. A new
                    // kind must get its own case, or its item will fail this cast.
                    final a1.o_2 base = a1.o_2.a;
                    final a1.r_2 modifier = androidx.compose.foundation.layout.b_2.g(base, 14);
                    final NewsComment newsComment = (NewsComment) this.item;
                    final x.r_2 measurePolicy = x.q_2.a(x.j.c, a1.b_2.w, composer, 0);
                    final int compositeKeyHash = composer.P;
                    final o0.j1_2 localMap = composer.m();
                    final a1.r_2 materialized = a1.a_2.c(modifier, composer);
                    final x1.n_2 constructor = x1.i_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(measurePolicy, x1.i_2.e, composer);
                    o0.d_2.R(localMap, x1.i_2.d, composer);
                    final x1.h_2 setCompositeKeyHash = x1.i_2.f;
                    if (composer.O || !kb.k_2.a(composer.J(), compositeKeyHash)) {
                        o0.m_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    o0.d_2.R(materialized, x1.i_2.c, composer);
                    final String author_name = newsComment.getAuthor_name();
                    // A null author name falls back to KCP reader. The author and the body share
                    // warningColor through textColor.
                    final String author = author_name == null ? "KCP reader" : author_name;
                    final long textColor = NewsScreensKt.warningColor;
                    l0.j6_2.b(author, null, textColor, 0L, l2.j.o, 0L, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
                    // The body has no fallback. It gets a modifier from b_2.k with base and 4,
                    // while the timestamp below uses 6 with the same other arguments.
                    l0.j6_2.b(newsComment.getBody(),
                            androidx.compose.foundation.layout.b_2.k(base, 0.0F, 4, 0.0F, 0.0F, 13), textColor, 0L, null, 0L,
                            0L, 0, false, 0, 0, null, composer, 432, 0, 131064);
                    final String created_at = newsComment.getCreated_at();
                    // A null creation time becomes an empty string. It is passed with infoColor
                    // and rb.i_2.u(12), so it differs in color from the author and body lines.
                    final String createdAt = created_at == null ? "" : created_at;
                    l0.j6_2.b(createdAt, androidx.compose.foundation.layout.b_2.k(base, 0.0F, 6, 0.0F, 0.0F, 13), NewsScreensKt.infoColor, rb.i_2.u(12),
                            null, 0L, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056);
                    // Matches the single composer.X() of this comment card.
                    composer.p(true);
                }
                return xa.n_2.a;
            }
        }
    }
}
