package na;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TreeTypeAdapter;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adapters for the Gson members that the minified code reads as fields (remap/mapping.txt): R8 had made
 * them accessible, so the original code read them directly.
 */
public final class GsonAdapters {
    private GsonAdapters() {
    }

    /** GsonBuilder().create() as R8 inlined it: the defaults, with no adapters or filters registered. */
    public static Gson newGson(Excluder excluder, Map<?, ?> instanceCreators, List<?> factories, List<?> filters) {
        return new Gson();
    }

    /** JsonPrimitive's value: a Boolean, a Number or a String. */
    public static Serializable value(JsonPrimitive primitive) {
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isNumber()) return (Serializable) primitive.getAsNumber();
        return primitive.getAsString();
    }

    /** JsonArray's live element list. */
    @SuppressWarnings("unchecked")
    public static ArrayList<JsonElement> elements(JsonArray array) {
        return (ArrayList<JsonElement>) read(JsonArray.class, "elements", array);
    }

    /** The TreeTypeAdapter that a deserialization context belongs to. */
    public static Object contextOwner(JsonDeserializationContext context) {
        return read(context.getClass(), "this$0", context);
    }

    /** The Gson instance that a TreeTypeAdapter deserializes with. */
    public static Gson treeGson(TreeTypeAdapter<?> adapter) {
        return (Gson) read(TreeTypeAdapter.class, "gson", adapter);
    }

    private static Object read(Class<?> owner, String name, Object target) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
