package o0;

/** Declaration: the type ComposeOptionsScreen gives Composer.Empty (o0.ComposerEmpty.INSTANCE); it is java.lang.Object. */
public class EmptyStateMarker { }
