package app.community.ui;

/** The group card's text colours (GroupDetailContent): CommunityScreens' palette, as AppColors packs it. */
public final class CommunityUi {
    public static final long titleColor = AppColors.titleColor;
    public static final long bodyColor = AppColors.mutedColor;
    public static final long mutedColor = AppColors.mutedColor;

    private CommunityUi() {
    }
}
