// Stand-in backend for tests and local runs; it is not the real service.
package org.zalrolix.kcommunity.standin;

import static org.zalrolix.kcommunity.standin.Http.*;
import static org.zalrolix.kcommunity.standin.StandInServer.API;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Calendar items, tasks, notes and contacts, including device calendar/contact sync. */
final class WorkspaceRoutes {
  private WorkspaceRoutes() {}

  private static final String W = API + "workspace/";

  /** Field lists per kind: name -> default ("" string, 0 int, false boolean). */
  private static final Map<String, Object[]> FIELDS = Map.of(
      "calendar", new Object[] {"title", "", "description", "", "starts_at", "", "ends_at", "", "location", "",
          "reminder_minutes", 0, "recurrence_rule", "", "category", "", "external_id", ""},
      "tasks", new Object[] {"title", "", "description", "", "due_at", "", "reminder_at", "", "priority", "normal",
          "status", "todo", "category", "", "recurrence_rule", ""},
      "notes", new Object[] {"title", "", "content", "", "color", "#fef3c7", "is_pinned", false, "is_starred", false,
          "category", "", "content_html", "", "content_markdown", ""},
      "contacts", new Object[] {"display_name", "", "email", "", "phone", "", "company", "", "external_id", "",
          "is_favourite", false});

  static Map<Long, Rec> items(Store st, long user, String kind) {
    Rec ws = st.workspace.computeIfAbsent(user, k -> new Rec());
    return ws.map(kind);
  }

  static List<Rec> live(Store st, long user, String kind) {
    List<Rec> out = new ArrayList<>();
    for (Rec r : items(st, user, kind).values()) if (r.get("deleted_at") == null) out.add(r.pub());
    return out;
  }

  static List<Rec> calendarList(Store st, long user) {
    return live(st, user, "calendar");
  }

  static String str(JsonObject o, String k) {
    JsonElement e = o.get(k);
    return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
  }

  private static Object value(JsonElement e, Object def) {
    if (def instanceof Boolean) return truthy(e);
    if (def instanceof Integer) {
      try {
        return (int) Double.parseDouble(e.getAsString());
      } catch (RuntimeException ex) {
        return 0;
      }
    }
    return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
  }

  /** Creates (no id) or updates (id) one item from a JSON object; returns the stored record. */
  static Rec save(Store st, long user, String kind, JsonObject body, String source) {
    Object[] fields = FIELDS.get(kind);
    Map<Long, Rec> map = items(st, user, kind);
    long id = body.has("id") && !body.get("id").isJsonNull() ? (long) body.get("id").getAsDouble() : 0;
    Rec item;
    if (id > 0) {
      item = map.get(id);
      if (item == null) throw notFound("This " + kind.replaceAll("s$", "") + " item");
      String theirs = str(body, "client_updated_at");
      String ours = item.s("client_updated_at");
      // An older edit is a conflict once; its resend (the client chose to keep it) is applied.
      if (!blank(theirs) && !blank(ours) && theirs.compareTo(ours) < 0
          && st.refusedEdits.add(user + "/" + kind + "/" + id + "/" + theirs)) {
        throw new ApiError(409, "workspace_conflict", "This item changed elsewhere. Reopen it and choose the latest version.")
            .field("server_updated_at", item.s("updated_at"));
      }
    } else {
      id = st.id();
      item = Rec.of("id", id);
      for (int i = 0; i < fields.length; i += 2) item.put((String) fields[i], fields[i + 1]);
      item.with("source", source, "sync_state", "synced", "created_at", now(), "deleted_at", null);
      map.put(id, item);
    }
    for (int i = 0; i < fields.length; i += 2) {
      JsonElement e = body.get((String) fields[i]);
      if (e != null && !e.isJsonNull()) item.put((String) fields[i], value(e, fields[i + 1]));
    }
    String titleKey = kind.equals("contacts") ? "display_name" : "title";
    if (kind.equals("notes") && blank(item.s("title"))) item.put("title", "Untitled note");
    if (blank(item.s(titleKey))) {
      map.remove(id);
      throw fail("validation", (kind.equals("contacts") ? "A name" : "A title") + " is required.").field(titleKey, "required");
    }
    if (kind.equals("calendar") && blank(item.s("starts_at"))) {
      map.remove(id);
      throw fail("validation", "A start time is required.").field("starts_at", "required");
    }
    if (kind.equals("tasks")) {
      check(List.of("low", "normal", "high", "urgent").contains(item.s("priority")), "validation", "Priority must be low, normal, high or urgent.");
    }
    item.put("client_updated_at", blank(str(body, "client_updated_at")) ? Instant.now().toString() : str(body, "client_updated_at"));
    item.put("updated_at", now());
    st.touch(kind, id, "save", user);
    return item;
  }

