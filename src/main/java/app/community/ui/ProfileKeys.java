/*
 * Holds shared ComposableBlock constants so that callers reuse one instance per block instead of
 * building it again. Each is built from an int, a lambda taken from ScreenTextLambda,
 * ButtonLabelLambda or CommunityComposables, and false.
 */
package app.community.ui;

/**
 * Being abstract with only static fields, it cannot be instantiated directly; each constant is
 * created once, when the class is initialised.
 */
public abstract class ProfileKeys {
    public static final composition.ComposableBlock back = new composition.ComposableBlock(94593576, ScreenTextLambda.BACK, false);
    public static final composition.ComposableBlock noAlbumsText = new composition.ComposableBlock(212634434, ButtonLabelLambda.noAlbumsText, false);
    public static final composition.ComposableBlock searchHint = new composition.ComposableBlock(2020225162, ScreenTextLambda.SEARCH_HINT, false);
    public static final composition.ComposableBlock albumListItem = new composition.ComposableBlock(1362015563, ButtonLabelLambda.albumListItem, false);
    public static final composition.ComposableBlock viewAllButton = new composition.ComposableBlock(-1503874538, ButtonLabelLambda.viewAllButton, false);
    public static final composition.ComposableBlock tracksHeader = new composition.ComposableBlock(-1601243353, ButtonLabelLambda.tracksHeader, false);
    public static final composition.ComposableBlock dividerItem = new composition.ComposableBlock(185073091, ButtonLabelLambda.dividerItem, false);
    public static final composition.ComposableBlock previous = new composition.ComposableBlock(2130178996, ScreenTextLambda.PREVIOUS, false);
    public static final composition.ComposableBlock next = new composition.ComposableBlock(-1187075604, ScreenTextLambda.NEXT, false);
    // Drive (ChatListLambda's track list): the mini player while a track is set.
    public static final composition.ComposableBlock miniPlayerItem = new composition.ComposableBlock(-1029745381, CommunityComposables.miniPlayerItem, false);
}
