package app.community.ui;

/**
 * A card's Manage click (GroupDetailContent kind 5, CommunityPageContent kind 15): hands the card's item to the
 * manage callback.
 */
public final class ManageAction implements jb.a_2 {
    public final Object item;
    public final jb.c_2 onManage;
    public final int kind;

    public ManageAction(Object item, jb.c_2 onManage, int kind) {
        this.item = item;
        this.onManage = onManage;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.onManage.b(this.item);
        return xa.n_2.a;
    }
}
