/*
 * Holds public static final references that each pair a fixed int with a value read from another
 * class, such as ScreenTextLambda, FormLabelLambda, ButtonLabelContent, PageScreenComposables,
 * ProfileSlots, ComposeSlots, ComposableLambdas2, ComposableSingletons2 or IconAndLabelContent.
 * Most entries use the three-argument w0.b_2 constructor, and every such call passes false last.
 * The run from backButton to SaveProfileButton uses the two-argument w0.g_2.b call instead. Near
 * the end, alias fields give a second name to entries already built, so both names reach the same
 * instance. There are no methods, and all state is set once during class initialization, in
 * declaration order.
 */
package app.community.ui;

// Shared composable lambda instances, each registered under a fixed group key.
public abstract class TokenKeys {
    /**
     * Reading any field here initializes TokenKeys, which runs every initializer from top to
     * bottom. Each initializer reads a field from a source class, so those classes are initialized
     * in turn if they are not ready yet. If a source class read a TokenKeys field during its own
     * static initialization, that read could see null for entries not yet assigned.
     */
    public static final w0.b_2 accountFormTitle = new w0.b_2(-212355988, ScreenTextLambda.FULL_NAME, false);

    /**
     * From here through city, every entry reads a FormLabelLambda label. alternativeRecoveryEmail
     * is the one whose name does not follow its source, RECOVERY_EMAIL_LABEL.
     */
    public static final w0.b_2 alternativeRecoveryEmail = new w0.b_2(-438769643, FormLabelLambda.RECOVERY_EMAIL_LABEL, false);

    public static final w0.b_2 country = new w0.b_2(-530840706, FormLabelLambda.COUNTRY_LABEL, false);

    public static final w0.b_2 countryCode = new w0.b_2(849473201, FormLabelLambda.COUNTRY_CODE_LABEL, false);

    public static final w0.b_2 mobileNumber = new w0.b_2(1359444570, FormLabelLambda.MOBILE_NUMBER_LABEL, false);

    public static final w0.b_2 city = new w0.b_2(519951130, FormLabelLambda.CITY_LABEL, false);

    /**
     * stateLambda, usernameLambda and atSignLambda read ComposableSingletons2. usernameLambda's
     * source is kcpUsernameLambda, so search for that name rather than the field's when tracing
     * it.
     */
    public static final w0.b_2 stateLambda = new w0.b_2(976164995, ComposableSingletons2.stateLambda, false);

    public static final w0.b_2 usernameLambda = new w0.b_2(-1204907491, ComposableSingletons2.kcpUsernameLambda, false);

    public static final w0.b_2 atSignLambda = new w0.b_2(-1840441170, ComposableSingletons2.atSignLambda, false);

    /**
     * The account form entries read ScreenTextLambda fields whose names differ from theirs: the
     * title reads FULL_NAME, the hint EMAIL, the notice PASSWORD and the footer CONFIRM_PASSWORD.
     * Follow the source name when tracing a label.
     */
    public static final w0.b_2 accountFormHint = new w0.b_2(-218996500, ScreenTextLambda.EMAIL, false);

    public static final w0.b_2 accountFormNotice = new w0.b_2(1007356967, ScreenTextLambda.PASSWORD, false);

    public static final w0.b_2 accountFormFooter = new w0.b_2(-1190318796, ScreenTextLambda.CONFIRM_PASSWORD, false);

    /**
     * Both account actions read ProfileSlots: the primary one reads forgotPasswordButton and the
     * secondary one reads cancelSheetButton. cancelSheetButton is a different field from
     * ProfileSlots.cancelButton, which profileCancelButton holds.
     */
    public static final w0.b_2 accountPrimaryAction = new w0.b_2(-2143890193, ProfileSlots.forgotPasswordButton, false);

    public static final w0.b_2 accountSecondaryAction = new w0.b_2(-1804059453, ProfileSlots.cancelSheetButton, false);

    /**
     * RECOVER_PASSWORD keeps the upper-case name of its ScreenTextLambda source. The recovery form
     * labels after it come from FormLabelLambda instead.
     */
    public static final w0.b_2 RECOVER_PASSWORD = new w0.b_2(1506455368, ScreenTextLambda.RECOVER_PASSWORD, false);

    public static final w0.b_2 emailOrUsername = new w0.b_2(452346841, FormLabelLambda.EMAIL_OR_USERNAME_LABEL, false);

    public static final w0.b_2 recoveryCode = new w0.b_2(-1364754224, FormLabelLambda.RECOVERY_CODE_LABEL, false);

    public static final w0.b_2 newPassword = new w0.b_2(450733265, FormLabelLambda.NEW_PASSWORD_LABEL, false);

    /**
     * communityTitle reads FormLabelLambda.APP_TITLE. The two icon entries after it read MENU_ICON
     * and SETTINGS_ICON from the same class.
     */
    public static final w0.b_2 communityTitle = new w0.b_2(2022612889, FormLabelLambda.APP_TITLE, false);

    public static final w0.b_2 menuIcon = new w0.b_2(-1833475080, FormLabelLambda.MENU_ICON, false);

    public static final w0.b_2 settingsIcon = new w0.b_2(-1942458809, FormLabelLambda.SETTINGS_ICON, false);

