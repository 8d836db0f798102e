package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Adapters (remap/mapping.txt, hub workhub): the static field R8 moved the drive card's Outlined.Folder icon cache
 * into (lc.c_2.b), and its outline that closes a group, opens the next replace group and checks one input.
 */
public final class WorkhubAdapters {
    private static ImageVector folderIcon;

    private WorkhubAdapters() {
    }

    public static ImageVector folderIcon() {
        return folderIcon;
    }

    public static void setFolderIcon(ImageVector icon) {
        folderIcon = icon;
    }

    public static boolean endThenChanged(Composer composer, boolean isNode, int key, Object value) {
        ComposeAdapters.end(composer, isNode);
        composer.startReplaceGroup(key);
        return composer.changedInstance(value);
    }
}
