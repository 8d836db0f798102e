/*
 * Draws three settings and calendar views from one e(receiver, composer, changed) entry, and mode
 * selects which one. The String-array constructor always sets mode 2, the offline storage and
 * device sync card, which reads the cache limit, queue and conflict states and builds the
 * permission-request actions. The CalendarItem constructor accepts any mode. Mode 1 wraps a card
 * around a new mode-0 instance made through that same constructor, passing every state along, and
 * mode 0 lays out the item's text and two action buttons. The subject, conflicts, contactsLauncher
 * and permissions fields hold different types per mode and are cast inside each branch.
 */
package app.community.ui;

import android.content.Context;

import app.sync.PendingOperation;
import app.sync.WorkspaceConflictEntity;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.zalrolix.kcommunity.network.CalendarItem;

/*
 * Composable content shared by the calendar item card (mode 0), the calendar list item
 * wrapping that card (mode 1) and the offline storage / device sync settings card (mode 2).
 */
public final class SettingsSectionLambda implements jb.f_2 {
    public final int mode;
    public final Context context;
    /**
     * In mode 2 this holds the cache-limit text edited by the field; in mode 0 it is handed to
     * SelectItemAction and CalendarItemSaveAction.
     */
    public final o0.y0_2 cacheStatus;
    /**
     * A CalendarItem in modes 0 and 1; in mode 2 an o0.h2_2 whose value is read as the list of
     * PendingOperation entries.
     */
    public final Object subject;
    /**
     * Read as a list of WorkspaceConflictEntity in mode 2; cast to o0.y0_2 in modes 0 and 1 and
     * passed on to CalendarItemSaveAction.
     */
    public final o0.h2_2 conflicts;
    public final zb.c_2 scope;
    public final AppContainer repository;
    /**
     * In mode 2 its value is shown under the device sync text when non-null; the actions built in
     * modes 0 and 2 also receive it.
     */
    public final o0.y0_2 subtitleState;
    /**
     * An e.e_2 launcher in mode 2 and an o0.y0_2 in modes 0 and 1, hence the Object type.
     */
    public final Object contactsLauncher;
    /**
     * A String[] of permissions in mode 2 and an o0.y0_2 in modes 0 and 1.
     */
    public final Object permissions;
    /**
     * Never read in this class; it is only passed to CalendarItemSaveAction and
     * PermissionRequestAction.
     */
    public final o0.y0_2 flagState;

