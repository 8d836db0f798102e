package app.community.ui;

/**
 * Own holder, written from ComposableSingletons' read (singletonLambda4): the mailbox search field's label, the
 * first slot PageItemsContent gives the field (its flags mark the label and the leading icon as given). It is the
 * first commit's PlaceholderText search text.
 */
public final class IconLambdas {
    public static final PlaceholderText lambda4 = PlaceholderText.searchPlaceholder;
}
