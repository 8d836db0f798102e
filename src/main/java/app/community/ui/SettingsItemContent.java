/*
 * Holds eight values fixed at construction and, each time f runs, forwards them with the composer
 * cast from f's first argument to RemoteImage.Image, then returns xa.n_2.a; f ignores its second
 * argument.
 */
package app.community.ui;

import image.RemoteImage;

/**
 * Passes its stored values straight to RemoteImage.Image on every call.
 */
public final class SettingsItemContent implements jb.e_2 {
    public final AppContainer navigator;
    public final String title;
    public final a1.r_2 modifier;
    public final androidx.compose.ui.layout.ContentScale avatar;
    public final String subtitle;
    public final long color;
    public final int iconRes;
    public final int labelRes;

    public SettingsItemContent(AppContainer navigator, String title, a1.r_2 modifier, androidx.compose.ui.layout.ContentScale avatar, String subtitle, long color, int iconRes, int labelRes) {
        this.navigator = navigator;
        this.title = title;
        this.modifier = modifier;
        this.avatar = avatar;
        this.subtitle = subtitle;
        this.color = color;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    @Override
    public final Object f(Object changed, Object flags) {
        o0.q_2 composer = (o0.q_2) changed;
        // iconRes serves here as the int passed right after composer: its lowest bit is forced on,
        // so 4 becomes 5 and 5 stays 5, before o0.d_2.V takes it. labelRes goes in as the final
        // argument.
        int updatedFlags = o0.d_2.V(this.iconRes | 0x1);
        RemoteImage.Image(this.navigator, this.title, this.modifier, this.avatar, this.subtitle, this.color, composer, updatedFlags, this.labelRes);
        return xa.n_2.a;
    }
}