    /**
     * Every field here whose name starts with a capital and continues in camel case reads
     * ComposableLambdas2 or ComposeSlots, and every ComposableLambdas2 source is held under such a
     * name. That casing is how to tell apart pairs such as sendButton and SendButton.
     */
    public static final w0.b_2 ToggleDarkModeButton = new w0.b_2(1543842359, ComposableLambdas2.TOGGLE_DARK_MODE_LABEL, false);

    /**
     * LogOutTextButton reads LOG_OUT_MENU_LABEL, while LogOutButton further down reads
     * LOG_OUT_LABEL. The two log-out entries are separate instances with different ints.
     */
    public static final w0.b_2 LogOutTextButton = new w0.b_2(78470126, ComposableLambdas2.LOG_OUT_MENU_LABEL, false);

    /**
     * Three create-post entries exist, one per source: this one reads
     * ComposableLambdas2.CREATE_POST_LABEL, groupCreatePostButton reads ButtonLabelContent and
     * pageCreatePostButton reads PageScreenComposables.
     */
    public static final w0.b_2 CreatePostButton = new w0.b_2(1073310120, ComposableLambdas2.CREATE_POST_LABEL, false);

    public static final w0.b_2 UploadPhotoPostButton = new w0.b_2(-1213707734, ComposableLambdas2.UPLOAD_PHOTO_LABEL, false);

    public static final w0.b_2 UploadVideoPostButton = new w0.b_2(-1738761759, ComposableLambdas2.UPLOAD_VIDEO_LABEL, false);

    public static final w0.b_2 NoCommunityPostsItem = new w0.b_2(1096071251, ComposableLambdas2.NO_COMMUNITY_POSTS_ITEM, false);

    /**
     * From likeButton to noGroupsItem the sources are ButtonLabelContent fields, apart from
     * comment, which reads FormLabelLambda.COMMENT_LABEL. likeButton, shareButton, reportButton
     * and deleteButton get second names in the alias block at the end; commentButton and
     * editButton do not.
     */
    public static final w0.b_2 likeButton = new w0.b_2(533794519, ButtonLabelContent.likeButton, false);

    public static final w0.b_2 commentButton = new w0.b_2(-75331648, ButtonLabelContent.commentButton, false);

    public static final w0.b_2 shareButton = new w0.b_2(908619231, ButtonLabelContent.shareButton, false);

    public static final w0.b_2 reportButton = new w0.b_2(-1614682340, ButtonLabelContent.reportButton, false);

    public static final w0.b_2 editButton = new w0.b_2(1117676229, ButtonLabelContent.editButton, false);

    public static final w0.b_2 deleteButton = new w0.b_2(-1659058642, ButtonLabelContent.deleteButton, false);

    /**
     * The alias block at the end also exposes this instance as replyFieldLabel.
     */
    public static final w0.b_2 comment = new w0.b_2(-86353562, FormLabelLambda.COMMENT_LABEL, false);

    /**
     * The alias block at the end also exposes this instance as replyButtonContent. It is separate
     * from SendButton, which reads ComposableLambdas2.SEND_LABEL.
     */
    public static final w0.b_2 sendButton = new w0.b_2(35166140, ButtonLabelContent.sendButton, false);

    public static final w0.b_2 closeButton = new w0.b_2(-467327003, ButtonLabelContent.closeButton, false);

    public static final w0.b_2 createStoryButton = new w0.b_2(1360371555, ButtonLabelContent.createStoryButton, false);

    /**
     * noActiveStoriesItem and noReelsItem are also reachable as emptyStoriesItem and
     * emptyReelsItem, each pair sharing one instance.
     */
    public static final w0.b_2 noActiveStoriesItem = new w0.b_2(-6372594, ButtonLabelContent.noActiveStoriesItem, false);

    public static final w0.b_2 createReelButton = new w0.b_2(1217714985, ButtonLabelContent.createReelButton, false);

    public static final w0.b_2 noReelsItem = new w0.b_2(-1210520172, ButtonLabelContent.noReelsItem, false);

    /**
     * backToGroupsButton and backToGroupsLink read two different ButtonLabelContent fields, so
     * each has its own instance and int.
     */
    public static final w0.b_2 backToGroupsButton = new w0.b_2(1939309239, ButtonLabelContent.backToGroupsButton, false);

    public static final w0.b_2 joinGroupButton = new w0.b_2(1431152546, ButtonLabelContent.joinGroupButton, false);

    public static final w0.b_2 leaveGroupButton = new w0.b_2(-297041641, ButtonLabelContent.leaveGroupButton, false);

    /**
     * The prefix keeps this ButtonLabelContent.createPostButton entry apart from CreatePostButton
     * and pageCreatePostButton.
     */
    public static final w0.b_2 groupCreatePostButton = new w0.b_2(-275513653, ButtonLabelContent.createPostButton, false);

    /**
     * deletePostButton reads ButtonLabelContent, while profileDeletePostButton reads
     * ProfileSlots.deletePostButton. The prefix is the only difference in their names.
     */
    public static final w0.b_2 deletePostButton = new w0.b_2(57647357, ButtonLabelContent.deletePostButton, false);

    public static final w0.b_2 membersItem = new w0.b_2(-578357571, ButtonLabelContent.membersItem, false);

    public static final w0.b_2 noMembersItem = new w0.b_2(110322626, ButtonLabelContent.noMembersItem, false);

