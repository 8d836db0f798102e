// Stand-in backend for tests and local runs; it is not the real service.
package org.zalrolix.kcommunity.standin;

import static org.zalrolix.kcommunity.standin.Http.*;
import static org.zalrolix.kcommunity.standin.StandInServer.API;

import com.google.gson.JsonElement;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

/** Mail (folders, messages, drafts, sending between local accounts), drive and photo backup. */
final class MailRoutes {
  private MailRoutes() {}

  private static final String ML = API + "mail/";
  static final List<String> SYSTEM_FOLDERS = List.of("INBOX", "Sent", "Drafts", "Trash");

  // ---------------------------------------------------------------- mailboxes

  static Rec mailbox(Store st, Rec user) {
    return st.mailboxes.computeIfAbsent(user.l("id"), k -> {
      Rec account = Rec.of("id", st.id(), "email", user.s("email"), "display_name", user.s("display_name"),
          "protocol", "imap", "is_primary", true, "last_test_status", "ok", "last_test_message", "Mailbox ready.");
      Map<String, List<Rec>> folders = new LinkedHashMap<>();
      for (String f : SYSTEM_FOLDERS) folders.put(f, new ArrayList<>());
      return Rec.of("account", account, "folders", folders);
    });
  }

  static Map<String, List<Rec>> folders(Rec mb) {
    return mb.map("folders");
  }

  static Rec mailboxFor(Store st, Ctx c, long accountId) {
    Rec mb = mailbox(st, c.user);
    if (accountId != 0 && ((Rec) mb.get("account")).l("id") != accountId) throw notFound("Mail account");
    return mb;
  }

  static String folderName(Rec mb, String name) {
    String want = blank(name) ? "INBOX" : name.trim();
    for (String f : folders(mb).keySet()) if (f.equalsIgnoreCase(want)) return f;
    throw notFound("Folder " + want);
  }

  static Rec findMessage(Rec mb, String folder, String uid) {
    for (Rec m : folders(mb).get(folderName(mb, folder))) if (m.s("uid").equals(uid)) return m;
    throw notFound("Message");
  }

  static Rec newMessage(Store st, String folder, String from, String to, String cc, String bcc, String subject,
      String text, String html, boolean seen) {
    long id = st.id();
    return Rec.of("id", id, "uid", String.valueOf(id), "subject", blank(subject) ? "(No subject)" : subject, "from", from,
        "sender", from, "to", to, "cc", cc, "bcc", bcc, "date", now(), "text", text, "html", html, "seen", seen,
        "flagged", false, "folder", folder, "size", (long) (text + html).getBytes(StandardCharsets.UTF_8).length,
        "attachments", new ArrayList<Rec>());
  }

  static void put(Rec mb, String folder, Rec m) {
    m.put("folder", folder);
    folders(mb).get(folder).add(m);
  }

  static void deliverSystemMail(Store st, Rec user, String subject, String text) {
    Rec mb = mailbox(st, user);
    put(mb, "INBOX", newMessage(st, "INBOX", "no-reply@" + Store.MAIL_DOMAIN, user.s("email"), "", "", subject, text,
        "<p>" + text + "</p>", false));
  }

  static Rec summary(Rec m) {
    return Rec.of("uid", m.s("uid"), "subject", m.s("subject"), "from", m.s("from"), "sender", m.s("sender"), "to", m.s("to"),
        "date", m.s("date"), "seen", m.b("seen"), "folder", m.s("folder"), "size", m.l("size"), "flagged", m.b("flagged"),
        "has_attachments", !m.<Rec>list("attachments").isEmpty());
  }

  static List<Rec> folderList(Rec mb) {
    List<Rec> out = new ArrayList<>();
    folders(mb).forEach((name, msgs) -> out.add(Rec.of("name", name, "total", msgs.size(),
        "unread", msgs.stream().filter(m -> !m.b("seen")).count())));
    return out;
  }

  static List<String> addresses(String... fields) {
    List<String> out = new ArrayList<>();
    for (String f : fields) {
      if (blank(f)) continue;
      for (String part : f.split("[,;]")) {
        String a = part.trim();
        if (a.contains("<") && a.contains(">")) a = a.substring(a.indexOf('<') + 1, a.indexOf('>'));
        if (!a.isEmpty()) out.add(a.toLowerCase(Locale.ROOT));
      }
    }
    return out;
  }

  // ---------------------------------------------------------------- drive and photos

