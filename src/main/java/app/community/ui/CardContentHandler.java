package app.community.ui;

/**
 * Written from its call (WorkspaceContent kind 3): kind 9 is the label of the workspace section header's button,
 * the same words the editor shows for a new item of that section (ScreenContentLambda4). Kind 9 is the only kind
 * called.
 */
public final class CardContentHandler implements jb.f_2 {
    public final String section;
    public final int kind;

    public CardContentHandler(String section, int kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        o0.q_2 composer = (o0.q_2) composerArg;
        kb.k_2.e((x.o0_2) scopeArg, "$this$Button");
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.A()) {
            composer.O();
        } else {
            String label = this.section.equals("calendar") ? "Create calendar event" : this.section.equals("tasks") ? "Add task" : "New note";
            l0.j6_2.b(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return xa.n_2.a;
    }
}
