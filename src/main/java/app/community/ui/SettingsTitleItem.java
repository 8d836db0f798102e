/*
 * Shows the settings screen's title as one lazy-list item, in the same colour, size and weight as
 * the Messenger heading. The title is "Settings" at the root, or a section title picked from
 * settingsKey.
 */
package app.community.ui;

public final class SettingsTitleItem implements jb.f_2 {
    public final boolean isRoot;
    public final String settingsKey;

    public SettingsTitleItem(boolean isRoot, String settingsKey) {
        this.isRoot = isRoot;
        this.settingsKey = settingsKey;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        y.b_2 lazyItemScope = (y.b_2) obj;
        o0.q_2 composer = (o0.q_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        kb.k_2.e(lazyItemScope, "$this$item");
        if ((changedFlags & 17) == 16 && composer.A()) {
            composer.O();
        } else {
            String title = "Settings";
            if (!this.isRoot) {
                String key = this.settingsKey;
                // Each branch compares the key's hashCode with a fixed value and then confirms the
                // match with equals, so a colliding hash cannot pick the wrong title. Any key
                // other than "offline", "privacy" or "updates" keeps the default "Settings".
                int keyHash = key.hashCode();
                if (keyHash != -1548612125) {
                    if (keyHash != -314498168) {
                        if (keyHash == -234430262 && key.equals("updates")) {
                            title = "App updates";
                        }
                    } else if (key.equals("privacy")) {
                        title = "Privacy";
                    }
                } else if (key.equals("offline")) {
                    title = "Offline storage and sync";
                }
            }
            l0.j6_2.b(title, null, CommunityScreens.primaryTextColor, rb.i_2.u(27), l2.j.p, 0L, 0L, 0, false, 0, 0,
                    null, composer, 200064, 0, 131026);
        }
        return xa.n_2.a;
    }
}