  static Rec driveView(Rec d, long viewer, String base) {
    Map<Long, String> shares = d.map("_shares");
    boolean folder = d.b("is_folder");
    String path = "/" + API + "mail/drive/download?id=" + enc(d.s("id"));
    String mime = String.valueOf(d.s("mime_type"));
    return d.pub("shared", !shares.isEmpty(), "can_edit", d.l("_owner") == viewer || "edit".equals(shares.get(viewer)),
        "download_path", folder ? null : path, "download_url", folder ? null : base + path,
        "preview_url", folder ? null : base + path, "thumbnail_url", mime.startsWith("image/") ? base + path : null,
        "shared_with", new ArrayList<>(shares.keySet()));
  }

  static Rec requireDrive(Store st, String id, long viewer, boolean needEdit) {
    Rec d = st.driveItems.get(id);
    if (d == null) throw notFound("Drive item");
    boolean owner = d.l("_owner") == viewer;
    String access = d.<Long, String>map("_shares").get(viewer);
    if (!owner && (access == null || (needEdit && !"edit".equals(access)))) throw notFound("Drive item");
    return d;
  }

  static String uniqueName(Store st, long owner, String parent, String name) {
    Set<String> taken = new LinkedHashSet<>();
    for (Rec d : st.driveItems.values()) {
      if (d.l("_owner") == owner && d.get("deleted_at") == null && String.valueOf(parent).equals(String.valueOf(d.s("parent_id")))) {
        taken.add(d.s("name").toLowerCase(Locale.ROOT));
      }
    }
    if (!taken.contains(name.toLowerCase(Locale.ROOT))) return name;
    int dot = name.lastIndexOf('.');
    String stem = dot > 0 ? name.substring(0, dot) : name;
    String ext = dot > 0 ? name.substring(dot) : "";
    for (int i = 1; ; i++) {
      String candidate = stem + " (" + i + ")" + ext;
      if (!taken.contains(candidate.toLowerCase(Locale.ROOT))) return candidate;
    }
  }

  static String parentOrNull(Store st, String raw, long owner) {
    if (blank(raw) || raw.equals("null") || raw.equals("root") || raw.equals("0")) return null;
    Rec p = st.driveItems.get(raw.trim());
    if (p == null || p.l("_owner") != owner || !p.b("is_folder") || p.get("deleted_at") != null) throw notFound("Folder");
    return p.s("id");
  }

  static void setTrashed(Store st, Rec d, String deletedAt) {
    d.put("deleted_at", deletedAt);
    d.put("updated_at", now());
    if (d.b("is_folder")) {
      for (Rec child : st.driveItems.values()) if (d.s("id").equals(child.s("parent_id"))) setTrashed(st, child, deletedAt);
    }
  }

  static Rec photoView(Rec p, String base) {
    String stream = base + "/" + API + "mail/photos/stream?id=" + p.l("id");
    return p.pub("stream_url", stream + "&kind=preview", "thumbnail_url", stream + "&kind=thumbnail",
        "download_url", stream + "&kind=original&download=true");
  }

