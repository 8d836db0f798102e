package app.community.ui;

/**
 * The group card's button labels (GroupDetailContent): Join and Leave are the registry's group buttons, the
 * owner's button is the registry's Delete; Manage has no entry there, so its label is drawn here.
 */
public final class GroupActionLabels {
    public static final w0.b_2 joinLabel = TokenKeys.joinGroupButton;
    public static final w0.b_2 leaveLabel = TokenKeys.leaveGroupButton;
    public static final w0.b_2 manageLabel = new w0.b_2(-1530146211, new ManageLabel(), false);
    public static final w0.b_2 ownerLabel = TokenKeys.deleteButton;

    private GroupActionLabels() {
    }

    /** The Manage button's text. */
    static final class ManageLabel implements jb.f_2 {
        @Override
        public Object e(Object first, Object composerArg, Object changedArg) {
            x.o0_2 button = (x.o0_2) first;
            o0.q_2 composer = (o0.q_2) composerArg;
            int mask = ((Number) changedArg).intValue();
            kb.k_2.e(button, "$this$Button");
            if ((mask & 17) == 16 && composer.A()) {
                composer.O();
            } else {
                l0.j6_2.b("Manage", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            return xa.n_2.a;
        }
    }
}
