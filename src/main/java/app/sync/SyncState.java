/*
 * Value object pairing a key and cursor with a millisecond timestamp, compared and hashed over all
 * three fields.
 */
package app.sync;

import java.util.Objects;

public final class SyncState {
    public final String key;
    public final String cursor;
    public final long updatedAt;

    /**
     * Takes the timestamp first; the two-argument form below fills it with the current time.
     */
    public SyncState(long updatedAt, String key, String cursor) {
        this.key = key;
        this.cursor = cursor;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncState)) {
            return false;
        }
        SyncState other = (SyncState) o;
        if (!Objects.equals(key, other.key)) {
            return false;
        }
        if (!Objects.equals(cursor, other.cursor)) {
            return false;
        }
        return updatedAt == other.updatedAt;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode() * 31;
        result = (result + (cursor == null ? 0 : cursor.hashCode())) * 31;
        return Long.hashCode(updatedAt) + result;
    }

    @Override
    public final String toString() {
        return "SyncState(key=" + key + ", cursor=" + cursor + ", updatedAt=" + updatedAt + ")";
    }

    /**
     * Stamps the wall-clock time in milliseconds, so two states built at different moments with
     * the same key and cursor differ under equals.
     */
    public SyncState(String key, String cursor) {
        this(System.currentTimeMillis(), key, cursor);
    }
}
