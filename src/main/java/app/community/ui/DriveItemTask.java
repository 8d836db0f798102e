/*
 * Packs one of three deferred calls behind one two-argument entry point, and each constructor
 * fixes which one. Variant 0 draws a drive item row through CommunityScreens.DriveItemRow. Variant
 * 1 builds a MailDetailContent from the email list and access string it receives and passes it to
 * ub.x_2.q on the stored scope. Variant 2 passes an id and an action string to
 * CommunityScreens.launchLoad. The Object fields hold different types in each variant, so each
 * case casts them back in the order its constructor stored them.
 */
package app.community.ui;

import android.content.Context;

import java.util.List;

import app.community.ui.CommunityScreens;

import org.zalrolix.kcommunity.network.DriveItem;

public final class DriveItemTask implements jb.e_2 {
    /**
     * Only the constructors set this. Any value other than 0 or 1 goes to the default branch,
     * which reads the fields as variant 2 laid them out.
     */
    public final int variant;
    public final Object handle;
    public final Object target;
    public final Object callback;
    public final Object extra;
    public final AppContainer container;
    public final Object state;

    /**
     * Variant 1 keeps the scope in handle and the Context in extra. The emails and access values
     * arrive only later, as the arguments of f.
     */
    public DriveItemTask(Context context, jb.c_2 callback, o0.y0_2 state, DriveItem target, AppContainer container,
            zb.c_2 scope) {
        this.variant = 1;
        this.handle = scope;
        this.target = target;
        this.callback = callback;
        this.extra = context;
        this.container = container;
        this.state = state;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Each cast below must match what the chosen constructor stored. A field holding another
        // type throws ClassCastException.
        switch (this.variant) {
            case 0: {
                DriveItem item = (DriveItem) this.target;
                jb.a_2 first = (jb.a_2) this.handle;
                jb.a_2 second = (jb.a_2) this.callback;
                jb.a_2 third = (jb.a_2) this.extra;
                jb.a_2 fourth = (jb.a_2) this.state;
                o0.q_2 composer = (o0.q_2) obj;
                ((Integer) obj2).intValue();
                // The flags for DriveItemRow come from o0.d_2.V(1), a constant argument, rather
                // than from any stored value.
                int changed = o0.d_2.V(1);
                CommunityScreens.DriveItemRow(this.container, item, first, second, third, fourth, composer, changed);
                return xa.n_2.a;
            }
            case 1: {
                zb.c_2 scope = (zb.c_2) this.handle;
                DriveItem item = (DriveItem) this.target;
                jb.c_2 onDone = (jb.c_2) this.callback;
                Context context = (Context) this.extra;
                o0.y0_2 status = (o0.y0_2) this.state;
                List emails = (List) obj;
                String access = (String) obj2;
                // Both call arguments are checked against null before any work is handed off.
                kb.k_2.e(emails, "emails");
                kb.k_2.e(access, "access");
                // A new MailDetailContent is built on every call, so each call hands a separate
                // task to ub.x_2.q with the same stored scope.
                ub.x_2.q(scope, null, null,
                        new MailDetailContent(item, emails, access, onDone, context, this.container, status, null, 0), 3);
                return xa.n_2.a;
            }
            default: {
                zb.c_2 scope = (zb.c_2) this.target;
                o0.y0_2 first = (o0.y0_2) this.handle;
                o0.y0_2 second = (o0.y0_2) this.callback;
                o0.y0_2 third = (o0.y0_2) this.extra;
                o0.y0_2 fourth = (o0.y0_2) this.state;
                // Unboxes obj to a long, so a null or non-Long first argument throws here.
                long id = (Long) obj;
                String action = (String) obj2;
                kb.k_2.e(action, "action");
                CommunityScreens.launchLoad(scope, this.container, first, second, third, fourth, id, action);
                return xa.n_2.a;
            }
        }
    }

    /**
     * Variant 0 keeps the four jb.a_2 callbacks in handle, callback, extra and state, in the order
     * DriveItemRow takes them. The changed argument is not stored.
     */
    public DriveItemTask(AppContainer container, DriveItem target, jb.a_2 handle, jb.a_2 callback, jb.a_2 extra,
            jb.a_2 state, int changed) {
        this.variant = 0;
        this.container = container;
        this.target = target;
        this.handle = handle;
        this.callback = callback;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Variant 2: target holds the scope, and the four state holders reach launchLoad in handle,
     * callback, extra, state order.
     */
    public DriveItemTask(zb.c_2 target, AppContainer container, o0.y0_2 handle, o0.y0_2 callback, o0.y0_2 extra,
            o0.y0_2 state) {
        this.variant = 2;
        this.target = target;
        this.container = container;
        this.handle = handle;
        this.callback = callback;
        this.extra = extra;
        this.state = state;
    }
}
