package json;

/** Declaration: com.google.gson.JsonPrimitive; value is read through na.GsonAdapters.value. */
public final class JsonPrimitive extends JsonElement {
    public java.io.Serializable value;
}
