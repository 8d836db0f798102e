/*
 * Draws the drive's tab row by handing its four held states, unchanged and in order, to
 * DriveFilesKt.DriveTabs.
 */
package app.community.ui;

import app.drive.DriveFilesKt;

/**
 * Own class, written from its caller (DriveContentScreen): the drive's tab row content, My Drive, Shared and Trash
 * (DriveFilesKt.DriveTabs).
 */
public final class DriveTabsContent implements jb.e_2 {
    public final o0.y0_2 shared;
    public final o0.y0_2 trash;
    public final o0.y0_2 parentId;
    public final o0.y0_2 folderPath;

    public DriveTabsContent(o0.y0_2 shared, o0.y0_2 trash, o0.y0_2 parentId, o0.y0_2 folderPath) {
        this.shared = shared;
        this.trash = trash;
        this.parentId = parentId;
        this.folderPath = folderPath;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        o0.q_2 composer = (o0.q_2) composerArg;
        // Only the low two bits of changed are tested. For changed 6, 6 & 3 = 2, so the tabs are
        // not drawn if composer.A() also holds; for changed 0 they are always drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
            composer.O();
        } else {
            DriveFilesKt.DriveTabs(this.shared, this.trash, this.parentId, this.folderPath, composer, 0);
        }
        return xa.n_2.a;
    }
}
