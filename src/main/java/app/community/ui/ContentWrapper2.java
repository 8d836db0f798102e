/*
 * Stores the eight dialog arguments given to the constructor. Each time f is called with a
 * composer, it passes them back to CommunityScreens.InfoDialog in the same order.
 */
package app.community.ui;

/**
 * Holds the arguments of one CommunityScreens.InfoDialog call so the same call can be made
 * again with identical values.
 */
public final class ContentWrapper2 implements jb.e_2 {

    public final boolean expanded;
    public final boolean enabled;
    public final String title;
    public final jb.e_2 content;
    public final jb.j onClick;
    public final jb.f_2 itemContent;
    public final jb.a_2 onDismiss;
    public final jb.a_2 onConfirm;

    /**
     * The trailing int i is accepted but never stored or read.
     */
    public ContentWrapper2(boolean expanded, boolean enabled, String title, jb.e_2 content, jb.j onClick, jb.f_2 itemContent, jb.a_2 onDismiss, jb.a_2 onConfirm, int i) {
        this.expanded = expanded;
        this.enabled = enabled;
        this.title = title;
        this.content = content;
        this.onClick = onClick;
        this.itemContent = itemContent;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    // Re-runs the composable with refreshed change flags.
    @Override
    public final Object f(Object composerArg, Object changedArg) {
        o0.q_2 composer = (o0.q_2) composerArg;
        ((Number) changedArg).getClass();
        int updatedFlags = o0.d_2.V(1);
        CommunityScreens.InfoDialog(
                this.expanded,
                this.enabled,
                this.title,
                this.content,
                this.onClick,
                this.itemContent,
                this.onDismiss,
                this.onConfirm,
                composer,
                updatedFlags
        );
        return xa.n_2.a;
    }
}