    /**
     * approveButton and removeButton are also reachable as approveLabel and removeLabel. Changing
     * either entry here changes what the alias returns.
     */
    public static final w0.b_2 approveButton = new w0.b_2(883171069, ButtonLabelContent.approveButton, false);

    public static final w0.b_2 removeButton = new w0.b_2(-208518239, ButtonLabelContent.removeButton, false);

    /**
     * The group feed entries pair with pageFeedItem and pageNoPostsItem, which read
     * PageScreenComposables. pageFeedItem's source is PAGE_FEED_HEADER, not a feed item field.
     */
    public static final w0.b_2 groupFeedItem = new w0.b_2(-923273316, ButtonLabelContent.groupFeedItem, false);

    public static final w0.b_2 groupNoPostsItem = new w0.b_2(-234593119, ButtonLabelContent.noPostsItem, false);

    public static final w0.b_2 backToGroupsLink = new w0.b_2(1920695645, ButtonLabelContent.backToGroupsLink, false);

    /**
     * retryButton reads ButtonLabelContent, while pageRetryButton reads
     * PageScreenComposables.RETRY_BUTTON. They are two instances.
     */
    public static final w0.b_2 retryButton = new w0.b_2(1189237538, ButtonLabelContent.retryButton, false);

    public static final w0.b_2 createGroupButton = new w0.b_2(2133566303, ButtonLabelContent.createGroupButton, false);

    public static final w0.b_2 noGroupsItem = new w0.b_2(-44374572, ButtonLabelContent.noGroupsItem, false);

    /**
     * This one wraps the ButtonLabelContent field. pageBackToPagesButton wraps
     * PageScreenComposables.BACK_TO_PAGES_BUTTON.
     */
    public static final w0.b_2 backToPagesButton = new w0.b_2(1666976118, ButtonLabelContent.backToPagesButton, false);

    /**
     * Differs only in case from UnfollowButton, which wraps ComposeSlots.UnfollowButton. Java
     * identifiers are case-sensitive, so these are two separate fields.
     */
    public static final w0.b_2 unfollowButton = new w0.b_2(-1840027667, ButtonLabelContent.unfollowButton, false);

    /**
     * followPageButton is also reachable as unfollowKey in the alias block, as the same instance.
     */
    public static final w0.b_2 followPageButton = new w0.b_2(969312180, ButtonLabelContent.followPageButton, false);

    /**
     * Counterpart of groupCreatePostButton. This one reads PageScreenComposables.CREATE_POST_BUTTON.
     */
    public static final w0.b_2 pageCreatePostButton = new w0.b_2(1265099746, PageScreenComposables.CREATE_POST_BUTTON, false);

    /**
     * From here most entries read PageScreenComposables. manageButton is also reachable as
     * manageKey, while manageLambda is a separate entry that reads ComposableSingletons2.
     */
    public static final w0.b_2 manageButton = new w0.b_2(-261346779, PageScreenComposables.MANAGE_BUTTON, false);

    /**
     * pageFeedItem reads PAGE_FEED_HEADER and pageNoPostsItem reads NO_POSTS_MESSAGE, so search by
     * those names when tracing.
     */
    public static final w0.b_2 pageFeedItem = new w0.b_2(-1220035536, PageScreenComposables.PAGE_FEED_HEADER, false);

    public static final w0.b_2 pageNoPostsItem = new w0.b_2(106243275, PageScreenComposables.NO_POSTS_MESSAGE, false);

    public static final w0.b_2 pageBackToPagesButton = new w0.b_2(-1812944496, PageScreenComposables.BACK_TO_PAGES_BUTTON, false);

    public static final w0.b_2 pageRetryButton = new w0.b_2(1777172843, PageScreenComposables.RETRY_BUTTON, false);

    public static final w0.b_2 createPageButton = new w0.b_2(-1667357234, PageScreenComposables.CREATE_PAGE_BUTTON, false);

    public static final w0.b_2 noPagesItem = new w0.b_2(940168953, PageScreenComposables.NO_PAGES_MESSAGE, false);

    public static final w0.b_2 deletePageButton = new w0.b_2(-1367491794, PageScreenComposables.DELETE_PAGE_BUTTON, false);

    /**
     * Holds PageScreenComposables.CANCEL_EDIT_BUTTON. profileCancelButton holds
     * ProfileSlots.cancelButton, and cancelTextButton and CancelTextButton are separate entries
     * again.
     */
    public static final w0.b_2 pageCancelButton = new w0.b_2(1374700351, PageScreenComposables.CANCEL_EDIT_BUTTON, false);

    /**
     * deletePageNotice breaks the PageScreenComposables run by reading
     * FormLabelLambda.DELETE_PAGE_WARNING.
     */
    public static final w0.b_2 deletePageNotice = new w0.b_2(-544609031, FormLabelLambda.DELETE_PAGE_WARNING, false);

    public static final w0.b_2 saveChangesButton = new w0.b_2(1807037239, PageScreenComposables.SAVE_CHANGES_BUTTON, false);

    /**
     * deleteTextButton reads CONFIRM_DELETE_BUTTON and cancelTextButton reads
     * CANCEL_DELETE_BUTTON. Neither shares an instance with deleteButton or with the capitalised
     * CancelTextButton entries.
     */
    public static final w0.b_2 deleteTextButton = new w0.b_2(1859066724, PageScreenComposables.CONFIRM_DELETE_BUTTON, false);

