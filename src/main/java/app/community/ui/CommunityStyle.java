package app.community.ui;

/**
 * Text colours of the community cards, as packed Compose colour values: the dark text and the secondary text
 * of CommunityScreens (its PrimaryTextColor 0xFF13152B and SecondaryTextColor 0xFF70738A).
 */
public final class CommunityStyle {
    public static final long primaryTextColor = 0xFF13152BL << 32;
    public static final long secondaryTextColor = 0xFF70738AL << 32;

    /** A section's icon (CommunityScreens.iconFor) under the files' name for ImageVector (m1.e_2), for StatusTextLambda. */
    public static m1.e_2 iconFor(AppSection section) {
        return (m1.e_2) (Object) CommunityScreens.iconFor(section);
    }

    private CommunityStyle() {
    }
}
