/*
 * Builds thirty shared w0.b_2 values once, when the class is initialized. Each is built from an
 * int key, a lambda read from ComposableSingletons2 or ComposeSlots, and false. The fields are
 * public static final, so callers such as ComposableContent read the same instance on every
 * access. The class is abstract and declares nothing else, so it acts only as a holder for these
 * constants.
 */
package app.community.ui;

public abstract class ComposableSingletons3 {
    public static final w0.b_2 refreshNewsContent;
    public static final w0.b_2 searchNewsContent;
    public static final w0.b_2 searchContent;
    public static final w0.b_2 latestContent;
    public static final w0.b_2 savedContent;
    public static final w0.b_2 searchLayoutContent;
    public static final w0.b_2 topStoriesHeaderContent;
    public static final w0.b_2 sectionsHeaderContent;
    public static final w0.b_2 dividerContent;
    public static final w0.b_2 loadMoreButtonContent;
    public static final w0.b_2 backContent;
    public static final w0.b_2 refreshStoryContent;
    public static final w0.b_2 shareStoryContent;
    public static final w0.b_2 reportButtonContent;
    public static final w0.b_2 shareButtonContent;
    public static final w0.b_2 commentsHeaderContent;
    public static final w0.b_2 noCommentsMessageContent;
    public static final w0.b_2 addCommentContent;
    public static final w0.b_2 submitCommentContent;
    public static final w0.b_2 closeButtonContent;
    public static final w0.b_2 newsGalleryContent;
    public static final w0.b_2 submitButtonContent;
    /**
     * Read by ComposableContent in its variant 12 branch as the button lambda.
     */
    public static final w0.b_2 cancelButtonContent;
    public static final w0.b_2 reportNewsStoryContent;
    public static final w0.b_2 reasonContent;
    public static final w0.b_2 whatIsWrongContent;
    // Drive and photos
    public static final w0.b_2 chooseFoldersButtonContent;
    // Mail (hub): the calendar editor's Save button label (CalendarFormLambda kind 1)
    public static final w0.b_2 saveButtonContent;
    // Shell: the K-Mail photos top bar's Refresh and Upload icons (TopBarLambda)
    public static final w0.b_2 photosRefreshContent;
    public static final w0.b_2 photosUploadContent;

    static {
        // Every entry uses the same three-argument shape, and all thirty int keys here are
        // distinct from one another.
        refreshNewsContent = new w0.b_2(-138779777, ComposableSingletons2.refreshKNewsLambda, false);
        searchNewsContent = new w0.b_2(1164209099, ComposableSingletons2.searchKNewsLambda, false);
        searchContent = new w0.b_2(1136927912, ComposableSingletons2.searchLambda, false);
        latestContent = new w0.b_2(946287665, ComposableSingletons2.latestLambda, false);
        savedContent = new w0.b_2(1777701850, ComposableSingletons2.savedLambda, false);
        searchLayoutContent = new w0.b_2(192382071, ComposableSingletons2.searchLayoutLambda, false);
        // Reading a ComposeSlots or ComposableSingletons2 field here triggers that class's own
        // initialization first if it has not run yet, as Java requires.
        topStoriesHeaderContent = new w0.b_2(393175333, ComposeSlots.TopStoriesHeader, false);
        sectionsHeaderContent = new w0.b_2(-2036228210, ComposeSlots.SectionsHeader, false);
        dividerContent = new w0.b_2(-1377845331, ComposeSlots.Divider, false);
        loadMoreButtonContent = new w0.b_2(-475956167, ComposeSlots.LoadMoreButton, false);
        backContent = new w0.b_2(-1750258511, ComposableSingletons2.backLambda, false);
        refreshStoryContent = new w0.b_2(468460442, ComposableSingletons2.refreshStoryLambda, false);
        shareStoryContent = new w0.b_2(1977560920, ComposableSingletons2.shareStoryLambda, false);
        reportButtonContent = new w0.b_2(-277443421, ComposeSlots.ReportButton, false);
        shareButtonContent = new w0.b_2(-2084632948, ComposeSlots.ShareButton, false);
        commentsHeaderContent = new w0.b_2(-1770583592, ComposeSlots.CommentsHeader, false);
        noCommentsMessageContent = new w0.b_2(-852196773, ComposeSlots.NoCommentsMessage, false);
        addCommentContent = new w0.b_2(1713510457, ComposableSingletons2.addCommentLambda, false);
        submitCommentContent = new w0.b_2(-1999691370, ComposableSingletons2.submitCommentLambda, false);
        closeButtonContent = new w0.b_2(-1325190657, ComposeSlots.CloseButton, false);
        newsGalleryContent = new w0.b_2(-1043423400, ComposableSingletons2.kNewsGalleryLambda, false);
        submitButtonContent = new w0.b_2(-436324890, ComposeSlots.SubmitButton, false);
        cancelButtonContent = new w0.b_2(2010567031, ComposeSlots.CancelButton, false);
        reportNewsStoryContent = new w0.b_2(1376951122, ComposableSingletons2.reportKNewsStoryLambda, false);
        reasonContent = new w0.b_2(-482873951, ComposableSingletons2.reasonLambda, false);
        whatIsWrongContent = new w0.b_2(-1238605622, ComposableSingletons2.whatIsWrongLambda, false);
        // Drive and photos
        chooseFoldersButtonContent = new w0.b_2(1586201140, ComposeSlots.ChooseFoldersButton, false);
        // Mail (hub)
        saveButtonContent = new w0.b_2(1586201141, ComposeSlots.SaveButton, false);
        // Shell
        photosRefreshContent = new w0.b_2(1586201142, ComposableSingletons2.refreshLambda, false);
        photosUploadContent = new w0.b_2(1586201143, ComposableSingletons2.uploadPhotoLambda, false);
    }
}