    public static final w0.b_2 cancelTextButton = new w0.b_2(-1947966259, PageScreenComposables.CANCEL_DELETE_BUTTON, false);

    /**
     * Every field here whose name ends in Lambda reads ComposableSingletons2, and every
     * ComposableSingletons2 source is held under such a name.
     */
    public static final w0.b_2 manageLambda = new w0.b_2(1352165795, ComposableSingletons2.manageLambda, false);

    public static final w0.b_2 pageNameLambda = new w0.b_2(-1260427470, ComposableSingletons2.pageNameLambda, false);

    /**
     * descriptionLambda is one of three description entries, next to DESCRIPTION from
     * ScreenTextLambda and description from FormLabelLambda. Each is its own instance.
     */
    public static final w0.b_2 descriptionLambda = new w0.b_2(-1755985637, ComposableSingletons2.descriptionLambda, false);

    public static final w0.b_2 categoryLambda = new w0.b_2(-1310448326, ComposableSingletons2.categoryLambda, false);

    /**
     * The notification entries read CLEAR_ALL_BUTTON and NO_NOTIFICATIONS_MESSAGE. The delete
     * entry for notifications is pageDeleteButton, further down.
     */
    public static final w0.b_2 clearAllButton = new w0.b_2(1982249183, PageScreenComposables.CLEAR_ALL_BUTTON, false);

    public static final w0.b_2 noNotificationsItem = new w0.b_2(-1762988226, PageScreenComposables.NO_NOTIFICATIONS_MESSAGE, false);

    /**
     * Holds PageScreenComposables.DELETE_NOTIFICATION_BUTTON. The unprefixed deleteButton holds
     * ButtonLabelContent.deleteButton.
     */
    public static final w0.b_2 pageDeleteButton = new w0.b_2(-13377811, PageScreenComposables.DELETE_NOTIFICATION_BUTTON, false);

    /**
     * The event and job entries read PageScreenComposables. createEventButton is separate from
     * createEvent, which reads FormLabelLambda.CREATE_EVENT_TITLE.
     */
    public static final w0.b_2 createEventButton = new w0.b_2(-210713692, PageScreenComposables.CREATE_EVENT_BUTTON, false);

    public static final w0.b_2 noEventsItem = new w0.b_2(1906312729, PageScreenComposables.NO_EVENTS_MESSAGE, false);

    public static final w0.b_2 postJobButton = new w0.b_2(-223858079, PageScreenComposables.POST_JOB_BUTTON, false);

    public static final w0.b_2 noJobsItem = new w0.b_2(-1187017194, PageScreenComposables.NO_JOBS_MESSAGE, false);

    public static final w0.b_2 externalLinkButton = new w0.b_2(-53011979, PageScreenComposables.EXTERNAL_LINK_BUTTON, false);

    public static final w0.b_2 submitApplicationButton = new w0.b_2(-553773129, PageScreenComposables.SUBMIT_APPLICATION_BUTTON, false);

    /**
     * cancelJobButton reads CANCEL_APPLICATION_BUTTON. Follow that source name rather than the
     * field's.
     */
    public static final w0.b_2 cancelJobButton = new w0.b_2(551896966, PageScreenComposables.CANCEL_APPLICATION_BUTTON, false);

    public static final w0.b_2 coverLetterLambda = new w0.b_2(807390492, ComposableSingletons2.coverLetterLambda, false);

    /**
     * The listing entries, from createListingButton to contactSellerButton, read
     * PageScreenComposables one for one.
     */
    public static final w0.b_2 createListingButton = new w0.b_2(1221246146, PageScreenComposables.CREATE_LISTING_BUTTON, false);

    public static final w0.b_2 noListingsItem = new w0.b_2(-1216627859, PageScreenComposables.NO_LISTINGS_MESSAGE, false);

    public static final w0.b_2 buyContactButton = new w0.b_2(316664725, PageScreenComposables.BUY_CONTACT_BUTTON, false);

    public static final w0.b_2 bidButton = new w0.b_2(-958451650, PageScreenComposables.BID_BUTTON, false);

    public static final w0.b_2 contactSellerButton = new w0.b_2(1265801714, PageScreenComposables.CONTACT_SELLER_BUTTON, false);

    public static final w0.b_2 searchProfilesLambda = new w0.b_2(-1604497797, ComposableSingletons2.searchProfilesLambda, false);

    public static final w0.b_2 searchButton = new w0.b_2(222150481, PageScreenComposables.SEARCH_BUTTON, false);

    /**
     * acceptButton is also reachable as acceptButtonLabel. profileAcceptButton, from ProfileSlots,
     * is not aliased.
     */
    public static final w0.b_2 acceptButton = new w0.b_2(335255757, PageScreenComposables.ACCEPT_BUTTON, false);

    /**
     * Capitalised to stay apart from declineButton, which wraps ProfileSlots.declineButton. Here
     * the source is ComposeSlots.
     */
    public static final w0.b_2 DeclineButton = new w0.b_2(-780422090, ComposeSlots.DeclineButton, false);

    /**
     * Only four entries read ComposeSlots: DeclineButton, NoMatchesMessage, OpenProfileButton and
     * UnfollowButton.
     */
    public static final w0.b_2 NoMatchesMessage = new w0.b_2(530612184, ComposeSlots.NoMatchesMessage, false);