  static Reply action(Store st, Ctx c, String kind) {
    JsonObject body = c.json();
    String action = c.s("action").isEmpty() ? "update" : c.s("action").toLowerCase(Locale.ROOT);
    if (List.of("create", "edit", "update", "save").contains(action)) {
      if (action.equals("create")) body.remove("id");
      Rec item = save(st, c.uid(), kind, body, "app");
      return Reply.ok(Rec.of("id", item.l("id"), "item", item.pub()), action.equals("create") ? "Created." : "Saved.");
    }
    Rec item = items(st, c.uid(), kind).get(c.l("id"));
    if (item == null) throw notFound("This item");
    switch (action) {
      case "delete", "trash" -> item.put("deleted_at", now());
      case "restore" -> item.put("deleted_at", null);
      case "purge", "delete_forever" -> items(st, c.uid(), kind).remove(item.l("id"));
      case "toggle" -> item.put("status", "done".equals(item.s("status")) ? "todo" : "done");
      case "complete", "done" -> item.put("status", "done");
      case "reopen", "todo" -> item.put("status", "todo");
      case "pin", "unpin" -> item.put("is_pinned", action.equals("pin"));
      case "star", "unstar" -> item.put("is_starred", action.equals("star"));
      case "favourite", "favorite", "unfavourite", "unfavorite" -> item.put("is_favourite", !action.startsWith("un"));
      default -> throw fail("unknown_action", "Unknown action: " + action);
    }
    item.put("updated_at", now());
    st.touch(kind, item.l("id"), action, c.uid());
    return Reply.ok(Rec.of("id", item.l("id"), "action", action, "item", item.pub()), "Done.");
  }

  static void register(StandInServer.Router r, Store st) {
    r.get(W + "bootstrap", c -> Rec.of("calendar", live(st, c.uid(), "calendar"), "tasks", live(st, c.uid(), "tasks"),
        "notes", live(st, c.uid(), "notes")));

    r.post(W + "calendar", c -> {
      save(st, c.uid(), "calendar", c.json(), "app");
      return Reply.ok(null, "Calendar item saved.");
    });
    r.post(W + "calendar/action", c -> action(st, c, "calendar"));

    r.post(W + "task", c -> {
      save(st, c.uid(), "tasks", c.json(), "app");
      return Reply.ok(null, "Task saved.");
    });
    r.post(W + "task/toggle", c -> {
      Rec t = items(st, c.uid(), "tasks").get(c.l("id"));
      if (t == null || t.get("deleted_at") != null) throw notFound("Task");
      t.put("status", "done".equals(t.s("status")) ? "todo" : "done");
      t.put("updated_at", now());
      st.touch("tasks", t.l("id"), "toggle", c.uid());
      return Reply.ok(null, "done".equals(t.s("status")) ? "Task completed." : "Task reopened.");
    });
    r.post(W + "task/action", c -> action(st, c, "tasks"));

    r.post(W + "note", c -> {
      save(st, c.uid(), "notes", c.json(), "app");
      return Reply.ok(null, "Note saved.");
    });
    r.post(W + "note/action", c -> action(st, c, "notes"));

    r.get(W + "contacts", c -> {
      List<Rec> contacts = live(st, c.uid(), "contacts");
      return Rec.of("contacts", contacts, "total", contacts.size());
    });
    r.post(W + "contacts/action", c -> action(st, c, "contacts"));

    r.post(W + "contacts/sync", c -> {
      int created = 0, updated = 0, deleted = 0;
      Map<Long, Rec> map = items(st, c.uid(), "contacts");
      for (JsonElement e : c.arr("contacts")) {
        JsonObject dc = e.getAsJsonObject();
        String ext = str(dc, "external_id");
        String email = str(dc, "email");
        Rec existing = null;
        for (Rec x : map.values()) {
          if ((!ext.isBlank() && ext.equals(x.s("external_id"))) || (ext.isBlank() && !email.isBlank() && email.equalsIgnoreCase(x.s("email")))) existing = x;
        }
        if (truthy(dc.get("deleted"))) {
          if (existing != null && existing.get("deleted_at") == null) {
            existing.put("deleted_at", now());
            deleted++;
          }
          continue;
        }
        JsonObject body = dc.deepCopy();
        body.remove("id");
        if (existing != null) body.addProperty("id", existing.l("id"));
        body.remove("client_updated_at");
        Rec saved = save(st, c.uid(), "contacts", body, "device");
        saved.put("deleted_at", null);
        if (existing == null) created++;
        else updated++;
      }
      return Reply.ok(Rec.of("created", created, "updated", updated, "deleted", deleted,
          "total", live(st, c.uid(), "contacts").size()), "Contacts synced.");
    });

    r.post(W + "calendar/device-sync", c -> {
      int created = 0, updated = 0, deleted = 0;
      Map<Long, Rec> map = items(st, c.uid(), "calendar");
      for (JsonElement e : c.arr("events")) {
        JsonObject ev = e.getAsJsonObject();
        String ext = str(ev, "external_id");
        if (ext.isBlank()) continue;
        Rec existing = null;
        for (Rec x : map.values()) if (ext.equals(x.s("external_id"))) existing = x;
        if (truthy(ev.get("deleted"))) {
          if (existing != null && existing.get("deleted_at") == null) {
            existing.put("deleted_at", now());
            deleted++;
          }
          continue;
        }
        JsonObject body = new JsonObject();
        for (String k : List.of("title", "description", "location", "recurrence_rule", "category")) {
          if (ev.has(k)) body.add(k, ev.get(k));
        }
        body.addProperty("external_id", ext);
        for (String k : List.of("starts_at", "ends_at")) {
          long ms = ev.has(k) ? ev.get(k).getAsLong() : 0;
          if (ms > 0) body.addProperty(k, Instant.ofEpochMilli(ms).toString());
        }
        if (existing != null) body.addProperty("id", existing.l("id"));
        Rec saved = save(st, c.uid(), "calendar", body, "device");
        saved.put("deleted_at", null);
        saved.put("sync_state", "device");
        if (existing == null) created++;
        else updated++;
      }
      return Reply.ok(Rec.of("created", created, "updated", updated, "deleted", deleted,
          "total", live(st, c.uid(), "calendar").size()), "Device calendar synced.");
    });
  }
}
