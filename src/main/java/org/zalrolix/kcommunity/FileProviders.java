package org.zalrolix.kcommunity;

import android.content.Context;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;

/** Adapter: FileProvider.getUriForFile with the app's one authority, which R8 folded into its callers. */
public final class FileProviders {
    private FileProviders() {
    }

    public static Uri uriFor(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
