/*
 * The nine captured values and the caller's Composer go to drawerContent on every call. The flags
 * passed on are fixed and do not depend on either invoke argument.
 */
package app.community.ui;

import base.Unit;
import functions.ActionCallback;
import functions.Callback;
import functions.SuspendFunction2;
import java.util.List;
import java.util.Set;
import runtime.Composer;
import runtime.RecomposeFlags;

/**
 * Deferred call to CommunityScreens.drawerContent that holds its nine arguments. Every invoke
 * redraws with the same captured values in the same order.
 */
public final class MailScreenLambda implements SuspendFunction2 {
    public final AppSection context;
    public final List items;
    public final Set selectedIds;
    public final Callback onAction;
    public final Set expandedIds;
    public final Callback onDismiss;
    public final Callback onConfirm;
    public final ActionCallback onCancel;
    public final ActionCallback onRetry;

    /**
     * changed is accepted but not stored. The constant used in invoke, not this argument, sets the
     * flags that drawerContent receives.
     */
    public MailScreenLambda(AppSection context, List items, Set selectedIds, Callback onAction, Set expandedIds, Callback onDismiss, Callback onConfirm, ActionCallback onCancel, ActionCallback onRetry, int changed) {
        this.context = context;
        this.items = items;
        this.selectedIds = selectedIds;
        this.onAction = onAction;
        this.expandedIds = expandedIds;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is unboxed and its value discarded. A non-Number second argument still throws, but
        // its value never reaches drawerContent.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from RecomposeFlags.updateChangedFlags(12782593) on every call. Keep the
        // argument order matched to drawerContent, because selectedIds and expandedIds share the
        // Set type, and the Callback and ActionCallback parameters also repeat.
        CommunityScreens.drawerContent(this.context, this.items, this.selectedIds, this.onAction, this.expandedIds, this.onDismiss, this.onConfirm, this.onCancel, this.onRetry, composer, RecomposeFlags.updateChangedFlags(12782593));
        return Unit.INSTANCE;
    }
}
