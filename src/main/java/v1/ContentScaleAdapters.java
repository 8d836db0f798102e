package v1;

import androidx.compose.ui.layout.ContentScale;

/** Adapter: ContentScale.Companion's constants, which R8 left as static fields of v1.i_2 (a Crop). */
public final class ContentScaleAdapters {
    private ContentScaleAdapters() {
    }

    public static ContentScale crop() {
        return ContentScale.Companion.getCrop();
    }

    /** ContentScale.Fit, the constant R8 left as v1.i_2.b (hub workhub: full-size and news images). */
    public static ContentScale fit() {
        return ContentScale.Companion.getFit();
    }
}
