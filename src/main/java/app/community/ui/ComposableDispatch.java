/*
 * Routes a stored label string to one of several composables chosen by kind. Each is called with
 * the composer taken from the first argument of f and a value produced by o0.d_2.V.
 */
package app.community.ui;

import app.drive.DriveFilesKt;
import app.support.MiscUtils;

/**
 * Picks one of five label composables by kind. Kind 4, any larger value and negatives all go to
 * MessageCard.
 */
public final class ComposableDispatch implements jb.e_2 {
    public final int kind;
    public final String label;

    @Override
    public final Object f(Object p1, Object p2) {
        o0.q_2 composer = (o0.q_2) p1;
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 0: {
                int changed = o0.d_2.V(1);
                DriveFilesKt.DriveLabel(this.label, composer, changed);
                break;
            }
            case 1: {
                int changed = o0.d_2.V(1);
                MiscUtils.FullWidthText(this.label, composer, changed);
                break;
            }
            case 2: {
                // Kinds 2 and 3 pass 7 to o0.d_2.V, where the other branches pass 1.
                int changed = o0.d_2.V(7);
                CommunityScreens.EmptyStateMessage(this.label, composer, changed);
                break;
            }
            case 3: {
                int changed = o0.d_2.V(7);
                CommunityScreens.WorkspaceScreen(this.label, composer, changed);
                break;
            }
            default: {
                int changed = o0.d_2.V(1);
                NewsScreensKt.MessageCard(this.label, composer, changed);
                break;
            }
        }
        return xa.n_2.a;
    }

    /**
     * The middle int parameter is neither stored nor read. Only label and kind affect which
     * composable runs.
     */
    public ComposableDispatch(String label, int i, int kind) {
        this.kind = kind;
        this.label = label;
    }
}