    public SettingsSectionLambda(Context context, o0.y0_2 cacheStatus, o0.h2_2 subject, o0.h2_2 conflicts,
            zb.c_2 scope, AppContainer repository, o0.y0_2 subtitleState, e.e_2 contactsLauncher,
            String[] permissions, o0.y0_2 flagState) {
        // This constructor always yields mode 2, so its instances only ever reach the default
        // branch of e.
        mode = 2;
        this.context = context;
        this.cacheStatus = cacheStatus;
        this.subject = subject;
        this.conflicts = conflicts;
        this.scope = scope;
        this.repository = repository;
        this.subtitleState = subtitleState;
        this.contactsLauncher = contactsLauncher;
        this.permissions = permissions;
        this.flagState = flagState;
    }

    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        int mode = this.mode;
        o0.s0_2 empty = o0.l_2.a;
        xa.n_2 unit = xa.n_2.a;
        Object permissions = this.permissions;
        Object contactsLauncher = this.contactsLauncher;
        o0.h2_2 conflicts = this.conflicts;
        Object subject = this.subject;
        a1.o_2 modifier = a1.o_2.a;
        // Cases 0 and 1 are reachable only through the CalendarItem constructor; the default
        // branch serves mode 2 and any other value.
        switch (mode) {
            case 0:
                {
                    x.s_2 columnScope = (x.s_2) receiver;
                    o0.q_2 composer = (o0.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kb.k_2.e(columnScope, "$this$Card");
                    // When these flag bits equal 16 and composer.A() holds, only composer.O()
                    // runs; otherwise the card body is laid out.
                    if ((changed & 0x11) == 16 && composer.A()) {
                        composer.O();
                    } else {
                        a1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, 16);
                        x.b_2 arrangement = x.j.a;
                        x.g_2 spacing = new x.g_2(6);
                        // These casts rely on the CalendarItem constructor, which fills these
                        // fields with a CalendarItem and o0.y0_2 holders.
                        CalendarItem item = (CalendarItem) subject;
                        o0.y0_2 conflictsState = (o0.y0_2) conflicts;
                        o0.y0_2 launcherState = (o0.y0_2) contactsLauncher;
                        o0.y0_2 permissionsState = (o0.y0_2) permissions;
                        // A column with 6 units between children, inside 16 units of padding.
                        x.r_2 columnPolicy = x.q_2.a(spacing, a1.b_2.w, composer, 6);
                        int compositeKey = composer.P;
                        o0.j1_2 localMap = composer.m();
                        a1.r_2 materialized = a1.a_2.c(paddedModifier, composer);
                        x1.j.j.getClass();
                        x1.n_2 nodeFactory = x1.i_2.b;
                        composer.X();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        // The four setter references are kept in locals because the nested row
                        // further down reuses them.
                        x1.h_2 setMeasurePolicy = x1.i_2.e;
                        o0.d_2.R(columnPolicy, setMeasurePolicy, composer);
                        x1.h_2 setLocalMap = x1.i_2.d;
                        o0.d_2.R(localMap, setLocalMap, composer);
                        x1.h_2 setCompositeKey = x1.i_2.f;
                        // The composite key is written only when composer.O is set or the value
                        // from composer.J() differs from compositeKey.
                        if (composer.O || !kb.k_2.a(composer.J(), compositeKey)) {
                            o0.m_2.s(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        x1.h_2 setModifier = x1.i_2.c;
                        o0.d_2.R(materialized, setModifier, composer);
                        String title = item.getTitle();
                        l2.j bold = l2.j.p;
                        long titleColor = CommunityScreens.primaryTextColor;
                        l0.j6_2.b(title, null, titleColor, 0L, bold, 0L, 0L, 0, false, 0, 0, null, composer, 196992, 0,
                                131034);
                        String description = item.getDescription();
                        // A null description is shown as an empty string, so the text slot is
                        // still emitted.
                        l0.j6_2.b(description == null ? "" : description, null, titleColor, 0L, null, 0L, 0L, 0,
                                false, 0, 0, null, composer, 384, 0, 131066);
                        // Passes starts_at, ends_at, location and category through ya.k_2.l0 and
                        // joins the result with a spaced middle dot as the separator.
                        String details = ya.l_2.K0(ya.k_2.l0(new String[]{item.getStarts_at(), item.getEnds_at(),
                                item.getLocation(), item.getCategory()}), " \u00b7 ", null, null, null, 62);
                        long detailsSize = rb.i_2.u(12);
                        l0.j6_2.b(details, null, CommunityScreens.secondaryTextColor, detailsSize, null, 0L, 0L, 0, false, 0,
                                0, null, composer, 3456, 0, 131058);
                        String recurrence_rule = item.getRecurrence_rule();
                        String repeats;
                        // repeats stays null when the rule is null or when sb.h_2.b0 returns true
                        // for it. Otherwise it becomes, for example, "Repeats: FREQ=DAILY" for the
                        // rule "FREQ=DAILY".
                        if (recurrence_rule != null) {
                            if (sb.h_2.b0(recurrence_rule)) {
                                recurrence_rule = null;
                            }
                            if (recurrence_rule != null) {
                                repeats = "Repeats: ".concat(recurrence_rule);
                            } else {
                                repeats = null;
                            }
                        } else {
                            repeats = null;
                        }
                        int reminder_minutes = item.getReminder_minutes();
                        Number reminder = reminder_minutes;
                        // Zero or negative minutes drop the reminder part, so with 0 only the
                        // repeats text, if any, reaches the schedule line.
                        if (reminder_minutes <= 0) {
                            reminder = null;
                        }
                        // The schedule line joins the repeats and reminder parts the same way as
                        // the details. For 15 minutes, the reminder part is built by o0.m_2.e from
                        // 15 with "Reminder: " and "m".
                        String schedule = ya.l_2.K0(ya.k_2.l0(new String[]{repeats,
                                reminder != null ? o0.m_2.e(reminder.intValue(), "Reminder: ", "m") : null}),
                                " \u00b7 ", null, null, null, 62);
                        long scheduleSize = rb.i_2.u(12);
                        l0.j6_2.b(schedule, null, CommunityScreens.accentColor, scheduleSize, null, 0L, 0L, 0, false,
                                0, 0, null, composer, 3456, 0, 131058);
                        // A nested row with 4 units of spacing holds the two buttons. It goes
                        // through the same node setup as the column, but uses the unpadded
                        // modifier.
                        x.n0_2 rowPolicy = x.m0_2.a(new x.g_2(4), a1.b_2.t, composer, 6);
                        int rowKey = composer.P;
                        o0.j1_2 rowLocalMap = composer.m();
                        a1.r_2 rowMaterialized = a1.a_2.c(modifier, composer);
                        composer.X();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        o0.d_2.R(rowPolicy, setMeasurePolicy, composer);
                        o0.d_2.R(rowLocalMap, setLocalMap, composer);
                        if (composer.O || !kb.k_2.a(composer.J(), rowKey)) {
                            o0.m_2.s(rowKey, composer, rowKey, setCompositeKey);
                        }
                        o0.d_2.R(rowMaterialized, setModifier, composer);
                        composer.T(-111412284);
                        boolean itemChanged = composer.f(item);
                        Object firstAction = composer.J();
                        o0.y0_2 statusState = this.cacheStatus;
                        o0.y0_2 messageState = this.subtitleState;
                        // The first click object depends only on item. It is rebuilt when
                        // composer.f(item) reports a change or composer.J() returns the empty
                        // marker, so changes to the two states passed in do not rebuild it.
                        if (itemChanged || firstAction == empty) {
                            firstAction = new SelectItemAction(item, statusState, messageState, 3);
                            composer.d0(firstAction);
                        }
                        jb.a_2 onFirstClick = (jb.a_2) firstAction;
                        composer.p(false);
                        l0.f4_2.h(onFirstClick, null, false, null, null, null, TokenKeys.editPostButton,
                                composer, 805306368, 510);
                        composer.T(-111409297);
                        zb.c_2 coroutineScope = this.scope;
                        boolean scopeChanged = composer.h(coroutineScope);
                        AppContainer repo = repository;
                        boolean dependenciesChanged = scopeChanged | composer.h(repo);
                        Context ctx = context;
                        // The save action is rebuilt when the scope, repository, context or item
                        // changes; the six state holders passed alongside are not checked.
                        boolean secondChanged = dependenciesChanged | composer.h(ctx) | composer.f(item);
                        Object secondAction = composer.J();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new CalendarItemSaveAction(item, coroutineScope, ctx, repo, messageState,
                                    statusState, this.flagState, conflictsState, launcherState, permissionsState);
                            composer.d0(secondAction);
                        }
                        jb.a_2 onSecondClick = (jb.a_2) secondAction;
                        composer.p(false);
                        l0.f4_2.h(onSecondClick, null, false, null, null, null,
                                TokenKeys.profileDeletePostButton, composer, 805306368, 510);
                        // These two calls pair with the composer.X() calls that opened the row and
                        // the column in this branch.
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    y.b_2 itemScope = (y.b_2) receiver;
                    o0.q_2 composer = (o0.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kb.k_2.e(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.A()) {
                        composer.O();
                    } else {
                        // A full-width card with corner size 16 wraps a new mode-0 instance. The
                        // casts below give the fields the types that the CalendarItem constructor
                        // expects.
                        a1.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        c0.d_2 shape = c0.e_2.a(16);
                        CalendarItem item = (CalendarItem) subject;
                        o0.y0_2 conflictsState = (o0.y0_2) conflicts;
                        o0.y0_2 launcherState = (o0.y0_2) contactsLauncher;
                        o0.y0_2 permissionsState = (o0.y0_2) permissions;
                        l0.f4_2.c(fillWidth, shape, null, null,
                                w0.g_2.c(928777141,
                                new SettingsSectionLambda(item, this.scope, repository, context, this.cacheStatus,
                                        this.subtitleState, this.flagState, conflictsState, launcherState,
                                        permissionsState, 0), composer), composer,
                                196614, 28);
                    }
                    return unit;
                }
            default:
                {
                    x.s_2 columnScope = (x.s_2) receiver;
                    o0.q_2 composer = (o0.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kb.k_2.e(columnScope, "$this$Card");
                    // This is the inverted form of the check in the other branches: the body runs
                    // unless the bits equal 16 and composer.A() holds, in which case only the
                    // composer.O() at the end of the branch runs.
                    if ((changed & 0x11) != 16 || !composer.A()) {
                        a1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, 16);
                        x.b_2 arrangement = x.j.a;
                        float gap = 8;
                        x.g_2 spacing = new x.g_2(gap);
                        o0.h2_2 queueState = (o0.h2_2) subject;
                        e.e_2 launcher = (e.e_2) contactsLauncher;
                        String[] permissionList = (String[]) permissions;
                        // A column with gap, 8 units, between children; gap is reused for the
                        // button row further down.
                        x.r_2 columnPolicy = x.q_2.a(spacing, a1.b_2.w, composer, 6);
                        int compositeKey = composer.P;
                        o0.j1_2 localMap = composer.m();
                        a1.r_2 materialized = a1.a_2.c(paddedModifier, composer);
                        x1.j.j.getClass();
                        x1.n_2 nodeFactory = x1.i_2.b;
                        composer.X();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        o0.d_2.R(columnPolicy, x1.i_2.e, composer);
                        o0.d_2.R(localMap, x1.i_2.d, composer);
                        x1.h_2 setCompositeKey = x1.i_2.f;
                        if (composer.O || !kb.k_2.a(composer.J(), compositeKey)) {
                            o0.m_2.s(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        o0.d_2.R(materialized, x1.i_2.c, composer);
                        l2.j bold = l2.j.p;
                        l0.j6_2.b("Offline storage", null, CommunityScreens.primaryTextColor, 0L, bold, 0L, 0L, 0, false, 0,
                                0, null, composer, 196998, 0, 131034);
                        long mutedColor = CommunityScreens.secondaryTextColor;
                        l0.j6_2.b("Feed, groups, pages, conversations, messages and downloaded media are cached for offline use.",
                                null, mutedColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                        o0.y0_2 limitState = this.cacheStatus;
                        String limitText = (String) limitState.getValue();
                        a1.r_2 fieldModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        composer.T(432918981);
                        // The setter is created once and then reused. Unlike the click objects, it
                        // has no dependency checks, only the empty-marker test.
                        Object valueSetter = composer.J();
                        if (valueSetter == empty) {
                            valueSetter = new StateValueSetter(limitState, 15);
                            composer.d0(valueSetter);
                        }
                        jb.c_2 onValueChange = (jb.c_2) valueSetter;
                        composer.p(false);
                        // The field shows the current limitState text, and edits go to the
                        // StateValueSetter bound to limitState.
                        l0.r3_2.a(limitText, onValueChange, fieldModifier, false, null, TokenKeys.cacheLimit,
                                null, null, null, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912,
                                8257464);
                        composer.T(432923489);
                        Context ctx = context;
                        boolean contextChanged = composer.h(ctx);
                        Object applyAction = composer.J();
                        // Rebuilt only when the context changes; limitState is not checked, since
                        // the same holder instance is captured.
                        if (contextChanged || applyAction == empty) {
                            applyAction = new PhotoBackupSettingsAction(ctx, limitState, 0);
                            composer.d0(applyAction);
                        }
                        jb.a_2 onApply = (jb.a_2) applyAction;
                        composer.p(false);
                        l0.f4_2.b(onApply, null, false, null, null, null, null, null, TokenKeys.SaveCacheLimitButton,
                                composer, 805306368, 510);
                        // Reads the saved limit directly from the private "offline_cache"
                        // preferences on every pass, falling back to 1024 when "limit_mb" is
                        // absent. It therefore shows the stored value, not the text still being
                        // edited in the field.
                        l0.j6_2.b(o0.m_2.e(ctx.getSharedPreferences("offline_cache", 0).getInt("limit_mb", 1024),
                                "Current limit: ", " MB"), null, mutedColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0,
                                null, composer, 3456, 0, 131058);
                        // The count covers the whole queue, while the list below shows three
                        // entries at most.
                        String queueText = o0.m_2.e(((List) queueState.getValue()).size(), "Sync queue: ",
                                " pending operation(s)");
                        long queueTextSize = rb.i_2.u(12);
                        // Highlight the queue line while operations are still pending.
                        l0.j6_2.b(queueText, null,
                                !((List) queueState.getValue()).isEmpty() ? CommunityScreens.accentColor : mutedColor,
                                queueTextSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        composer.T(432935614);
                        // Show at most the first three queued operations.
                        for (PendingOperation operation : (List<PendingOperation>) ya.l_2.R0(
                                (List) queueState.getValue(), 3)) {
                            String entityType = operation.entityType;
                            // Locale.ROOT keeps the lower-casing independent of the device locale.
                            String action = operation.action.toLowerCase(Locale.ROOT);
                            kb.k_2.d(action, "toLowerCase(...)");
                            String status = operation.status;
                            String statusSuffix;
                            // A null status adds nothing; otherwise a spaced middle dot and the
                            // status are appended. For entityType "post", action "UPDATE" and
                            // status "failed", the line reads "post · update · failed".
                            if (status == null || (statusSuffix = " \u00b7 ".concat(status)) == null) {
                                statusSuffix = "";
                            }
                            String line = entityType + " \u00b7 " + action + statusSuffix;
                            long lineSize = rb.i_2.u(11);
                            l0.j6_2.b(line, null, CommunityScreens.secondaryTextColor, lineSize, null, 0L, 0L, 0, false, 0, 0,
                                    null, composer, 3456, 0, 131058);
                        }
                        composer.p(false);
                        composer.T(432942912);
                        // Each conflict gets a tinted, full-width card holding a
                        // CommunityItemLambda built from the conflict, the scope and the
                        // repository.
                        Iterator iterator = ((List) conflicts.getValue()).iterator();
                        zb.c_2 coroutineScope;
                        AppContainer repo;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // The scope and repository are read before the exit test, so both
                            // locals are assigned once the loop ends, even for an empty conflict
                            // list; the sync buttons below need them.
                            coroutineScope = this.scope;
                            repo = repository;
                            if (!hasNext) {
                                break;
                            }
                            WorkspaceConflictEntity conflict = (WorkspaceConflictEntity) iterator.next();
                            l0.f4_2.c(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), null,
                                    l0.f4_2.i(h1.h0_2.d(4294964453L), composer, 6), null,
                                    w0.g_2.c(-1683119761, new CommunityItemLambda(conflict, coroutineScope, repo, 0),
                                            composer), composer, 196614, 26);
                        }
                        composer.p(false);
                        l0.f4_2.e(null, 0.0F, 0L, composer, 0, 7);
                        l2.j syncTitleWeight = l2.j.p;
                        l0.j6_2.b("K-Mail device sync", null, CommunityScreens.primaryTextColor, 0L, syncTitleWeight, 0L,
                                0L, 0, false, 0, 0, null, composer, 196998, 0, 131034);
                        l0.j6_2.b("Import/export contacts and synchronize Android calendar events with K-Mail and K-Community.",
                                null, CommunityScreens.secondaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer,
                                390, 0, 131066);
                        o0.y0_2 messageState = this.subtitleState;
                        String message = (String) messageState.getValue();
                        composer.T(432980486);
                        // The message line appears only while subtitleState holds a non-null
                        // value; the composer.T/composer.p(false) pair surrounds the group either
                        // way.
                        if (message != null) {
                            l0.j6_2.b(message, null, CommunityScreens.accentColor, 0L, null, 0L, 0L, 0, false, 0, 0,
                                    null, composer, 384, 0, 131066);
                        }
                        composer.p(false);
                        x.b_2 rowArrangement = x.j.a;
                        // The button row reuses gap, so its spacing matches the column's 8 units.
                        x.n0_2 rowPolicy = x.m0_2.a(new x.g_2(gap), a1.b_2.t, composer, 6);
                        int rowKey = composer.P;
                        o0.j1_2 rowLocalMap = composer.m();
                        a1.r_2 rowMaterialized = a1.a_2.c(modifier, composer);
                        x1.j.j.getClass();
                        x1.n_2 rowNodeFactory = x1.i_2.b;
                        composer.X();
                        if (composer.O) {
                            composer.l(rowNodeFactory);
                        } else {
                            composer.g0();
                        }
                        o0.d_2.R(rowPolicy, x1.i_2.e, composer);
                        o0.d_2.R(rowLocalMap, x1.i_2.d, composer);
                        x1.h_2 setRowKey = x1.i_2.f;
                        if (composer.O || !kb.k_2.a(composer.J(), rowKey)) {
                            o0.m_2.s(rowKey, composer, rowKey, setRowKey);
                        }
                        o0.d_2.R(rowMaterialized, x1.i_2.c, composer);
                        composer.T(-70211205);
                        // The action for the SyncContactsButton token is built with mode 0. It is
                        // rebuilt when the context, launcher, permission array, scope or
                        // repository changes; flagState and subtitleState are passed in but not
                        // checked.
                        boolean firstChanged = composer.h(ctx) | composer.h(launcher) | composer.h(permissionList)
                                | composer.h(coroutineScope) | composer.h(repo);
                        Object firstAction = composer.J();
                        o0.y0_2 flag = this.flagState;
                        if (firstChanged || firstAction == empty) {
                            firstAction = new PermissionRequestAction(launcher, permissionList, coroutineScope, ctx,
                                    flag, repo, messageState, 0);
                            composer.d0(firstAction);
                        }
                        jb.a_2 onFirstSync = (jb.a_2) firstAction;
                        composer.p(false);
                        l0.f4_2.g(onFirstSync, null, false, null, null, null, null, TokenKeys.SyncContactsButton,
                                composer, 805306368, 510);
                        composer.T(-70172636);
                        // Same dependency checks as the first button, but this action uses mode 1
                        // and is bound to the SyncCalendarButton token.
                        boolean secondChanged = composer.h(ctx) | composer.h(launcher) | composer.h(permissionList)
                                | composer.h(coroutineScope) | composer.h(repo);
                        Object secondAction = composer.J();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new PermissionRequestAction(launcher, permissionList, coroutineScope, ctx,
                                    flag, repo, messageState, 1);
                            composer.d0(secondAction);
                        }
                        jb.a_2 onSecondSync = (jb.a_2) secondAction;
                        composer.p(false);
                        l0.f4_2.g(onSecondSync, null, false, null, null, null, null, TokenKeys.SyncCalendarButton,
                                composer, 805306368, 510);
                        // These calls pair with the row and column composer.X() calls. The return
                        // that follows means the trailing composer.O() runs only on the skip path.
                        composer.p(true);
                        composer.p(true);
                        return unit;
                    }
                    // Reached only when the check at the top of this branch found the bits equal
                    // to 16 and composer.A() true.
                    composer.O();
                    return unit;
                }
        }
    }

    /**
     * Serves modes 0 and 1; mode 1 calls it with this same argument order when it builds the
     * mode-0 content.
     */
    public SettingsSectionLambda(CalendarItem item, zb.c_2 scope, AppContainer repository, Context context,
            o0.y0_2 cacheStatus, o0.y0_2 subtitleState, o0.y0_2 flagState, o0.y0_2 conflicts,
            o0.y0_2 contactsLauncher, o0.y0_2 permissions, int mode) {
        this.mode = mode;
        subject = item;
        this.scope = scope;
        this.repository = repository;
        this.context = context;
        this.cacheStatus = cacheStatus;
        this.subtitleState = subtitleState;
        this.flagState = flagState;
        this.conflicts = conflicts;
        this.contactsLauncher = contactsLauncher;
        this.permissions = permissions;
    }
}
