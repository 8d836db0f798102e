package app.community.ui;

/**
 * Text colours of the settings cards (SettingsSectionContent): the heading and label colour and the muted colour of
 * the value lines, the same values as CommunityScreens' text colours.
 */
public final class ThemeColors {
    public static final long primaryText = androidx.compose.ui.graphics.ColorKt.Color(0xFF13152BL);
    public static final long secondaryText = androidx.compose.ui.graphics.ColorKt.Color(0xFF70738AL);

    private ThemeColors() {
    }
}
