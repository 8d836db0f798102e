// Own class (drive area; only the member IconAndLabelContent needs so far): drive.NetworkUtils.
package drive;

public final class NetworkUtils {
    private NetworkUtils() {}

    /** The "Outlined.MoreVert" icon of the Drive actions button, built once by its first reader and kept here. */
    public static vector.VectorIcon moreVert;
}