  static void register(StandInServer.Router r, Store st) {
    r.get(ML + "bootstrap", c -> {
      Rec mb = mailbox(st, c.user);
      Rec account = (Rec) mb.get("account");
      return Rec.of("accounts", List.of(account), "folders", folderList(mb), "selected_account_id", account.l("id"),
          "selected_folder", "INBOX");
    });

    r.get(ML + "compose-bootstrap", c -> {
      Rec mb = mailbox(st, c.user);
      return Rec.of("from", List.of(c.user.s("email")), "accounts", List.of(mb.get("account")),
          "signatures", List.of("--\n" + c.user.s("display_name")), "templates", List.of(),
          "max_attachment_bytes", 25L * 1024 * 1024);
    });

    r.get(ML + "messages", c -> {
      Rec mb = mailboxFor(st, c, c.ql("account_id", 0));
      String folder = folderName(mb, c.q("folder", "INBOX"));
      String q = c.q("q", "");
      List<Rec> all = new ArrayList<>();
      for (Rec m : folders(mb).get(folder)) {
        if (contains(m.s("subject"), q) || contains(m.s("from"), q) || contains(m.s("to"), q) || contains(m.s("text"), q)) all.add(m);
      }
      all.sort(Comparator.comparingLong((Rec m) -> m.l("id")).reversed());
      int page = Math.max(1, c.qi("page", 1));
      int per = Math.max(1, Math.min(200, c.qi("per", 25)));
      List<Rec> items = new ArrayList<>();
      for (Rec m : all.subList(Math.min(all.size(), (page - 1) * per), Math.min(all.size(), page * per))) items.add(summary(m));
      return Rec.of("messages", items, "total", all.size(), "page", page, "per", per, "folder", folder);
    });

    r.get(ML + "message", c -> {
      Rec mb = mailboxFor(st, c, c.ql("account_id", 0));
      Rec m = findMessage(mb, c.q("folder", "INBOX"), c.q("uid", ""));
      m.put("seen", true);
      List<Rec> attachments = new ArrayList<>();
      for (Rec a : m.<Rec>list("attachments")) attachments.add(a.pub("url", c.base + "/media.php?path=" + enc(a.s("path"))));
      return Rec.of("id", m.l("id"), "uid", m.s("uid"), "subject", m.s("subject"), "from", m.s("from"), "to", m.s("to"),
          "cc", m.s("cc"), "bcc", m.s("bcc"), "date", m.s("date"), "text", m.s("text"), "html", m.s("html"), "seen", true,
          "flagged", m.b("flagged"), "folder", m.s("folder"), "attachments", attachments);
    });

    r.post(ML + "draft", c -> {
      Rec mb = mailboxFor(st, c, c.l("account_id"));
      Rec draft;
      long id = c.l("id");
      if (id > 0) {
        draft = folders(mb).get("Drafts").stream().filter(m -> m.l("id") == id).findFirst().orElseThrow(() -> notFound("Draft"));
        long revision = c.has("revision") ? c.l("revision") : draft.l("revision");
        if (revision < draft.l("revision")) {
          throw new ApiError(409, "draft_conflict", "This draft was changed elsewhere.").field("revision", String.valueOf(draft.l("revision")));
        }
        draft.put("revision", draft.l("revision") + 1);
      } else {
        draft = newMessage(st, "Drafts", c.user.s("email"), "", "", "", "", "", "", true);
        draft.put("revision", 1L);
        put(mb, "Drafts", draft);
      }
      String text = c.s("body_text", "");
      String html = c.s("body_html", "");
      draft.with("to", c.s("to"), "cc", c.s("cc"), "bcc", c.s("bcc"), "subject", c.s("subject").isEmpty() ? "(No subject)" : c.s("subject"),
          "text", text, "html", html.isEmpty() ? text : html, "compose_mode", c.s("compose_mode"),
          "priority", c.s("priority").isEmpty() ? "normal" : c.s("priority"), "date", now(),
          "size", (long) (text + html).getBytes(StandardCharsets.UTF_8).length);
      return Reply.ok(Rec.of("id", draft.l("id"), "uid", draft.s("uid"), "revision", draft.l("revision"), "folder", "Drafts"), "Draft saved.");
    });

    r.post(ML + "attachment", c -> {
      Rec mb = mailbox(st, c.user);
      long draftId = c.l("draft_id");
      Rec draft = folders(mb).get("Drafts").stream().filter(m -> m.l("id") == draftId).findFirst().orElseThrow(() -> notFound("Draft"));
      Rec m = st.storeMedia(c.uid(), c.file(), c.base, "uploads/mail");
      check(m.l("size") <= 25L * 1024 * 1024, "too_large", "Attachments are limited to 25 MB.");
      Rec a = Rec.of("id", String.valueOf(m.l("id")), "name", m.s("name"), "mime_type", m.s("mime"), "mime", m.s("mime"),
          "size", m.l("size"), "path", m.s("path"));
      draft.<Rec>list("attachments").add(a);
      return Reply.ok(a.pub("draft_id", draftId, "url", c.base + "/media.php?path=" + enc(m.s("path"))), "Attachment added.");
    });

    r.post(ML + "send", c -> {
      Rec mb = mailbox(st, c.user);
      String key = c.s("idempotency_key");
      for (Rec sent : folders(mb).get("Sent")) {
        if (!key.isEmpty() && key.equals(sent.s("_idempotency"))) {
          return Reply.ok(Rec.of("id", sent.l("id"), "uid", sent.s("uid"), "folder", "Sent", "duplicate", true), "Email already sent.");
        }
      }
      long id = c.l("id");
      Rec draft = folders(mb).get("Drafts").stream().filter(m -> m.l("id") == id).findFirst().orElseThrow(() -> notFound("Draft"));
      List<String> recipients = addresses(draft.s("to"), draft.s("cc"), draft.s("bcc"));
      check(!addresses(draft.s("to")).isEmpty(), "validation", "Add at least one recipient.");
      for (String a : recipients) check(a.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "validation", "Invalid address: " + a);
      check(!c.b("require_subject") || !"(No subject)".equals(draft.s("subject")), "validation", "Add a subject before sending.");
      folders(mb).get("Drafts").remove(draft);
      draft.with("date", now(), "seen", true, "_idempotency", key);
      put(mb, "Sent", draft);
      int local = 0;
      List<String> external = new ArrayList<>();
      for (String a : new LinkedHashSet<>(recipients)) {
        Rec u = null;
        for (Rec x : st.users.values()) if (a.equals(x.s("email"))) u = x;
        if (u == null) {
          external.add(a);
          continue;
        }
        Rec copy = newMessage(st, "INBOX", draft.s("from"), draft.s("to"), draft.s("cc"), "", draft.s("subject"),
            draft.s("text"), draft.s("html"), false);
        copy.put("attachments", new ArrayList<>(draft.<Rec>list("attachments")));
        put(mailbox(st, u), "INBOX", copy);
        st.pushEvent(u.l("id"), "mail.new", Rec.of("folder", "INBOX", "uid", copy.s("uid"), "subject", copy.s("subject")));
        local++;
      }
      return Reply.ok(Rec.of("id", draft.l("id"), "uid", draft.s("uid"), "folder", "Sent", "delivered", local,
          "queued", external), "Email sent.");
    });

    r.post(ML + "compose-from-message", c -> {
      Rec mb = mailboxFor(st, c, c.l("account_id"));
      Rec m = findMessage(mb, c.s("folder"), c.s("uid"));
      String mode = c.s("mode").isEmpty() ? "reply" : c.s("mode").toLowerCase(Locale.ROOT);
      String subject = m.s("subject");
      String quoted = "<br><blockquote>On " + m.s("date") + ", " + m.s("from") + " wrote:<br>"
          + (blank(m.s("html")) ? m.s("text") : m.s("html")) + "</blockquote>";
      String to;
      String cc = "";
      switch (mode) {
        case "reply" -> to = m.s("from");
        case "reply_all", "replyall" -> {
          to = m.s("from");
          List<String> others = addresses(m.s("to"), m.s("cc"));
          others.remove(c.user.s("email"));
          cc = String.join(", ", others);
        }
        case "forward" -> to = "";
        default -> throw fail("validation", "Mode must be reply, reply_all or forward.");
      }
      String prefix = mode.equals("forward") ? "Fwd: " : "Re: ";
      if (!subject.toLowerCase(Locale.ROOT).startsWith(prefix.toLowerCase(Locale.ROOT))) subject = prefix + subject;
      return Rec.of("mode", mode, "to", to, "cc", cc, "subject", subject, "body_html", quoted, "body_text", m.s("text"),
          "in_reply_to", m.s("uid"));
    });

    r.post(ML + "sync", c -> {
      Rec mb = mailboxFor(st, c, c.l("account_id"));
      long unread = folders(mb).get("INBOX").stream().filter(m -> !m.b("seen")).count();
      return Reply.ok(Rec.of("account_id", ((Rec) mb.get("account")).l("id"), "folders", folderList(mb), "unread", unread,
          "synced_at", now()), "Mail is up to date.");
    });

    r.post(ML + "folder", c -> {
      Rec mb = mailboxFor(st, c, c.l("account_id"));
      String name = c.req("name", "Folder name").replace("/", "-");
      String full = c.s("parent").isEmpty() ? name : folderName(mb, c.s("parent")) + "/" + name;
      for (String f : folders(mb).keySet()) check(!f.equalsIgnoreCase(full), "exists", "A folder named " + full + " already exists.");
      folders(mb).put(full, new ArrayList<>());
      return Reply.ok(Rec.of("name", full, "folders", folderList(mb)), "Folder created.");
    });

    r.post(ML + "action", c -> {
      Rec mb = mailboxFor(st, c, c.l("account_id"));
      String folder = folderName(mb, c.s("folder"));
      Rec m = findMessage(mb, folder, c.s("uid"));
      String action = c.req("action", "Action").toLowerCase(Locale.ROOT);
      String target = null;
      switch (action) {
        case "read", "seen", "mark_read" -> m.put("seen", true);
        case "unread", "unseen", "mark_unread" -> m.put("seen", false);
        case "flag", "star" -> m.put("flagged", true);
        case "unflag", "unstar" -> m.put("flagged", false);
        case "move" -> target = folderName(mb, c.req("target_folder", "Target folder"));
        case "archive", "spam", "junk" -> {
          target = action.equals("archive") ? "Archive" : "Junk";
          folders(mb).putIfAbsent(target, new ArrayList<>());
        }
        case "delete", "trash" -> target = folder.equals("Trash") ? "" : "Trash";
        case "restore" -> target = "INBOX";
        default -> throw fail("unknown_action", "Unknown mail action: " + action);
      }
      if (target != null) {
        folders(mb).get(folder).remove(m);
        if (!target.isEmpty()) put(mb, target, m);
      }
      return Reply.ok(Rec.of("uid", m.s("uid"), "action", action, "folder", target == null ? folder : target.isEmpty() ? null : target,
          "folders", folderList(mb)), "Done.");
    });

    registerDrive(r, st);
    registerPhotos(r, st);
  }

