package app.community.runtime;

/** Declaration: the type ArticleScreenContent gives Composer.Empty (app.community.runtime.ComposerEmpty.EMPTY); it is
 *  java.lang.Object. */
public class EmptyStateMarker { }
