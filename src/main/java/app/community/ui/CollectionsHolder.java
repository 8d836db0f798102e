package app.community.ui;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Shared helpers of the form screens; only putEntry is written here (FieldUpdateHandler's profile fields).
 */
public final class CollectionsHolder {
    private CollectionsHolder() {
    }

    /** Writes a new map with key set to value into the state, so the state always receives a fresh instance. */
    public static void putEntry(MutableState state, String key, String value) {
        state.setValue(MapsKt.plus((Map) state.getValue(), new Pair(key, value)));
    }
}
