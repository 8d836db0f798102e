/*
 * Two-argument function object that emits one text label for a DriveItem through l0.j6_2.b,
 * choosing the label by kind.
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.DriveItem;

public final class DriveItemActionLabel implements jb.e_2 {
    public final int kind;
    public final DriveItem item;

    public DriveItemActionLabel(DriveItem driveItem,final int kind) {
        this.kind = kind;
        this.item = driveItem;
    }

    @Override
    public final Object f(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                o0.q_2 composer = (o0.q_2) o;
                // When the low two bits of the second argument equal 2 and composer.A() is true,
                // composer.O() runs and no text is emitted.
                if ((((Number) o2).intValue() & 3) == 2 && composer.A()) {
                    composer.O();
                } else {
                    // Trashed items offer a restore instead
                    l0.j6_2.b(this.item.getDeleted_at() != null ? "Restore" : "Move to trash", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return xa.n_2.a;
            }
            // Any kind other than 0 yields the share label; for example, an item named Report.pdf
            // gives Share Report.pdf.
            default: {
                o0.q_2 composer = (o0.q_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.A()) {
                    composer.O();
                } else {
                    l0.j6_2.b(a3.b_2.h("Share ", this.item.getName()), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return xa.n_2.a;
            }
        }
    }

}
