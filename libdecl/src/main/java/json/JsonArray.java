package json;

/** Declaration: com.google.gson.JsonArray; elements is read through na.GsonAdapters.elements. */
public final class JsonArray extends JsonElement {
    public java.util.ArrayList elements;
}