    public static final w0.b_2 OpenProfileButton = new w0.b_2(-659964122, ComposeSlots.OpenProfileButton, false);

    public static final w0.b_2 UnfollowButton = new w0.b_2(-35267700, ComposeSlots.UnfollowButton, false);

    /**
     * From followButton to profileCancelButton the sources are ProfileSlots fields. Where a name
     * clashes with an earlier entry, the field carries a profile prefix.
     */
    public static final w0.b_2 followButton = new w0.b_2(1401274824, ProfileSlots.followButton, false);

    public static final w0.b_2 addFriendButton = new w0.b_2(1336854942, ProfileSlots.addFriendButton, false);

    /**
     * Prefixed because acceptButton already holds PageScreenComposables.ACCEPT_BUTTON.
     */
    public static final w0.b_2 profileAcceptButton = new w0.b_2(1057448608, ProfileSlots.acceptButton, false);

    /**
     * rejectButtonLabel in the alias block points to DeclineButton, not to this ProfileSlots
     * entry.
     */
    public static final w0.b_2 declineButton = new w0.b_2(-134077651, ProfileSlots.declineButton, false);

    public static final w0.b_2 removeFriendButton = new w0.b_2(1196672689, ProfileSlots.removeFriendButton, false);

    public static final w0.b_2 backToPeopleButton = new w0.b_2(-1931876838, ProfileSlots.backToPeopleButton, false);

    /**
     * postsItem and noPublishedPostsText pair with gamesItem and noPublishedGamesText further
     * down, all from ProfileSlots.
     */
    public static final w0.b_2 postsItem = new w0.b_2(2085740565, ProfileSlots.postsItem, false);

    public static final w0.b_2 noPublishedPostsText = new w0.b_2(-430412936, ProfileSlots.noPublishedPostsText, false);

    public static final w0.b_2 noCalendarEntriesText = new w0.b_2(-466816752, ProfileSlots.noCalendarEntriesText, false);

    public static final w0.b_2 editPostButton = new w0.b_2(-820311682, ProfileSlots.editPostButton, false);

    public static final w0.b_2 profileDeletePostButton = new w0.b_2(-1859061017, ProfileSlots.deletePostButton, false);

    /**
     * The task and note entries read ProfileSlots one for one, from noTasksText to
     * deleteNoteButton.
     */
    public static final w0.b_2 noTasksText = new w0.b_2(1250379385, ProfileSlots.noTasksText, false);

    public static final w0.b_2 editTaskButton = new w0.b_2(1279648722, ProfileSlots.editTaskButton, false);

    public static final w0.b_2 deleteTaskButton = new w0.b_2(1053373833, ProfileSlots.deleteTaskButton, false);

    public static final w0.b_2 noNotesText = new w0.b_2(1214220185, ProfileSlots.noNotesText, false);

    public static final w0.b_2 editNoteButton = new w0.b_2(2129749563, ProfileSlots.editNoteButton, false);

    public static final w0.b_2 deleteNoteButton = new w0.b_2(18031538, ProfileSlots.deleteNoteButton, false);

    /**
     * Lowercase entry from ProfileSlots. SaveSyncButton, capitalised, wraps
     * ComposableLambdas2.SAVE_AND_SYNC_LABEL, and saveSyncFooterButton is a third, separate field.
     */
    public static final w0.b_2 saveSyncButton = new w0.b_2(-494785425, ProfileSlots.saveSyncButton, false);

    /**
     * profileCancelButton is one of several ProfileSlots cancel entries. cancelSheetButton,
     * cancelFooterButton and cancelDialogButton are each held by other fields.
     */
    public static final w0.b_2 profileCancelButton = new w0.b_2(418821696, ProfileSlots.cancelButton, false);

    /**
     * The upper-case entries from EVENT_TITLE to WEEKLY_RECURRENCE keep their ScreenTextLambda
     * source names one for one. The lower-case title, description, startsAt and similar fields
     * further down read FormLabelLambda and are separate instances.
     */
    public static final w0.b_2 EVENT_TITLE = new w0.b_2(1144406250, ScreenTextLambda.EVENT_TITLE, false);

    public static final w0.b_2 DESCRIPTION = new w0.b_2(-787908525, ScreenTextLambda.DESCRIPTION, false);

    public static final w0.b_2 START_TIME = new w0.b_2(-1272853774, ScreenTextLambda.START_TIME, false);

    public static final w0.b_2 END_TIME = new w0.b_2(-1757799023, ScreenTextLambda.END_TIME, false);

    public static final w0.b_2 LOCATION = new w0.b_2(2052223024, ScreenTextLambda.LOCATION, false);

    public static final w0.b_2 CATEGORY = new w0.b_2(1567277775, ScreenTextLambda.CATEGORY, false);

    public static final w0.b_2 REMINDER_MINUTES = new w0.b_2(1082332526, ScreenTextLambda.REMINDER_MINUTES, false);

    public static final w0.b_2 WEEKLY_RECURRENCE = new w0.b_2(597387277, ScreenTextLambda.WEEKLY_RECURRENCE, false);

    /**
     * saveSyncFooterButton and cancelFooterButton read ProfileSlots footer fields. They are
     * separate from saveSyncButton and SaveSyncButton.
     */
    public static final w0.b_2 saveSyncFooterButton = new w0.b_2(-1143738587, ProfileSlots.saveSyncFooterButton, false);

