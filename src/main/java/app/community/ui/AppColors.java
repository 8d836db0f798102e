package app.community.ui;

/**
 * The app's accent and text colours as packed Compose colour values, read by the news, messenger and update
 * cards: CommunityScreens' palette (accentColor 0xFF5B2BE0, PrimaryTextColor 0xFF13152B for titles,
 * SecondaryTextColor 0xFF70738A), with the light accent background of its cards (0xFFF1EEFF) for banners.
 */
public final class AppColors {
    public static final long accent = 0xFF5B2BE0L << 32;
    public static final long accentColor = accent;
    public static final long iconTint = accent;
    public static final long titleColor = 0xFF13152BL << 32;
    public static final long mutedColor = 0xFF70738AL << 32;
    public static final long bannerColor = 0xFFF1EEFFL << 32;

    private AppColors() {
    }
}
