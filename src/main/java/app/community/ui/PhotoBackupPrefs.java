package app.community.ui;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashSet;
import java.util.Set;

/** Own helpers R8 merged into android.support.v4.media.session.b_2 (i, I, f): the gallery backup's stored album choice and uploaded items. */
public final class PhotoBackupPrefs {
    private PhotoBackupPrefs() {}

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("kmail-photo-backup", Context.MODE_PRIVATE);
    }

    /** The albums chosen for backup; empty means every album. */
    public static Set<String> selectedAlbums(Context context) {
        return new HashSet<>(prefs(context).getStringSet("folders", new HashSet<>()));
    }

    /** The media ids already backed up from this device. */
    public static Set<String> uploadedMediaIds(Context context) {
        return new HashSet<>(prefs(context).getStringSet("uploaded", new HashSet<>()));
    }

    /** Remembers one backed-up media id. */
    public static void markUploaded(Context context, String mediaId) {
        Set<String> uploaded = uploadedMediaIds(context);
        uploaded.add(mediaId);
        prefs(context).edit().putStringSet("uploaded", uploaded).apply();
    }
}