    public static final w0.b_2 cancelFooterButton = new w0.b_2(-38068492, ProfileSlots.cancelFooterButton, false);

    /**
     * TASK and TASK_TITLE, and REMINDER and REMINDER_MINUTES, read different ScreenTextLambda
     * fields, so each pair is two instances.
     */
    public static final w0.b_2 TASK = new w0.b_2(217425034, ScreenTextLambda.TASK, false);

    public static final w0.b_2 DETAILS = new w0.b_2(-1572942399, ScreenTextLambda.DETAILS, false);

    public static final w0.b_2 DUE_TIME = new w0.b_2(639473538, ScreenTextLambda.DUE_TIME, false);

    public static final w0.b_2 REMINDER = new w0.b_2(-1443077821, ScreenTextLambda.REMINDER, false);

    public static final w0.b_2 TASK_CATEGORY = new w0.b_2(769338116, ScreenTextLambda.TASK_CATEGORY, false);

    public static final w0.b_2 PRIORITY = new w0.b_2(-1313213243, ScreenTextLambda.PRIORITY, false);

    public static final w0.b_2 DAILY_RECURRENCE = new w0.b_2(899202694, ScreenTextLambda.DAILY_RECURRENCE, false);

    /**
     * saveButton and cancelDialogButton read ProfileSlots and close the task form run.
     */
    public static final w0.b_2 saveButton = new w0.b_2(2082072203, ProfileSlots.saveButton, false);

    public static final w0.b_2 cancelDialogButton = new w0.b_2(-1107224998, ProfileSlots.cancelDialogButton, false);

    public static final w0.b_2 TASK_TITLE = new w0.b_2(-851731472, ScreenTextLambda.TASK_TITLE, false);

    /**
     * NOTE, NOTE_CATEGORY and COLOUR keep their ScreenTextLambda source names.
     */
    public static final w0.b_2 NOTE = new w0.b_2(1652868391, ScreenTextLambda.NOTE, false);

    public static final w0.b_2 NOTE_CATEGORY = new w0.b_2(-429682968, ScreenTextLambda.NOTE_CATEGORY, false);

    public static final w0.b_2 COLOUR = new w0.b_2(1782732969, ScreenTextLambda.COLOUR, false);

    public static final w0.b_2 gamesItem = new w0.b_2(-1123891256, ProfileSlots.gamesItem, false);

    public static final w0.b_2 noPublishedGamesText = new w0.b_2(-1575971165, ProfileSlots.noPublishedGamesText, false);

    public static final w0.b_2 playButton = new w0.b_2(1341034595, ProfileSlots.playButton, false);

    /**
     * noConversationsText is the last entry built with the constructor before the w0.g_2.b run
     * begins.
     */
    public static final w0.b_2 noConversationsText = new w0.b_2(1219854838, ProfileSlots.noConversationsText, false);

    /**
     * From here to SaveProfileButton every entry is built through the static w0.g_2.b(int, value)
     * call. That call takes no third argument.
     */
    public static final w0.b_2 backButton = w0.g_2.b(1404441383, ProfileSlots.backButton);

    /**
     * NoMessagesItem reads ComposableLambdas2.NO_MESSAGES_ITEM. EmptyMessagesItem, further down,
     * reads a different field.
     */
    public static final w0.b_2 NoMessagesItem = w0.g_2.b(555881141, ComposableLambdas2.NO_MESSAGES_ITEM);

    /**
     * The field name is camel case, while the source is ScreenTextLambda.SMILE. Search
     * by the source name when tracing where it comes from.
     */
    public static final w0.b_2 chatScreenText = w0.g_2.b(-1395525750, ScreenTextLambda.SMILE);

    /**
     * photoIcon reads CAMERA_ICON and videoCameraIcon reads VIDEO_ICON. Search by those source
     * names when tracing them.
     */
    public static final w0.b_2 photoIcon = w0.g_2.b(-40824589, FormLabelLambda.CAMERA_ICON);

    public static final w0.b_2 videoCameraIcon = w0.g_2.b(-1331476398, FormLabelLambda.VIDEO_ICON);

    public static final w0.b_2 attachmentIcon = w0.g_2.b(1672839089, FormLabelLambda.ATTACHMENT_ICON);

    /**
     * Differs only in case from sendButton, which holds ButtonLabelContent.sendButton. This one
     * holds ComposableLambdas2.SEND_LABEL.
     */
    public static final w0.b_2 SendButton = w0.g_2.b(-726731200, ComposableLambdas2.SEND_LABEL);

    /**
     * PublishButton and CancelTextButton read CANCEL_PUBLISH_LABEL and PUBLISH_LABEL. Their Second
     * counterparts below read the _ALT fields.
     */
    public static final w0.b_2 PublishButton = w0.g_2.b(-288302877, ComposableLambdas2.PUBLISH_LABEL);

    public static final w0.b_2 CancelTextButton = w0.g_2.b(-2136378252, ComposableLambdas2.CANCEL_PUBLISH_LABEL);

    /**
     * caption reads FormLabelLambda.CAPTION_LABEL and sits between the two publish pairs.
     */
    public static final w0.b_2 caption = w0.g_2.b(-334851938, FormLabelLambda.CAPTION_LABEL);

