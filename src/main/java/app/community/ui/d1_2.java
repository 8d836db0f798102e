package app.community.ui;

import android.content.Context;

import app.drive.DriveFilesKt;

import org.zalrolix.kcommunity.network.DriveItem;

/**
 * Own class, written from its caller (DriveItemListContent, a row's Trash/Restore): moves the item to the trash, or
 * back out of it when the trash is open, then reloads the open view (DriveFilesKt.changeDriveItem).
 */
public final class d1_2 implements jb.a_2 {
    public final zb.c_2 scope;
    public final AppContainer container;
    public final DriveItem item;
    public final o0.y0_2 trash;
    public final jb.c_2 notify;
    public final Context context;
    public final o0.y0_2 loading;
    public final o0.y0_2 query;
    public final o0.y0_2 parentId;
    public final o0.y0_2 shared;
    public final o0.y0_2 items;

    public d1_2(zb.c_2 scope, AppContainer container, DriveItem item, o0.y0_2 trash, jb.c_2 notify, Context context,
            o0.y0_2 loading, o0.y0_2 query, o0.y0_2 parentId, o0.y0_2 shared, o0.y0_2 items) {
        this.scope = scope;
        this.container = container;
        this.item = item;
        this.trash = trash;
        this.notify = notify;
        this.context = context;
        this.loading = loading;
        this.query = query;
        this.parentId = parentId;
        this.shared = shared;
        this.items = items;
    }

    @Override
    public final Object a() {
        DriveFilesKt.changeDriveItem((kotlinx.coroutines.CoroutineScope) (Object) this.scope, this.container, this.item,
                this.trash, this.notify, this.context, this.loading, this.parentId, this.shared, this.items);
        return xa.n_2.a;
    }
}
