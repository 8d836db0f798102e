package app.community.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.zalrolix.kcommunity.network.DriveItem;

/**
 * Own class, written from its caller (DriveItemListContent, a row's click): a folder opens (the path gets its DriveBreadcrumb and the
 * open folder becomes its id); a file is downloaded in scope and opened (DriveItemDownloader, busy flag working).
 */
public final class a1_2 implements jb.a_2 {
    public final DriveItem item;
    public final o0.y0_2 folderPath;
    public final o0.y0_2 parentId;
    public final zb.c_2 scope;
    public final AppContainer container;
    public final Context context;
    public final jb.c_2 notify;
    public final o0.y0_2 working;

    public a1_2(DriveItem item, o0.y0_2 folderPath, o0.y0_2 parentId, zb.c_2 scope, AppContainer container, Context context,
            jb.c_2 notify, o0.y0_2 working) {
        this.item = item;
        this.folderPath = folderPath;
        this.parentId = parentId;
        this.scope = scope;
        this.container = container;
        this.context = context;
        this.notify = notify;
        this.working = working;
    }

    @Override
    public final Object a() {
        if (this.item.is_folder()) {
            List path = new ArrayList((List) this.folderPath.getValue());
            path.add(new DriveBreadcrumb(this.item.getId(), this.item.getName()));
            this.folderPath.setValue(path);
            this.parentId.setValue(this.item.getId());
        } else {
            ub.x_2.q(this.scope, null, null,
                    new DriveItemDownloader(this.container, this.item, this.context, this.notify, true, this.working, null), 3);
        }
        return xa.n_2.a;
    }
}