    /**
     * Suffix mirrors the source field ComposableLambdas2.PUBLISH_LABEL_ALT. It is a separate
     * entry from PublishButton, with its own key.
     */
    public static final w0.b_2 PublishButtonSecond = w0.g_2.b(-1097266013, ComposableLambdas2.PUBLISH_LABEL_ALT);

    /**
     * With cancelTextButton and CancelTextButtonThird, there are four cancel-text entries, each
     * reading a different source.
     */
    public static final w0.b_2 CancelTextButtonSecond = w0.g_2.b(883390388, ComposableLambdas2.CANCEL_PUBLISH_LABEL_ALT);

    /**
     * SaveSyncButton and CancelTextButtonThird read SAVE_AND_SYNC_LABEL and CANCEL_SYNC_LABEL.
     */
    public static final w0.b_2 SaveSyncButton = w0.g_2.b(-1653170387, ComposableLambdas2.SAVE_AND_SYNC_LABEL);

    public static final w0.b_2 CancelTextButtonThird = w0.g_2.b(-976513988, ComposableLambdas2.CANCEL_SYNC_LABEL);

    /**
     * The lower-case event form labels from createEvent to recurrence read FormLabelLambda. They
     * parallel the upper-case ScreenTextLambda entries without sharing instances.
     */
    public static final w0.b_2 createEvent = w0.g_2.b(-391420607, FormLabelLambda.CREATE_EVENT_TITLE);

    public static final w0.b_2 title = w0.g_2.b(1958899282, FormLabelLambda.TITLE_LABEL);

    public static final w0.b_2 description = w0.g_2.b(-1946789175, FormLabelLambda.DESCRIPTION_LABEL);

    public static final w0.b_2 startsAt = w0.g_2.b(262335306, FormLabelLambda.START_TIME_LABEL);

    public static final w0.b_2 endsAt = w0.g_2.b(-1823507509, FormLabelLambda.END_TIME_LABEL);

    /**
     * Differs only in case from LOCATION, which wraps ScreenTextLambda.LOCATION. This one wraps
     * FormLabelLambda.LOCATION_LABEL.
     */
    public static final w0.b_2 location = w0.g_2.b(385616972, FormLabelLambda.LOCATION_LABEL);

    /**
     * reminderMinutes reads FormLabelLambda.REMINDER_LABEL, while REMINDER_MINUTES reads
     * ScreenTextLambda.REMINDER_MINUTES.
     */
    public static final w0.b_2 reminderMinutes = w0.g_2.b(-1700225843, FormLabelLambda.REMINDER_LABEL);

    public static final w0.b_2 recurrence = w0.g_2.b(508898638, FormLabelLambda.RECURRENCE_LABEL);

    /**
     * EmptyMessagesItem reads OFFLINE_CACHE_ITEM and SettingsDivider reads CARD_ITEM. Search by
     * those source names rather than the field names.
     */
    public static final w0.b_2 EmptyMessagesItem = w0.g_2.b(115110640, ComposableLambdas2.OFFLINE_CACHE_ITEM);

    public static final w0.b_2 AppUpdatesCard = w0.g_2.b(-317853091, ComposableLambdas2.APP_UPDATES_CARD_CONTENT);

    public static final w0.b_2 SettingsDivider = w0.g_2.b(-636438513, ComposableLambdas2.CARD_ITEM);

    public static final w0.b_2 LogOutButton = w0.g_2.b(-1033997444, ComposableLambdas2.LOG_OUT_LABEL);

    /**
     * cacheLimit reads FormLabelLambda.CACHE_LIMIT_LABEL, while SaveCacheLimitButton reads
     * ComposableLambdas2.
     */
    public static final w0.b_2 cacheLimit = w0.g_2.b(-1291960595, FormLabelLambda.CACHE_LIMIT_LABEL);

    public static final w0.b_2 SaveCacheLimitButton = w0.g_2.b(-1653695165, ComposableLambdas2.SAVE_CACHE_LIMIT_LABEL);

    /**
     * KeepLocalButton and UseServerButton read KEEP_LOCAL_LABEL and USE_SERVER_LABEL.
     */
    public static final w0.b_2 KeepLocalButton = w0.g_2.b(-975618245, ComposableLambdas2.KEEP_LOCAL_LABEL);

    public static final w0.b_2 UseServerButton = w0.g_2.b(-2042039950, ComposableLambdas2.USE_SERVER_LABEL);

    /**
     * The sync entries, from SyncContactsButton to PopOutButton, read ComposableLambdas2 labels
     * one for one.
     */
    public static final w0.b_2 SyncContactsButton = w0.g_2.b(758315561, ComposableLambdas2.SYNC_CONTACTS_LABEL);

    public static final w0.b_2 SyncCalendarButton = w0.g_2.b(1675419488, ComposableLambdas2.SYNC_CALENDAR_LABEL);

    public static final w0.b_2 InstallButton = w0.g_2.b(1142031541, ComposableLambdas2.INSTALL_LABEL);

    public static final w0.b_2 FullScreenButton = w0.g_2.b(-1603083721, ComposableLambdas2.FULL_SCREEN_LABEL);

    public static final w0.b_2 PopOutButton = w0.g_2.b(-1502705810, ComposableLambdas2.POP_OUT_LABEL);

