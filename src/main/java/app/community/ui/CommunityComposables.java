package app.community.ui;

/**
 * The composable label a notification card's button shows: PageScreenComposables' Delete label of the
 * notifications list under its group key (TokenKeys.pageDeleteButton holds the same lambda under the same key).
 */
public final class CommunityComposables {
    public static final w0.b_2 notificationButtonContent = new w0.b_2(-13377811, PageScreenComposables.DELETE_NOTIFICATION_BUTTON, false);

    private CommunityComposables() {
    }
}
