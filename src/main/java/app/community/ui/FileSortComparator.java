/*
 * Orders File objects or DriveItem entries depending on the variant given, and builds the
 * ALPHABETICAL chain on top of variant 1.
 */
package app.community.ui;

import java.io.File;
import java.util.Comparator;

import org.zalrolix.kcommunity.network.DriveItem;

public final class FileSortComparator implements Comparator {
    /** Folders first, then by name ignoring case (the order CommunityDriveSync keeps the listed items in). */
    public static final Comparator<DriveItem> ALPHABETICAL =
            ((Comparator<DriveItem>) new FileSortComparator(1)).thenComparing(DriveItem::getName, String.CASE_INSENSITIVE_ORDER);

    public final int variant;

    public FileSortComparator(int i) {
        this.variant = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Variant 0 and every variant other than 1 or 2 read File timestamps in argument
                // order, so these variants need File arguments or the cast throws
                // ClassCastException.
                return e7.f_2.m(((File) obj).lastModified(), ((File) obj2).lastModified());
            case 1:
                // Variants 1 and 2 act the same and pass the second item's is_folder before the
                // first's.
                return e7.f_2.m(((DriveItem) obj2).is_folder(), ((DriveItem) obj).is_folder());
            case 2:
                return e7.f_2.m(((DriveItem) obj2).is_folder(), ((DriveItem) obj).is_folder());
            default:
                return e7.f_2.m(((File) obj).lastModified(), ((File) obj2).lastModified());
        }
    }
}
