package app.community.ui;

/**
 * Own class, written from its caller (DriveContentScreen's photo body): kind 11 is the tab row content over the photo
 * sections photos, videos and recent (PhotoBackupUiKt.PhotoTabs).
 */
public final class PhotoTabsContent implements jb.e_2 {
    public final o0.y0_2 tab;
    public final int kind;

    public PhotoTabsContent(o0.y0_2 tab, int kind) {
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        o0.q_2 composer = (o0.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
            composer.O();
        } else {
            PhotoBackupUiKt.PhotoTabs(this.tab, composer, 0);
        }
        return xa.n_2.a;
    }
}
