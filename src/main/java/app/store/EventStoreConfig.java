/*
 * Immutable bundle of five event-store limits, with value equality, a matching hash and a readable
 * toString over all five fields. DEFAULT supplies the standard values.
 */
package app.store;

public final class EventStoreConfig {

    public static final EventStoreConfig DEFAULT;
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    static {
        // Defaults are 10485760 bytes (10 MiB) of storage, batches of 200, a 10000 ms (10 s)
        // critical-section timeout, a clean-up age of 604800000, which is seven days counted in
        // milliseconds, and 81920 bytes (80 KiB) per row blob.
        EventStoreConfig config = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);
        DEFAULT = config;
    }

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs,
            long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean can;
        if (obj == this) {
            can = true;
        }
        else {
            // Anything that is not an EventStoreConfig, including null, is unequal; otherwise all
            // five fields must match exactly.
            if (obj instanceof EventStoreConfig) {
                EventStoreConfig other = (EventStoreConfig) obj;
                can = this.maxStorageSizeInBytes == other.maxStorageSizeInBytes &&
                        this.loadBatchSize == other.loadBatchSize &&
                        this.criticalSectionEnterTimeoutMs == other.criticalSectionEnterTimeoutMs &&
                        this.eventCleanUpAge == other.eventCleanUpAge &&
                        this.maxBlobByteSizePerRow == other.maxBlobByteSizePerRow;

                if (can) {
                    return true;
                }
            }
            can = false;
        }

        return can;
    }

    @Override
    public final int hashCode() {
        // Each long is folded into an int by XOR of its high and low halves, then the fields are
        // mixed in declaration order with a multiply by 1000003 between steps. Only fields that
        // equals compares take part, so equal configs always hash alike.
        long bits = this.maxStorageSizeInBytes;
        int hash = ((((int) (bits ^ bits >>> 32) ^ 1000003) * 1000003 ^ this.loadBatchSize) * 1000003
                ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long age = this.eventCleanUpAge;
        return this.maxBlobByteSizePerRow ^ (hash ^ (int) (age >>> 32 ^ age)) * 1000003;
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, as in
        // EventStoreConfig{maxStorageSizeInBytes=10485760, loadBatchSize=200, ...} for DEFAULT.
        StringBuilder str = new StringBuilder();
        str.append("EventStoreConfig");
        str.append("{");
        str.append("maxStorageSizeInBytes=");
        str.append(this.maxStorageSizeInBytes);
        str.append(", ");
        str.append("loadBatchSize=");
        str.append(this.loadBatchSize);
        str.append(", ");
        str.append("criticalSectionEnterTimeoutMs=");
        str.append(this.criticalSectionEnterTimeoutMs);
        str.append(", ");
        str.append("eventCleanUpAge=");
        str.append(this.eventCleanUpAge);
        str.append(", ");
        str.append("maxBlobByteSizePerRow=");
        str.append(this.maxBlobByteSizePerRow);
        str.append("}");
        return str.toString();
    }

}
