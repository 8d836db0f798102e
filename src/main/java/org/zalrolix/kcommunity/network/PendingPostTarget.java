/*
 * Process-wide holder of one pending post target, made of a type string and a numeric id, guarded
 * by the singleton's lock. set stores both; takeId returns the id and then clears both fields, so
 * takeType must be read before takeId.
 */
package org.zalrolix.kcommunity.network;

import kb.k_2;

public final class PendingPostTarget {
    public static final PendingPostTarget INSTANCE = new PendingPostTarget();
    private static volatile String type = "";
    private static volatile long id;

    private PendingPostTarget() {
    }

    public final synchronized void set(String targetType, long targetId) {
        k_2.e(targetType, "targetType");
        type = targetType;
        id = targetId;
    }

    public final synchronized String takeType() {
        String value = type;
        return value;
    }

    public final synchronized long takeId() {
        long value = id;
        clear();
        return value;
    }

    public final synchronized void clear() {
        type = "";
        id = 0L;
    }
}
