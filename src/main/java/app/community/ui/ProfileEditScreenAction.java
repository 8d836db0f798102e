package app.community.ui;

/**
 * Own class written from its callers (ProfileCard's Display photo and Cover photo buttons, tags 0 and 1): marks which
 * photo the pick is for in the flag state (true the display photo, false the cover, as PhotoUploadCoroutine reads it)
 * and opens the image picker.
 */
public final class ProfileEditScreenAction implements jb.a_2 {
    public final e.e_2 launcher;
    public final o0.y0_2 displayPhotoFlag;
    public final int tag;

    public ProfileEditScreenAction(e.e_2 launcher, o0.y0_2 displayPhotoFlag, int tag) {
        this.launcher = launcher;
        this.displayPhotoFlag = displayPhotoFlag;
        this.tag = tag;
    }

    @Override
    public final Object a() {
        this.displayPhotoFlag.setValue(this.tag == 0);
        this.launcher.O("image/*");
        return xa.n_2.a;
    }
}