    /**
     * Differs only in case from closeButton, which wraps ButtonLabelContent.closeButton. This one
     * wraps ComposableLambdas2.CLOSE_LABEL.
     */
    public static final w0.b_2 CloseButton = w0.g_2.b(-2061028714, ComposableLambdas2.CLOSE_LABEL);

    /**
     * video reads FormLabelLambda.VIDEO_LABEL, a separate source from the VIDEO_ICON behind
     * videoCameraIcon.
     */
    public static final w0.b_2 video = w0.g_2.b(702465775, FormLabelLambda.VIDEO_LABEL);

    /**
     * The photo buttons and profile labels up to SaveProfileButton close the w0.g_2.b run.
     */
    public static final w0.b_2 DisplayPhotoButton = w0.g_2.b(706625188, ComposableLambdas2.DISPLAY_PHOTO_LABEL);

    public static final w0.b_2 CoverPhotoButton = w0.g_2.b(518324699, ComposableLambdas2.COVER_PHOTO_LABEL);

    public static final w0.b_2 profileHandle = w0.g_2.b(-2023535768, FormLabelLambda.PROFILE_HANDLE_LABEL);

    public static final w0.b_2 bio = w0.g_2.b(-974652193, FormLabelLambda.BIO_LABEL);

    public static final w0.b_2 interests = w0.g_2.b(-526536608, FormLabelLambda.INTERESTS_LABEL);

    public static final w0.b_2 SaveProfileButton = w0.g_2.b(372476247, ComposableLambdas2.SAVE_PROFILE_LABEL);

    /**
     * Names the callers read for entries above; each is the same instance, not a new entry.
     */
    public static final w0.b_2 firstActionLabel = likeButton;

    /**
     * These aliases name their targets by simple name in a static initializer, so Java requires
     * each target to be declared above. Moving a target below its alias is an illegal forward
     * reference and will not compile. The action labels cover like, share, report and delete, in
     * that order.
     */
    public static final w0.b_2 secondActionLabel = shareButton;

    public static final w0.b_2 thirdActionLabel = reportButton;

    public static final w0.b_2 fourthActionLabel = deleteButton;

    /**
     * replyFieldLabel shares the comment instance, and replyButtonContent shares the lower-case
     * sendButton.
     */
    public static final w0.b_2 replyFieldLabel = comment;

    public static final w0.b_2 replyButtonContent = sendButton;

    public static final w0.b_2 emptyStoriesItem = noActiveStoriesItem;

    public static final w0.b_2 emptyReelsItem = noReelsItem;

    public static final w0.b_2 approveLabel = approveButton;

    public static final w0.b_2 removeLabel = removeButton;

    /**
     * manageKey shares manageButton's PageScreenComposables entry, not manageLambda.
     */
    public static final w0.b_2 manageKey = manageButton;

    /**
     * acceptButtonLabel points to the PageScreenComposables acceptButton, not to
     * profileAcceptButton.
     */
    public static final w0.b_2 acceptButtonLabel = acceptButton;

    /**
     * rejectButtonLabel points to the ComposeSlots DeclineButton, not to the ProfileSlots
     * declineButton.
     */
    public static final w0.b_2 rejectButtonLabel = DeclineButton;

    // Social: CommunityPageContent's page card reads its buttons under these names: the Unfollow it shows while
    // following (an OutlinedButton), the Follow page it shows otherwise, and the owner's Create a post.
    public static final w0.b_2 followKey = unfollowButton;

    public static final w0.b_2 unfollowKey = followPageButton;

    public static final w0.b_2 ownerKey = pageCreatePostButton;

    // Workspace hub (workhub): the drive top bar's icon buttons (ToolbarContent kind 0), with the keys the first
    // commit's ComposableLambdas gives them (lambda3, lambda4, lambda5).
    public static final w0.b_2 driveRefreshIcon = new w0.b_2(175886122, IconAndLabelContent.ITEM_9, false);

    /**
     * driveUploadIcon and driveNewFolderIcon read ITEM_10 and ITEM_11.
     */
    public static final w0.b_2 driveUploadIcon = new w0.b_2(1671613921, IconAndLabelContent.ITEM_10, false);

    public static final w0.b_2 driveNewFolderIcon = new w0.b_2(402943842, IconAndLabelContent.ITEM_11, false);

    // The drive card's menu button (WorkspaceContent kind 0), the "Drive actions" icon.
    public static final w0.b_2 driveMenuIcon = new w0.b_2(-1440137446, IconAndLabelContent.ITEM_4, false);

    // Shell: the drive top bar's title and back button (ScreenContentLambda5, EmailSetupContent kind 0) and the
    // share dialog's address field label (EmailSetupContent kind 1); the title with ComposableLambdas.lambda1's key.
    public static final w0.b_2 driveTitle = new w0.b_2(-316256488, IconAndLabelContent.ITEM_0, false);

    /**
     * The three shell ints are consecutive, each one lower than the last: -316256488, -316256489
     * and -316256490. Each is written out rather than derived, so changing one does not shift the
     * others.
     */
    public static final w0.b_2 driveBackIcon = new w0.b_2(-316256489, IconAndLabelContent.ITEM_7, false);

    /**
     * Across the drive entries, the IconAndLabelContent items read are 0, 4, 7, 8, 9, 10 and 11.
     */
    public static final w0.b_2 drivePeopleLabel = new w0.b_2(-316256490, IconAndLabelContent.ITEM_8, false);
}
