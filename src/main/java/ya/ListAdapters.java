package ya;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Adapter (remap/mapping.txt, hub workhub): R8's one-argument dropLast, the count 1 folded in (StateResetTask's breadcrumb pop). */
public final class ListAdapters {
    private ListAdapters() {
    }

    public static List dropLast(List list) {
        return CollectionsKt.dropLast(list, 1);
    }
}
