/*
 * Draws the body of a mail message view inside padding supplied by the caller. It lays out a
 * vertically scrollable column holding the sender, To, optional Cc and date lines, then a
 * horizontally scrollable row of five actions, a second row of two, the message text and an
 * attachment list. Every button handler is a MailActionLauncher or MoveMessageAction built from
 * the captured scope, account, folder, uid, callbacks and container. Each handler is stored in the
 * composer and rebuilt only when one of its inputs reports a change. All fields are set once in
 * the constructor and only read in e.
 */
package app.community.ui;

import android.content.Context;

import app.support.MiscUtils;
import org.zalrolix.kcommunity.network.MailAttachment;
import org.zalrolix.kcommunity.network.MailMessageDetail;

public final class MailDetailLambda implements jb.f_2 {
    /**
     * Source of every displayed line and of the attachment list. It is also a change key for the
     * three launchers and the toggle action.
     */
    public final MailMessageDetail detail;
    public final zb.c_2 scope;
    public final String accountName;
    public final long accountId;
    public final String folder;
    public final jb.c_2 showMessage;
    public final jb.c_2 openComposer;
    public final AppContainer container;
    /**
     * Identifies the message to both the launcher and the move actions, whereas accountName
     * reaches only the first three launchers.
     */
    public final String messageUid;
    /**
     * onBack and context are captured only by the move actions and the toggle action.
     */
    public final jb.a_2 onBack;
    public final Context context;

    public MailDetailLambda(MailMessageDetail detail, zb.c_2 scope, String accountName, long accountId, String folder, jb.c_2 showMessage, jb.c_2 openComposer, AppContainer container, String messageUid, jb.a_2 onBack, Context context) {
        this.detail = detail;
        this.scope = scope;
        this.accountName = accountName;
        this.accountId = accountId;
        this.folder = folder;
        this.showMessage = showMessage;
        this.openComposer = openComposer;
        this.container = container;
        this.messageUid = messageUid;
        this.onBack = onBack;
        this.context = context;
    }

