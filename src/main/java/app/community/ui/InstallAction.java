package app.community.ui;

// Own class written from its caller (UpdateCard): the update card's Install click.
/** Hands the finished download's id to the install callback (AppUpdateActions mode 1). */
public final class InstallAction implements jb.a_2 {
    public final long downloadId;
    public final jb.c_2 onInstall;

    public InstallAction(long downloadId, jb.c_2 onInstall) {
        this.downloadId = downloadId;
        this.onInstall = onInstall;
    }

    @Override
    public final Object a() {
        this.onInstall.b(Long.valueOf(this.downloadId));
        return xa.n_2.a;
    }
}
