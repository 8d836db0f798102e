package app.community.ui;

/**
 * Own holder, written from ComposableSingletons' reads: the K-Mail screens' two-argument composable slots (a
 * title, a field's label, an icon) that R8 merged into one class. They are the first commit's IconAndLabelContent
 * entries 16 to 28 (its K-Mail half), so each field names that instance.
 */
public final class ContentLambdas {
    // The mailbox's top bar (FeedScreenContent): the "K-Mail" title, then its Refresh and K-Mail icons
    public static final IconAndLabelContent lambda1 = IconAndLabelContent.ITEM_16;
    public static final IconAndLabelContent lambda2 = IconAndLabelContent.ITEM_20;
    public static final IconAndLabelContent lambda3 = IconAndLabelContent.ITEM_27;
    // The new-folder dialog: its title and its field's label
    public static final IconAndLabelContent lambda14 = IconAndLabelContent.ITEM_17;
    public static final IconAndLabelContent lambda15 = IconAndLabelContent.ITEM_18;
    // The message's top bar: its back icon
    public static final IconAndLabelContent lambda16 = IconAndLabelContent.ITEM_19;
    // The compose screen: its top bar's title and back icon, then the To, Cc, Bcc, Subject and body fields' labels
    public static final IconAndLabelContent lambda23 = IconAndLabelContent.ITEM_21;
    public static final IconAndLabelContent lambda24 = IconAndLabelContent.ITEM_22;
    public static final IconAndLabelContent lambda25 = IconAndLabelContent.ITEM_23;
    public static final IconAndLabelContent lambda26 = IconAndLabelContent.ITEM_24;
    public static final IconAndLabelContent lambda27 = IconAndLabelContent.ITEM_25;
    public static final IconAndLabelContent lambda28 = IconAndLabelContent.ITEM_26;
    public static final IconAndLabelContent lambda34 = IconAndLabelContent.ITEM_28;
}
