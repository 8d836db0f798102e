/*
 * Renders one row of a drive item list. Given an item scope, an index, a composer and a flags
 * word, it looks up the DriveItem at that index and passes it to CommunityScreens.DriveItemRow
 * with four callbacks. Each callback is kept in a composer slot read with J and written with d0.
 * It is rebuilt only when one of its inputs reports a change or the slot still holds the o0.l_2.a
 * marker. The state holders given to the constructor are passed into those callbacks, so every row
 * reads and writes the same selection, menu, progress, dialog and download state.
 */
package app.community.ui;

import android.content.Context;

import java.util.ArrayList;

import org.zalrolix.kcommunity.network.DriveItem;

public final class DriveItemListContent extends kb.l_2 implements jb.g_2 {
    /**
     * Indexed by the row index in n; an index outside the list makes get throw.
     */
    public final ArrayList items;
    public final AppContainer viewModel;
    public final o0.y0_2 selection;
    public final zb.c_2 scope;
    public final Context context;
    public final jb.c_2 onItemClick;
    public final o0.y0_2 showMenu;
    public final o0.y0_2 progress;
    public final o0.y0_2 showDialog;
    public final o0.y0_2 pendingAction;
    public final o0.y0_2 downloadState;
    public final o0.y0_2 refreshTrigger;
    public final o0.y0_2 downloadProgress;
    public final o0.y0_2 dialogState;

    public DriveItemListContent(ArrayList items, AppContainer viewModel, o0.y0_2 selection, zb.c_2 scope, Context context, jb.c_2 onItemClick, o0.y0_2 showMenu, o0.y0_2 progress, o0.y0_2 showDialog, o0.y0_2 pendingAction, o0.y0_2 downloadState, o0.y0_2 refreshTrigger, o0.y0_2 downloadProgress, o0.y0_2 dialogState) {
        super(4);
        this.items = items;
        this.viewModel = viewModel;
        this.selection = selection;
        this.scope = scope;
        this.context = context;
        this.onItemClick = onItemClick;
        this.showMenu = showMenu;
        this.progress = progress;
        this.showDialog = showDialog;
        this.pendingAction = pendingAction;
        this.downloadState = downloadState;
        this.refreshTrigger = refreshTrigger;
        this.downloadProgress = downloadProgress;
        this.dialogState = dialogState;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        y.b_2 itemScope = (y.b_2) obj;
        int intValue = ((Number) obj2).intValue();
        o0.q_2 composer = (o0.q_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Unless the caller already set them, bit 2 or 4 records whether the item scope changed,
        // and bit 16 or 32 whether the index changed.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // Worked case: with obj4 = 128 and neither input changed, flags become 128|2|16 = 146, and
        // 146 & 147 = 146. If composer.A() is also true, the row is skipped through composer.O().
        if ((intValue2 & 147) == 146 && composer.A()) {
            composer.O();
        } else {
            DriveItem driveItem = (DriveItem) this.items.get(intValue);
            composer.T(-1374676286);
            composer.T(1479676777);
            boolean changed = composer.f(driveItem) | composer.f(this.selection);
            zb.c_2 scope = this.scope;
            boolean changed2 = changed | composer.h(scope);
            AppContainer viewModel = this.viewModel;
            boolean changed3 = changed2 | composer.h(viewModel);
            Context context = this.context;
            boolean changed4 = changed3 | composer.h(context);
            jb.c_2 onItemClick = this.onItemClick;
            boolean changed5 = changed4 | composer.f(onItemClick);
            o0.y0_2 selection = this.selection;
            Object cachedClick = composer.J();
            o0.s0_2 empty = o0.l_2.a;
            // Rebuilt when the item, selection, scope, view model, context or click handler
            // changes. pendingAction and downloadState are captured but not checked.
            if (changed5 || cachedClick == empty) {
                cachedClick = new a1_2(driveItem, this.pendingAction, selection, scope, viewModel, context, this.onItemClick, this.downloadState);
                composer.d0(cachedClick);
            }
            jb.a_2 onClick = (jb.a_2) cachedClick;
            composer.p(false);
            composer.T(1479681364);
            boolean changed6 = composer.f(driveItem) | composer.h(scope) | composer.h(viewModel) | composer.h(context) | composer.f(onItemClick);
            Object cachedLongClick = composer.J();
            // Selection and pendingAction are not part of this key because the long-click action
            // does not receive them.
            if (changed6 || cachedLongClick == empty) {
                Object longClick = new b1_2(this.context, this.onItemClick, this.downloadState, driveItem, viewModel, scope);
                composer.d0(longClick);
                cachedLongClick = longClick;
            }
            jb.a_2 onLongClick = (jb.a_2) cachedLongClick;
            composer.p(false);
            composer.T(1479683196);
            boolean changed7 = composer.f(driveItem);
            Object cachedRefresh = composer.J();
            // Keyed only on the item, so a new refreshTrigger holder alone does not rebuild this
            // callback.
            if (changed7 || cachedRefresh == empty) {
                cachedRefresh = new kc.k_2(1, driveItem, this.refreshTrigger);
                composer.d0(cachedRefresh);
            }
            jb.a_2 onRefresh = (jb.a_2) cachedRefresh;
            // The result of o0.m_2.y with the scope starts the change flags for the menu callback,
            // which also tracks the view model, item, menu, progress, selection, dialog, click
            // handler and context.
            boolean changedGroup = o0.m_2.y(composer, false, 1479684750, scope) | composer.h(viewModel) | composer.f(driveItem);
            o0.y0_2 showMenu = this.showMenu;
            boolean changed8 = changedGroup | composer.f(showMenu);
            o0.y0_2 progress = this.progress;
            boolean changed9 = changed8 | composer.f(progress) | composer.f(selection);
            o0.y0_2 showDialog = this.showDialog;
            boolean changed10 = changed9 | composer.f(showDialog) | composer.f(onItemClick) | composer.h(context);
            Object cachedMenu = composer.J();
            if (changed10 || cachedMenu == empty) {
                cachedMenu = new d1_2(scope, viewModel, driveItem, showMenu, this.onItemClick, this.context, this.downloadProgress, progress, selection, showDialog, this.dialogState);
                composer.d0(cachedMenu);
            }
            jb.a_2 onMenu = (jb.a_2) cachedMenu;
            composer.p(false);
            // The row receives 0 as its flags word; both branches of n then return xa.n_2.a.
            CommunityScreens.DriveItemRow(viewModel, driveItem, onClick, onLongClick, onRefresh, onMenu, composer, 0);
            composer.p(false);
        }
        return xa.n_2.a;
    }
}
