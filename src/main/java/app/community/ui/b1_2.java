package app.community.ui;

import android.content.Context;

import org.zalrolix.kcommunity.network.DriveItem;

/**
 * Own class, written from its caller (DriveItemListContent, a row's long click): the file is downloaded in scope and
 * kept for offline use without opening it (DriveItemDownloader, busy flag working); a folder has nothing to keep.
 */
public final class b1_2 implements jb.a_2 {
    public final Context context;
    public final jb.c_2 notify;
    public final o0.y0_2 working;
    public final DriveItem item;
    public final AppContainer container;
    public final zb.c_2 scope;

    public b1_2(Context context, jb.c_2 notify, o0.y0_2 working, DriveItem item, AppContainer container, zb.c_2 scope) {
        this.context = context;
        this.notify = notify;
        this.working = working;
        this.item = item;
        this.container = container;
        this.scope = scope;
    }

    @Override
    public final Object a() {
        if (!this.item.is_folder()) {
            ub.x_2.q(this.scope, null, null,
                    new DriveItemDownloader(this.container, this.item, this.context, this.notify, false, this.working, null), 3);
        }
        return xa.n_2.a;
    }
}
