package app.community.ui;

/**
 * Own holder, written from ComposableSingletons' reads: the K-Mail screens' three-argument composable slots (a
 * button's label in its RowScope, a list item in its LazyItemScope) that R8 merged into one class. They are the
 * first commit's ButtonLabelLambda kinds 4 to 24 (its K-Mail part), so each field names that instance.
 */
public final class LabelLambdas {
    // The mailbox list: the folders' heading item and the new-folder button (ScreenItemLambda's trailing button)
    public static final ButtonLabelLambda lambda6 = ButtonLabelLambda.foldersHeader;
    public static final ButtonLabelLambda lambda7 = ButtonLabelLambda.newFolderButton;
    // The mailbox header (ToolbarContent): Sync now, Compose; the pager (PageItemsContent): Previous, Next
    public static final ButtonLabelLambda lambda8 = ButtonLabelLambda.syncNowButton;
    public static final ButtonLabelLambda lambda9 = ButtonLabelLambda.composeButton;
    public static final ButtonLabelLambda lambda10 = ButtonLabelLambda.previousButton;
    public static final ButtonLabelLambda lambda11 = ButtonLabelLambda.nextButton;
    // The new-folder dialog: confirm (CalendarFormLambda kind 0) and dismiss
    public static final ButtonLabelLambda lambda12 = ButtonLabelLambda.createFormButton;
    public static final ButtonLabelLambda lambda13 = ButtonLabelLambda.cancelActionButton;
    // The message's actions (MailDetailLambda): MailActionLauncher 0-2, MoveMessageAction 0-2
    public static final ButtonLabelLambda lambda17 = ButtonLabelLambda.replyButton;
    public static final ButtonLabelLambda lambda18 = ButtonLabelLambda.replyAllButton;
    public static final ButtonLabelLambda lambda19 = ButtonLabelLambda.forwardButton;
    public static final ButtonLabelLambda lambda20 = ButtonLabelLambda.archiveButton;
    public static final ButtonLabelLambda lambda21 = ButtonLabelLambda.deleteButton;
    public static final ButtonLabelLambda lambda22 = ButtonLabelLambda.spamButton;
    // The compose screen (ComposeOptionsScreen): the markup buttons (StateUpdateAction 14-16), signature,
    // template, attach (the picker) and save draft (ComposeSubmitAction 0)
    public static final ButtonLabelLambda lambda29 = ButtonLabelLambda.boldButton;
    public static final ButtonLabelLambda lambda30 = ButtonLabelLambda.italicButton;
    public static final ButtonLabelLambda lambda31 = ButtonLabelLambda.listButton;
    public static final ButtonLabelLambda lambda32 = ButtonLabelLambda.signatureButton;
    public static final ButtonLabelLambda lambda33 = ButtonLabelLambda.templateButton;
    public static final ButtonLabelLambda lambda35 = ButtonLabelLambda.attachButton;
    public static final ButtonLabelLambda lambda36 = ButtonLabelLambda.saveDraftButton;
}