    /**
     * Arguments arrive as Object and are cast, in order, to the padding, the composer and the int
     * of change flags.
     */
    @Override
    public final Object e(Object paddingArg, Object composerArg, Object changedArg) {
        x.h0_2 paddingValues = (x.h0_2) paddingArg;
        o0.q_2 composer = (o0.q_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        kb.k_2.e(paddingValues, "padding");
        // The padding bits are resolved first: when the bits under mask 6 are clear,
        // composer.f(paddingValues) decides whether 4 or 2 is OR'd in. The body is skipped only
        // when the result masked by 19 equals 18 and composer.A() is true. For example, flags 16
        // with f returning false give 2|16 = 18, so A decides; with f returning true they give 20,
        // and 20 & 19 = 16, so the body is drawn.
        if ((((intValue & 6) == 0 ? (composer.f(paddingValues) ? 4 : 2) | intValue : intValue) & 19) == 18 && composer.A()) {
            composer.O();
        } else {
            // Scrollable column holding the header, the actions, the body and the attachments.
            a1.r_2 columnModifier = a.a_2.N(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c, paddingValues), 16), a.a_2.E(composer));
            x.b_2 topArrangement = x.j.a;
            // This 8 serves both as the column's item spacing and, further down, as the size of
            // the gap before the message text.
            float spacing = 8;
            x.r_2 columnPolicy = x.q_2.a(new x.g_2(spacing), a1.b_2.w, composer, 6);
            // The key hash is read before the node is emitted and compared afterwards, so the key
            // is written only when composer.O is set or the stored value differs.
            int columnKeyHash = composer.P;
            o0.j1_2 columnLocals = composer.m();
            a1.r_2 columnMaterialized = a1.a_2.c(columnModifier, composer);
            x1.n_2 nodeConstructor = x1.i_2.b;
            // This emit sequence, with the shared node constructor and setters, is repeated for
            // both action rows, and each use is matched by a composer.p(true) after its children.
            composer.X();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.g0();
            }
            x1.h_2 setMeasurePolicy = x1.i_2.e;
            o0.d_2.R(columnPolicy, setMeasurePolicy, composer);
            x1.h_2 setLocals = x1.i_2.d;
            o0.d_2.R(columnLocals, setLocals, composer);
            x1.h_2 setKeyHash = x1.i_2.f;
            if (composer.O || !kb.k_2.a(composer.J(), columnKeyHash)) {
                o0.m_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            x1.h_2 setModifier = x1.i_2.c;
            o0.d_2.R(columnMaterialized, setModifier, composer);
            MailMessageDetail detail = this.detail;
            // The sender line uses the weight kept in headingWeight, which is reused for the
            // Attachments label; the other header lines pass null for that argument.
            String from = MiscUtils.nonBlankOr(detail.getFrom(), "Unknown sender");
            l2.j headingWeight = l2.j.p;
            l0.j6_2.b(from, null, 0L, 0L, headingWeight, 0L, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
            // The prefix is concatenated unconditionally, so the To line is drawn even when getTo
            // yields nothing usable.
            l0.j6_2.b("To: ".concat(MiscUtils.nonBlankOr(detail.getTo(), "")), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            // T and p(false) bracket the conditional Cc text, so the same bracketing surrounds it
            // whether or not the line is drawn.
            composer.T(-379188385);
            String cc = detail.getCc();
            // Cc is shown only for a non-null value for which sb.h_2.b0 returns false.
            if (cc != null && !sb.h_2.b0(cc)) {
                l0.j6_2.b(a3.b_2.h("Cc: ", detail.getCc()), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            composer.p(false);
            l0.j6_2.b(MiscUtils.nonBlankOr(detail.getDate(), ""), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((l0.o6_2) composer.k(l0.p6_2.a)).l, composer, 0, 0, 65534);

            // Horizontally scrollable row of message actions.
            t.b1_2 rowScrollState = a.a_2.E(composer);
            a1.o_2 emptyModifier = a1.o_2.a;
            a1.r_2 rowModifier = a.a_2.y(emptyModifier, rowScrollState);
            float rowSpacing = 6;
            x.g_2 rowArrangement = new x.g_2(rowSpacing);
            a1.h_2 rowAlignment = a1.b_2.t;
            x.n0_2 rowPolicy = x.m0_2.a(rowArrangement, rowAlignment, composer, 6);
            int rowKeyHash = composer.P;
            o0.j1_2 rowLocals = composer.m();
            a1.r_2 rowMaterialized = a1.a_2.c(rowModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.g0();
            }
            o0.d_2.R(rowPolicy, setMeasurePolicy, composer);
            o0.d_2.R(rowLocals, setLocals, composer);
            if (composer.O || !kb.k_2.a(composer.J(), rowKeyHash)) {
                o0.m_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            o0.d_2.R(rowMaterialized, setModifier, composer);

            composer.T(738147843);
            // Inputs are combined with | rather than ||, so every comparison call runs on each
            // pass. A new launcher is built when any input changed or when the slot still holds
            // o0.l_2.a.
            boolean firstLaunchChanged = composer.h(this.scope) | composer.f(this.accountName) | composer.h(detail) | composer.e(this.accountId) | composer.f(this.folder) | composer.f(this.showMessage) | composer.f(this.openComposer) | composer.h(this.container) | composer.f(this.messageUid);
            Object firstLaunchAction = composer.J();
            if (firstLaunchChanged || firstLaunchAction == o0.l_2.a) {
                // The final int selects the launcher's action: 0 here, and 1 and 2 in the next two
                // buttons, all with identical inputs. The labels come from singletonLambda17 to
                // 19.
                firstLaunchAction = new MailActionLauncher(this.scope, this.accountName, detail, this.accountId, this.folder, this.showMessage, this.openComposer, this.container, this.messageUid, 0);
                composer.d0(firstLaunchAction);
            }
            composer.p(false);
            l0.f4_2.h((jb.a_2) firstLaunchAction, null, false, null, null, null, ComposableSingletons.singletonLambda17, composer, 805306368, 510);

            composer.T(738150663);
            boolean secondLaunchChanged = composer.h(this.scope) | composer.f(this.accountName) | composer.h(detail) | composer.e(this.accountId) | composer.f(this.folder) | composer.f(this.showMessage) | composer.f(this.openComposer) | composer.h(this.container) | composer.f(this.messageUid);
            Object secondLaunchAction = composer.J();
            if (secondLaunchChanged || secondLaunchAction == o0.l_2.a) {
                secondLaunchAction = new MailActionLauncher(this.scope, this.accountName, detail, this.accountId, this.folder, this.showMessage, this.openComposer, this.container, this.messageUid, 1);
                composer.d0(secondLaunchAction);
            }
            composer.p(false);
            l0.f4_2.h((jb.a_2) secondLaunchAction, null, false, null, null, null, ComposableSingletons.singletonLambda18, composer, 805306368, 510);

            composer.T(738153733);
            boolean thirdLaunchChanged = composer.h(this.scope) | composer.f(this.accountName) | composer.h(detail) | composer.e(this.accountId) | composer.f(this.folder) | composer.f(this.showMessage) | composer.f(this.openComposer) | composer.h(this.container) | composer.f(this.messageUid);
            Object thirdLaunchAction = composer.J();
            if (thirdLaunchChanged || thirdLaunchAction == o0.l_2.a) {
                thirdLaunchAction = new MailActionLauncher(this.scope, this.accountName, detail, this.accountId, this.folder, this.showMessage, this.openComposer, this.container, this.messageUid, 2);
                composer.d0(thirdLaunchAction);
            }
            composer.p(false);
            l0.f4_2.h((jb.a_2) thirdLaunchAction, null, false, null, null, null, ComposableSingletons.singletonLambda19, composer, 805306368, 510);

            composer.T(738156665);
            // The move actions depend on onBack and context but not on accountName or detail, so
            // changing those two leaves the cached move handlers in place. Indexes 0 and 1 are
            // used here and 2 for the last button of the second row.
            boolean firstMoveChanged = composer.h(this.scope) | composer.e(this.accountId) | composer.f(this.messageUid) | composer.f(this.folder) | composer.h(this.container) | composer.f(this.showMessage) | composer.f(this.onBack) | composer.h(this.context);
            Object firstMoveAction = composer.J();
            if (firstMoveChanged || firstMoveAction == o0.l_2.a) {
                firstMoveAction = new MoveMessageAction(this.scope, this.accountId, this.messageUid, this.folder, this.showMessage, this.onBack, this.context, this.container, 0);
                composer.d0(firstMoveAction);
            }
            composer.p(false);
            l0.f4_2.h((jb.a_2) firstMoveAction, null, false, null, null, null, ComposableSingletons.singletonLambda20, composer, 805306368, 510);

            composer.T(738159223);
            boolean secondMoveChanged = composer.h(this.scope) | composer.e(this.accountId) | composer.f(this.messageUid) | composer.f(this.folder) | composer.h(this.container) | composer.f(this.showMessage) | composer.f(this.onBack) | composer.h(this.context);
            Object secondMoveAction = composer.J();
            if (secondMoveChanged || secondMoveAction == o0.l_2.a) {
                secondMoveAction = new MoveMessageAction(this.scope, this.accountId, this.messageUid, this.folder, this.showMessage, this.onBack, this.context, this.container, 1);
                composer.d0(secondMoveAction);
            }
            composer.p(false);
            l0.f4_2.h((jb.a_2) secondMoveAction, null, false, null, null, null, ComposableSingletons.singletonLambda21, composer, 805306368, 510);
            composer.p(true);

            // Second row of actions.
            x.n0_2 secondRowPolicy = x.m0_2.a(new x.g_2(rowSpacing), rowAlignment, composer, 6);
            int secondRowKeyHash = composer.P;
            o0.j1_2 secondRowLocals = composer.m();
            // The second row is built from the bare modifier, so unlike the first row it has no
            // horizontal scroll.
            a1.r_2 secondRowMaterialized = a1.a_2.c(emptyModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.g0();
            }
            o0.d_2.R(secondRowPolicy, setMeasurePolicy, composer);
            o0.d_2.R(secondRowLocals, setLocals, composer);
            if (composer.O || !kb.k_2.a(composer.J(), secondRowKeyHash)) {
                o0.m_2.s(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash);
            }
            o0.d_2.R(secondRowMaterialized, setModifier, composer);

            composer.T(738164032);
            // The toggle action also lists detail as an input, so a new detail object rebuilds it,
            // and it uses the MailActionLauncher constructor that takes no action index.
            boolean toggleChanged = composer.h(this.scope) | composer.e(this.accountId) | composer.f(this.messageUid) | composer.f(this.folder) | composer.h(this.container) | composer.f(this.showMessage) | composer.f(this.onBack) | composer.h(this.context) | composer.h(detail);
            Object toggleAction = composer.J();
            if (toggleChanged || toggleAction == o0.l_2.a) {
                toggleAction = new MailActionLauncher(detail, this.scope, this.accountId, this.messageUid, this.folder, this.showMessage, this.onBack, this.context, this.container);
                composer.d0(toggleAction);
            }
            composer.p(false);
            // Its label comes from ItemCardContent given 1 and detail, and it is drawn with f4_2.g
            // rather than the h used in the first row.
            l0.f4_2.g((jb.a_2) toggleAction, null, false, null, null, null, null, w0.g_2.c(-1069419124, new ItemCardContent(1, detail), composer), composer, 805306368, 510);

            composer.T(738168694);
            boolean thirdMoveChanged = composer.h(this.scope) | composer.e(this.accountId) | composer.f(this.messageUid) | composer.f(this.folder) | composer.h(this.container) | composer.f(this.showMessage) | composer.f(this.onBack) | composer.h(this.context);
            Object thirdMoveAction = composer.J();
            if (thirdMoveChanged || thirdMoveAction == o0.l_2.a) {
                thirdMoveAction = new MoveMessageAction(this.scope, this.accountId, this.messageUid, this.folder, this.showMessage, this.onBack, this.context, this.container, 2);
                composer.d0(thirdMoveAction);
            }
            composer.p(false);
            l0.f4_2.g((jb.a_2) thirdMoveAction, null, false, null, null, null, null, ComposableSingletons.singletonLambda22, composer, 805306368, 510);
            composer.p(true);

            // Gap before the body, sized by the same 8 as the column spacing.
            x.c_2.a(androidx.compose.foundation.layout.c_2.e(emptyModifier, spacing), composer);
            // Falls back to the HTML body when the plain text is missing or blank.
            String text = detail.getText();
            // A non-null text that b0 flags is set to null and then replaced by the stripped HTML,
            // so both fallback paths end in the same call.
            if (text != null) {
                if (sb.h_2.b0(text)) {
                    text = null;
                }
                if (text == null) {
                    text = MiscUtils.stripHtml(detail.getHtml());
                }
            } else {
                text = MiscUtils.stripHtml(detail.getHtml());
            }
            l0.j6_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            composer.T(-379092553);
            // getAttachments must not return null here, and the heading and list appear only for a
            // non-empty list.
            if (!detail.getAttachments().isEmpty()) {
                l0.j6_2.b("Attachments", null, 0L, 0L, headingWeight, 0L, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                for (MailAttachment mailAttachment : detail.getAttachments()) {
                    String name = mailAttachment.getName();
                    if (name == null) {
                        name = "Attachment";
                    }
                    // A null name becomes Attachment. For example, the name report.pdf with size
                    // 2048 shows as report.pdf · 2048 bytes.
                    l0.j6_2.b(name + " · " + mailAttachment.getSize() + " bytes", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
            }
            // The first call closes the attachments bracket and the second closes the column
            // opened at the top.
            composer.p(false);
            composer.p(true);
        }
        return xa.n_2.a;
    }
}