  private static void registerDrive(StandInServer.Router r, Store st) {
    r.get(ML + "drive", c -> {
      boolean shared = c.qb("shared");
      boolean trash = c.qb("trash");
      String parent = c.query.containsKey("parent_id") ? parentOrNull(st, c.q("parent_id", ""), c.uid()) : null;
      String q = c.q("q", "");
      List<Rec> all = new ArrayList<>();
      for (Rec d : st.driveItems.values()) {
        boolean mine = d.l("_owner") == c.uid();
        boolean ok;
        if (trash) {
          Rec p = d.get("parent_id") == null ? null : st.driveItems.get(d.s("parent_id"));
          ok = mine && d.get("deleted_at") != null && (p == null || p.get("deleted_at") == null);
        } else if (shared) {
          ok = !mine && d.<Long, String>map("_shares").containsKey(c.uid()) && d.get("deleted_at") == null;
        } else {
          ok = mine && d.get("deleted_at") == null && (!q.isEmpty() || String.valueOf(parent).equals(String.valueOf(d.s("parent_id"))));
        }
        if (ok && contains(d.s("name"), q)) all.add(d);
      }
      all.sort(Comparator.comparing((Rec d) -> !d.b("is_folder")).thenComparing(d -> d.s("name").toLowerCase(Locale.ROOT)));
      int page = Math.max(1, c.qi("page", 1));
      int per = Math.max(1, Math.min(200, c.qi("per", 50)));
      List<Rec> items = new ArrayList<>();
      for (Rec d : all.subList(Math.min(all.size(), (page - 1) * per), Math.min(all.size(), page * per))) items.add(driveView(d, c.uid(), c.base));
      return Rec.of("items", items, "total", all.size(), "page", page, "per", per, "parent_id", parent, "shared", shared, "trash", trash);
    });

    r.post(ML + "drive/upload", c -> {
      Part f = c.file();
      check(f.data.length > 0, "validation", "The uploaded file is empty.");
      String parent = parentOrNull(st, c.json().has("parent_id") ? c.s("parent_id") : null, c.uid());
      String id = "d" + st.id();
      String name = uniqueName(st, c.uid(), parent, blank(f.filename) ? "file" : f.filename);
      Rec d = Rec.of("id", id, "parent_id", parent, "name", name,
          "mime_type", blank(f.contentType) ? Store.guessMime(name) : f.contentType, "size", (long) f.data.length,
          "is_folder", false, "owner_email", c.user.s("email"), "created_at", now(), "updated_at", now(), "deleted_at", null,
          "starred", false, "_owner", c.uid(), "_data", f.data);
      st.driveItems.put(id, d);
      st.touch("drive", id, "upload", c.uid());
      return Reply.ok(driveView(d, c.uid(), c.base), "Uploaded " + name + ".");
    });

    r.get(ML + "drive/download", c -> {
      Rec d = st.driveItems.get(c.q("id", ""));
      boolean allowed = d != null && (d.l("_owner") == c.uid() || d.<Long, String>map("_shares").containsKey(c.uid()));
      if (!allowed || d.b("is_folder")) return Reply.raw(404, "text/plain; charset=utf-8", "Not found".getBytes());
      return Reply.raw(200, d.s("mime_type"), (byte[]) d.get("_data"))
          .header("Content-Disposition", "attachment; filename=\"" + d.s("name").replace("\"", "") + "\"");
    });

    r.post(ML + "drive/folder", c -> {
      String parent = parentOrNull(st, c.s("parent_id"), c.uid());
      String name = c.req("name", "Folder name");
      check(uniqueName(st, c.uid(), parent, name).equals(name), "exists", "An item named " + name + " already exists here.");
      String id = "d" + st.id();
      Rec d = Rec.of("id", id, "parent_id", parent, "name", name, "mime_type", "inode/directory", "size", 0L, "is_folder", true,
          "owner_email", c.user.s("email"), "created_at", now(), "updated_at", now(), "deleted_at", null, "starred", false,
          "_owner", c.uid());
      st.driveItems.put(id, d);
      st.touch("drive", id, "folder", c.uid());
      return Reply.ok(driveView(d, c.uid(), c.base), "Folder created.");
    });

    r.post(ML + "drive/share", c -> {
      Rec d = requireDrive(st, c.req("id", "Item id"), c.uid(), false);
      check(d.l("_owner") == c.uid(), "forbidden", "Only the owner can share this item.");
      String access = c.s("access_level").isEmpty() ? "view" : c.s("access_level").toLowerCase(Locale.ROOT);
      check(List.of("view", "comment", "edit").contains(access), "validation", "Access must be view, comment or edit.");
      List<String> shared = new ArrayList<>();
      List<String> unknown = new ArrayList<>();
      for (JsonElement e : c.arr("emails")) {
        Rec u = st.findUser(e.getAsString());
        if (u == null || u.l("id") == c.uid()) {
          unknown.add(e.getAsString());
          continue;
        }
        d.<Long, String>map("_shares").put(u.l("id"), access);
        shared.add(u.s("email"));
        st.notify(u.l("id"), "drive_share", st.name(c.uid()) + " shared " + d.s("name") + " with you.");
      }
      check(!shared.isEmpty(), "validation", unknown.isEmpty() ? "Add at least one email address." : "No account matches " + unknown + ".");
      st.touch("drive", d.s("id"), "share", c.uid());
      return Reply.ok(Rec.of("id", d.s("id"), "access_level", access, "shared_with", shared, "unknown", unknown,
          "item", driveView(d, c.uid(), c.base)), "Shared with " + shared.size() + " people.");
    });

    r.post(ML + "drive/action", c -> {
      Rec d = requireDrive(st, c.req("id", "Item id"), c.uid(), true);
      String action = c.req("action", "Action").toLowerCase(Locale.ROOT);
      boolean owner = d.l("_owner") == c.uid();
      switch (action) {
        case "trash", "delete" -> {
          check(owner, "forbidden", "Only the owner can delete this item.");
          if (d.get("deleted_at") != null && action.equals("delete")) {
            purge(st, d);
          } else {
            setTrashed(st, d, now());
          }
        }
        case "restore" -> {
          check(owner && d.get("deleted_at") != null, "validation", "This item is not in the trash.");
          Rec p = d.get("parent_id") == null ? null : st.driveItems.get(d.s("parent_id"));
          if (p != null && p.get("deleted_at") != null) d.put("parent_id", null);
          d.put("name", uniqueName(st, c.uid(), d.s("parent_id"), d.s("name")));
          setTrashed(st, d, null);
        }
        case "purge", "delete_forever" -> {
          check(owner, "forbidden", "Only the owner can delete this item.");
          purge(st, d);
        }
        case "star", "unstar" -> d.put("starred", action.equals("star"));
        case "unshare" -> d.<Long, String>map("_shares").clear();
        default -> throw fail("unknown_action", "Unknown drive action: " + action);
      }
      st.touch("drive", d.s("id"), action, c.uid());
      return Reply.ok(Rec.of("id", d.s("id"), "action", action,
          "item", st.driveItems.containsKey(d.s("id")) ? driveView(d, c.uid(), c.base) : null), "Done.");
    });
  }

