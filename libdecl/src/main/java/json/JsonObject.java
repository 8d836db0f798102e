package json;

/** Declaration: com.google.gson.JsonObject; members is read through asMap() (remap/mapping.txt). */
public final class JsonObject extends JsonElement {
    public java.util.Map members;
    public void addProperty(String property, String value) { }
}
