/*
 * Supplies one of two empty-state messages from a three-argument callback: variant 0 sends a
 * member-list text to l0.j6_2.b, any other variant sends a K-News text to
 * NewsScreensKt.MessageCard, and the boolean picks the string within each pair.
 */
package app.community.ui;

public final class EmptyStateLambda implements jb.f_2 {
    public final boolean isLoading;
    public final int variant;

    public EmptyStateLambda(int i, boolean z) {
        this.variant = i;
        this.isLoading = z;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                x.o0_2 Button = (x.o0_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                kb.k_2.e(Button, "$this$Button");
                // Text is emitted unless the third argument masked with 17 equals 16 and
                // composer.A() is true, in which case only composer.O() runs; for example 16 and
                // 20 both mask to 16, while 17 masks to 17 and always emits.
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.A()) {
                    l0.j6_2.b(this.isLoading ? "Loading members…" : "Start a new chat", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.O();
                    break;
                }
            default:
                y.b_2 item = (y.b_2) obj;
                o0.q_2 composer2 = (o0.q_2) obj2;
                kb.k_2.e(item, "$this$item");
                if ((((Number) obj3).intValue() & 17) != 16 || !composer2.A()) {
                    NewsScreensKt.MessageCard(this.isLoading ? "You have no saved K-News stories yet." : "No K-News stories matched this view.", composer2, 0);
                    break;
                } else {
                    composer2.O();
                    break;
                }
        }
        return xa.n_2.a;
    }
}