  private static void purge(Store st, Rec d) {
    st.driveItems.remove(d.s("id"));
    for (Rec child : new ArrayList<>(st.driveItems.values())) if (d.s("id").equals(child.s("parent_id"))) purge(st, child);
  }

  private static void registerPhotos(StandInServer.Router r, Store st) {
    r.get(ML + "photos", c -> {
      String section = c.q("section", "photos").toLowerCase(Locale.ROOT);
      long cursor = c.ql("cursor", 0);
      List<Rec> mine = new ArrayList<>();
      long used = 0;
      for (Rec p : st.photos.values()) {
        if (p.l("_owner") != c.uid()) continue;
        used += p.l("original_size");
        boolean ok = switch (section) {
          case "favourites", "favorites" -> p.b("is_favourite");
          case "archive", "archived" -> p.b("is_archived");
          case "shared" -> p.b("is_shared");
          case "videos" -> "video".equals(p.s("media_type")) && !p.b("is_archived");
          default -> !p.b("is_archived");
        };
        if (ok && (cursor <= 0 || p.l("id") < cursor) && (contains(p.s("original_name"), c.q("q", "")) || contains(p.s("caption"), c.q("q", "")))) {
          mine.add(p);
        }
      }
      mine.sort(Comparator.comparingLong((Rec p) -> p.l("id")).reversed());
      List<Rec> items = new ArrayList<>();
      for (Rec p : mine.subList(0, Math.min(60, mine.size()))) items.add(photoView(p, c.base));
      Long next = mine.size() > 60 ? mine.get(59).l("id") : null;
      Rec settings = c.user.get("_photo_settings") instanceof Rec s ? s : Rec.of("quality_mode", "original", "backup_enabled", true);
      return Rec.of("items", items, "albums", List.of(), "next_cursor", next,
          "storage", Rec.of("used_bytes", used, "quota_bytes", 15L * 1024 * 1024 * 1024,
              "item_count", st.photos.values().stream().filter(p -> p.l("_owner") == c.uid()).count()),
          "quality", Rec.of("mode", settings.s("quality_mode"), "options", List.of("original", "storage_saver")), "settings", settings);
    });

    r.post(ML + "photos/upload", c -> {
      Part f = c.file();
      check(f.data.length > 0, "validation", "The photo file is empty.");
      String mime = blank(f.contentType) ? Store.guessMime(String.valueOf(f.filename)) : f.contentType;
      check(mime.startsWith("image/") || mime.startsWith("video/"), "validation", "Only photos and videos can be backed up.");
      String quality = c.s("quality_mode").isEmpty() ? "original" : c.s("quality_mode");
      c.user.put("_photo_settings", Rec.of("quality_mode", quality, "backup_enabled", true));
      String sha = sha256(f.data);
      for (Rec p : st.photos.values()) {
        if (p.l("_owner") == c.uid() && sha.equals(p.s("_sha"))) {
          return Reply.ok(Rec.of("id", p.l("id"), "duplicate", true, "photo", photoView(p, c.base)), "Already backed up.");
        }
      }
      Integer w = null, h = null;
      if (mime.startsWith("image/")) {
        try {
          BufferedImage img = ImageIO.read(new ByteArrayInputStream(f.data));
          if (img != null) {
            w = img.getWidth();
            h = img.getHeight();
          }
        } catch (Exception ignored) {
          // Unknown image format: dimensions stay unknown.
        }
      }
      long id = st.id();
      Rec p = Rec.of("id", id, "public_id", Store.token(8), "media_type", mime.startsWith("video/") ? "video" : "photo",
          "original_name", blank(f.filename) ? "Photo" : f.filename, "mime_type", mime, "original_size", (long) f.data.length,
          "width", w, "height", h, "duration_seconds", null, "title", null, "caption", null, "display_capture_at", now(),
          "uploaded_at", now(), "is_favourite", false, "is_archived", false, "is_shared", false, "processing_status", "ready",
          "quality_mode", quality, "album_id", c.s("album_id").isEmpty() ? null : c.s("album_id"),
          "_owner", c.uid(), "_data", f.data, "_sha", sha);
      st.photos.put(id, p);
      st.touch("photo", id, "upload", c.uid());
      return Reply.ok(Rec.of("id", id, "duplicate", false, "photo", photoView(p, c.base)), "Backed up.");
    });

    r.get(ML + "photos/stream", c -> {
      Rec p = st.photos.get(c.ql("id", 0));
      if (p == null || p.l("_owner") != c.uid()) return Reply.raw(404, "text/plain; charset=utf-8", "Not found".getBytes());
      Reply reply = Reply.raw(200, p.s("mime_type"), (byte[]) p.get("_data"));
      if (c.qb("download")) reply.header("Content-Disposition", "attachment; filename=\"" + p.s("original_name").replace("\"", "") + "\"");
      return reply;
    });
  }
}
