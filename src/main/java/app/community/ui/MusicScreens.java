package app.community.ui;

/**
 * The music screens' class; only the marker that the Java lambdas read (StateUpdateAction kinds 21, 22: a read R8 left
 * for the class's initialisation) is written here.
 */
public final class MusicScreens {
    public static int marker;

    private MusicScreens() {
    }
}
