/*
 * Holds the locals of one DriveFilesKt.cacheDriveItems call between suspensions. The collections,
 * iterator, current DriveItem, tracker and offset sit in public fields. The t method stores the
 * resume value and re-enters that function with this object.
 */
package app.community.ui;

import java.util.Collection;
import java.util.Iterator;

import org.zalrolix.kcommunity.network.DriveItem;

import app.drive.DriveFilesKt;
import app.sync.PositionTracker;

/** Suspension state of {@link DriveFilesKt#cacheDriveItems}. */
public final class DriveItemsContinuation extends db.c_2 {
    public AppContainer viewModel;
    public Collection collectedPages;
    public Iterator driveCursor;
    public DriveItem currentItem;
    public PositionTracker tracker;
    public Collection pendingPages;
    public long offset;
    public Object result;
    public int label;

    @Override
    public final Object t(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null, so only this object carries the call's state back in. For
        // example, a label of 1 becomes -2147483647 here, and its low 31 bits stay unchanged.
        return DriveFilesKt.cacheDriveItems(null, null, this);
    }

    public DriveItemsContinuation(bb.d_2 continuation) {
        super(continuation);
    }
}
