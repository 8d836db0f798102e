// Stand-in backend for tests and local runs; it is not the real service.
package org.zalrolix.kcommunity.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Small HTTP helpers shared by the route classes: request context, replies, errors, records. */
final class Http {
  private Http() {}

  static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

  static String now() {
    return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
  }

  static String enc(String s) {
    return URLEncoder.encode(s, StandardCharsets.UTF_8);
  }

  static String sha256(byte[] data) {
    try {
      StringBuilder sb = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) sb.append(String.format("%02x", b));
      return sb.toString();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  static boolean blank(String s) {
    return s == null || s.isBlank();
  }

  static boolean contains(String hay, String q) {
    return blank(q) || (hay != null && hay.toLowerCase(Locale.ROOT).contains(q.trim().toLowerCase(Locale.ROOT)));
  }

  /** Lenient boolean, mirroring how the client reads flags: true, 1, "yes", "on" ... */
  static boolean truthy(Object v) {
    if (v == null) return false;
    if (v instanceof Boolean b) return b;
    if (v instanceof Number n) return n.intValue() != 0;
    if (v instanceof JsonElement e) {
      if (!e.isJsonPrimitive()) return false;
      return e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : truthy(e.getAsString());
    }
    return Arrays.asList("1", "true", "yes", "y", "on").contains(v.toString().trim().toLowerCase(Locale.ROOT));
  }

  // ---------------------------------------------------------------- records

  /** A stored entity: a JSON-ready map. Keys starting with '_' are internal and never sent. */
  static final class Rec extends LinkedHashMap<String, Object> {
    static Rec of(Object... kv) {
      Rec r = new Rec();
      for (int i = 0; i + 1 < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
      return r;
    }

    Rec with(Object... kv) {
      for (int i = 0; i + 1 < kv.length; i += 2) put((String) kv[i], kv[i + 1]);
      return this;
    }

    String s(String k) {
      Object v = get(k);
      return v == null ? null : v.toString();
    }

    long l(String k) {
      Object v = get(k);
      if (v instanceof Number n) return n.longValue();
      try {
        return v == null ? 0 : Long.parseLong(v.toString());
      } catch (NumberFormatException e) {
        return 0;
      }
    }

    double d(String k) {
      Object v = get(k);
      return v instanceof Number n ? n.doubleValue() : 0;
    }

    boolean b(String k) {
      return truthy(get(k));
    }

    @SuppressWarnings("unchecked")
    <T> List<T> list(String k) {
      Object v = get(k);
      if (v == null) {
        v = new ArrayList<T>();
        put(k, v);
      }
      return (List<T>) v;
    }

    @SuppressWarnings("unchecked")
    <K, V> Map<K, V> map(String k) {
      Object v = get(k);
      if (v == null) {
        v = new LinkedHashMap<K, V>();
        put(k, v);
      }
      return (Map<K, V>) v;
    }

    /** Public copy: internal keys dropped, extra key/values appended. */
    Rec pub(Object... extra) {
      Rec r = new Rec();
      forEach((k, v) -> {
        if (!k.startsWith("_")) r.put(k, v);
      });
      return r.with(extra);
    }
  }

  // ---------------------------------------------------------------- replies and errors

  /** A reply: either an envelope (success/message/data/errors) or raw bytes. */
  static final class Reply {
    int status = 200;
    boolean success = true;
    String message;
    Object data;
    Map<String, String> errors;
    byte[] raw;
    String contentType;
    final Map<String, String> headers = new LinkedHashMap<>();

    static Reply ok(Object data) {
      Reply r = new Reply();
      r.data = data;
      return r;
    }

    static Reply ok(Object data, String message) {
      Reply r = ok(data);
      r.message = message;
      return r;
    }

    static Reply raw(int status, String contentType, byte[] bytes) {
      Reply r = new Reply();
      r.status = status;
      r.contentType = contentType;
      r.raw = bytes;
      return r;
    }

    Reply header(String k, String v) {
      headers.put(k, v);
      return this;
    }
  }

  /**
   * A failed request. Business errors travel as HTTP 200 with success=false, because the client
   * only reads the envelope of 2xx responses; auth problems use 401, conflicts 409.
   */
  static final class ApiError extends RuntimeException {
    final int status;
    final Map<String, String> errors = new LinkedHashMap<>();

    ApiError(int status, String code, String message) {
      super(message);
      this.status = status;
      errors.put("code", code);
    }

    ApiError field(String field, String problem) {
      errors.put(field, problem);
      return this;
    }
  }

  static ApiError fail(String code, String message) {
    return new ApiError(200, code, message);
  }

  static ApiError notFound(String what) {
    return new ApiError(200, "not_found", what + " was not found.");
  }

  static ApiError forbidden(String message) {
    return new ApiError(200, "forbidden", message);
  }

  static void check(boolean ok, String code, String message) {
    if (!ok) throw fail(code, message);
  }

  // ---------------------------------------------------------------- multipart

  static final class Part {
    String name;
    String filename;
    String contentType;
    byte[] data;

    String text() {
      return new String(data, StandardCharsets.UTF_8);
    }
  }

  static List<Part> parseMultipart(String contentType, byte[] body) {
    List<Part> parts = new ArrayList<>();
    String boundary = null;
    for (String p : contentType.split(";")) {
      p = p.trim();
      if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
    }
    if (boundary == null) throw new ApiError(400, "bad_request", "Multipart boundary missing.");
    byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
    int pos = indexOf(body, delim, 0);
    while (pos >= 0) {
      int start = pos + delim.length;
      if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
      start += 2; // CRLF after the boundary line
      int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
      if (headerEnd < 0) break;
      int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headerEnd + 4);
      if (next < 0) break;
      Part part = new Part();
      for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
        int colon = line.indexOf(':');
        if (colon < 0) continue;
        String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
        String value = line.substring(colon + 1).trim();
        if (key.equals("content-type")) part.contentType = value;
        if (key.equals("content-disposition")) {
          part.name = dispositionParam(value, "name");
          part.filename = dispositionParam(value, "filename");
        }
      }
      part.data = Arrays.copyOfRange(body, headerEnd + 4, next);
      parts.add(part);
      pos = next + 2;
    }
    return parts;
  }

