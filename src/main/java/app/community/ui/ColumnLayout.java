package app.community.ui;

/** Own merged switch handler named by SettingsRows (kind 6): checked runs the first action, unchecked the second. */
public final class ColumnLayout implements jb.c_2 {
    public final int kind;
    public final jb.a_2 onChecked;
    public final jb.a_2 onUnchecked;

    public ColumnLayout(int kind, jb.a_2 onChecked, jb.a_2 onUnchecked) {
        this.kind = kind;
        this.onChecked = onChecked;
        this.onUnchecked = onUnchecked;
    }

    @Override
    public final Object b(Object checked) {
        if ((Boolean) checked) {
            onChecked.a();
        } else {
            onUnchecked.a();
        }
        return xa.n_2.a;
    }
}
