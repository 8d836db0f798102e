package app.community.ui;

/** Own class, written from its reader (ButtonContentLambda kind 13): the static int R8 left for the class's init. */
public final class SourcesScreen {
    public static int marker;
}