  private static String dispositionParam(String header, String key) {
    for (String piece : header.split(";")) {
      piece = piece.trim();
      if (piece.startsWith(key + "=")) {
        String v = piece.substring(key.length() + 1);
        if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
        return v;
      }
    }
    return null;
  }

  private static int indexOf(byte[] hay, byte[] needle, int from) {
    outer:
    for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
      for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
      return i;
    }
    return -1;
  }

  // ---------------------------------------------------------------- request context

  /** One request: path variables, query, JSON or multipart body, the signed-in user. */
  static final class Ctx {
    final String method;
    final String path;
    final String base;
    final Map<String, String> headers;
    final Map<String, String> query = new HashMap<>();
    final Map<String, String> vars = new HashMap<>();
    final byte[] body;
    final String contentType;
    Rec user;
    private JsonObject json;
    private List<Part> parts;

    Ctx(String method, String path, String rawQuery, Map<String, String> headers, byte[] body, String base) {
      this.method = method;
      this.path = path;
      this.headers = headers;
      this.body = body;
      this.base = base;
      this.contentType = headers.getOrDefault("content-type", "");
      if (rawQuery != null) {
        for (String pair : rawQuery.split("&")) {
          if (pair.isEmpty()) continue;
          int eq = pair.indexOf('=');
          String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
          String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
          query.putIfAbsent(k, v);
        }
      }
    }

    long uid() {
      return user.l("id");
    }

    long var(String name) {
      return Long.parseLong(vars.get(name));
    }

    String q(String k, String def) {
      String v = query.get(k);
      return v == null ? def : v;
    }

    long ql(String k, long def) {
      try {
        return query.containsKey(k) ? (long) Double.parseDouble(query.get(k)) : def;
      } catch (NumberFormatException e) {
        throw new ApiError(400, "bad_request", "Query parameter " + k + " must be a number.");
      }
    }

    int qi(String k, int def) {
      return (int) ql(k, def);
    }

    boolean qb(String k) {
      return truthy(query.get(k));
    }

    boolean isMultipart() {
      return contentType.toLowerCase(Locale.ROOT).startsWith("multipart/");
    }

    JsonObject json() {
      if (json == null) {
        if (isMultipart()) {
          json = new JsonObject();
          for (Part p : parts()) if (p.filename == null && p.name != null) json.addProperty(p.name, p.text());
          return json;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
          json = new JsonObject();
        } else {
          try {
            JsonElement el = JsonParser.parseString(text);
            json = el.isJsonObject() ? el.getAsJsonObject() : null;
          } catch (RuntimeException e) {
            json = null;
          }
          if (json == null) throw new ApiError(400, "bad_request", "The request body must be a JSON object.");
        }
      }
      return json;
    }

    List<Part> parts() {
      if (parts == null) parts = isMultipart() ? parseMultipart(contentType, body) : new ArrayList<>();
      return parts;
    }

    /** The first uploaded file part, whatever its form name. */
    Part file() {
      for (Part p : parts()) if (p.filename != null) return p;
      throw fail("file_required", "Attach a file to upload.");
    }

    boolean has(String k) {
      JsonElement e = json().get(k);
      return e != null && !e.isJsonNull();
    }

    String s(String k, String def) {
      JsonElement e = json().get(k);
      if (e == null || e.isJsonNull()) return def;
      return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    String s(String k) {
      return s(k, "").trim();
    }

    /** A required non-blank string field. */
    String req(String k, String label) {
      String v = s(k);
      if (v.isEmpty()) throw fail("validation", label + " is required.").field(k, "required");
      return v;
    }

    long l(String k) {
      JsonElement e = json().get(k);
      if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
      try {
        return (long) Double.parseDouble(e.getAsString().trim());
      } catch (NumberFormatException ex) {
        return 0;
      }
    }

    Double dOrNull(String k) {
      JsonElement e = json().get(k);
      if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
      try {
        return Double.parseDouble(e.getAsString().trim());
      } catch (NumberFormatException ex) {
        return null;
      }
    }

    boolean b(String k) {
      return truthy(json().get(k));
    }

    JsonArray arr(String k) {
      JsonElement e = json().get(k);
      return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Any JSON value converted to plain Java maps/lists/numbers. */
    Object plain(String k) {
      JsonElement e = json().get(k);
      return e == null || e.isJsonNull() ? null : GSON.fromJson(e, Object.class);
    }
  }
}
