package json;

/** Declaration: another name for com.google.gson.JsonElement (na.h_2). Hand-written so that the json.* names form
 *  one hierarchy of their own (a generated stub would extend na.h_2 and instanceof between the names would not compile). */
public abstract class JsonElement {
    public JsonObject getAsJsonObject() { return null; }
    public JsonArray getAsJsonArray() { return null; }
    public JsonPrimitive getAsJsonPrimitive() { return null; }
    public String getAsString() { return null; }
}
