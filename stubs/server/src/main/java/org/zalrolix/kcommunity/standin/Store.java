// Stand-in backend for tests and local runs; it is not the real service.
package org.zalrolix.kcommunity.standin;

import static org.zalrolix.kcommunity.standin.Http.*;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

/**
 * All in-memory state. Every request runs while holding this object's monitor, so the route code
 * can use plain collections.
 */
final class Store {
  static final String MAIL_DOMAIN = "mail.example";
  private static final SecureRandom RANDOM = new SecureRandom();

  long nextId = 1000;
  long revision = 1;
  long newsRevision = 1;

  long accessTtlSeconds = 3600;
  final Map<Long, Rec> users = new LinkedHashMap<>();
  final Map<String, Rec> accessTokens = new HashMap<>();
  final Map<String, Long> refreshTokens = new HashMap<>();
  final Map<Long, Rec> resetCodes = new HashMap<>();

  // social graph
  final Set<String> friendships = new HashSet<>(); // "a:b" with a < b
  final Map<String, Rec> friendRequests = new LinkedHashMap<>(); // "from:to"
  final Set<String> follows = new HashSet<>(); // "follower:followee"
  final Set<String> blocks = new HashSet<>(); // "blocker:blocked"

  // community
  final Map<Long, Rec> posts = new LinkedHashMap<>();
  final Map<Long, Rec> stories = new LinkedHashMap<>();
  final Map<Long, Rec> groups = new LinkedHashMap<>();
  final Map<Long, Rec> pages = new LinkedHashMap<>();
  final Map<Long, Rec> events = new LinkedHashMap<>();
  final Map<Long, Rec> jobs = new LinkedHashMap<>();
  final Map<Long, Rec> applications = new LinkedHashMap<>();
  final Map<Long, Rec> listings = new LinkedHashMap<>();
  final Map<Long, Rec> media = new LinkedHashMap<>();
  final Map<String, Rec> mediaByPath = new HashMap<>();
  final List<Rec> reports = new ArrayList<>();
  final List<Rec> games = new ArrayList<>();
  final Map<Long, List<Rec>> notifications = new HashMap<>();

  // messenger and calls
  final Map<String, Rec> conversations = new LinkedHashMap<>();
  final Map<String, Rec> calls = new LinkedHashMap<>();
  final Map<Long, List<Rec>> userEvents = new HashMap<>();
  long eventCursor = 0;

  // workspace, mail, drive, photos: keyed by owner
  final Map<Long, Rec> workspace = new HashMap<>();
  final Set<String> refusedEdits = new HashSet<>(); // "user/kind/id/client_updated_at" of edits refused as conflicts
  final Map<Long, Rec> mailboxes = new HashMap<>();
  final Map<String, Rec> driveItems = new LinkedHashMap<>();
  final Map<Long, Rec> photos = new LinkedHashMap<>();

  // sync
  final List<Rec> changes = new ArrayList<>();
  final Map<String, Rec> mutations = new LinkedHashMap<>();

  // catalogues and diagnostics
  final Map<Long, Rec> articles = new LinkedHashMap<>();
  final List<Rec> newsCategories = new ArrayList<>();
  final List<Rec> newsReports = new ArrayList<>();
  final Map<Long, Rec> tracks = new LinkedHashMap<>();
  final Map<Long, Rec> albums = new LinkedHashMap<>();
  final Map<Long, Rec> artists = new LinkedHashMap<>();
  final Map<String, byte[]> staticFiles = new HashMap<>();
  final List<String> crashReports = new ArrayList<>();

  /** Delivers a realtime event to a user's open sockets (set by the server). */
  BiConsumer<Long, String> socketSink = (u, s) -> {};

  long id() {
    return ++nextId;
  }

  static String token(int bytes) {
    byte[] b = new byte[bytes];
    RANDOM.nextBytes(b);
    StringBuilder sb = new StringBuilder();
    for (byte x : b) sb.append(String.format("%02x", x));
    return sb.toString();
  }

  static String code6() {
    return String.format("%06d", RANDOM.nextInt(1_000_000));
  }

  /** Records a change so that the sync endpoints report a new revision. */
  void touch(String kind, Object id, String action, Long visibleTo) {
    revision++;
    changes.add(Rec.of("seq", revision, "type", kind, "id", String.valueOf(id), "action", action,
        "changed_at", now(), "_user", visibleTo));
    if (changes.size() > 5000) changes.remove(0);
  }

  // ---------------------------------------------------------------- users

  Rec user(long id) {
    return users.get(id);
  }

  Rec requireUser(long id) {
    Rec u = users.get(id);
    if (u == null) throw notFound("User");
    return u;
  }

  Rec findUser(String identifier) {
    if (blank(identifier)) return null;
    String id = identifier.trim().toLowerCase(Locale.ROOT);
    for (Rec u : users.values()) {
      if (id.equals(u.s("username")) || id.equals(u.s("email"))
          || id.equalsIgnoreCase(u.s("recovery_email")) || id.equals(u.s("handle"))) return u;
    }
    return null;
  }

  static String pair(long a, long b) {
    return Math.min(a, b) + ":" + Math.max(a, b);
  }

  boolean friends(long a, long b) {
    return friendships.contains(pair(a, b));
  }

  boolean blocked(long a, long b) {
    return blocks.contains(a + ":" + b) || blocks.contains(b + ":" + a);
  }

  boolean following(long follower, long followee) {
    return follows.contains(follower + ":" + followee);
  }

  String connectionStatus(long viewer, long other) {
    if (friends(viewer, other)) return "friends";
    if (friendRequests.containsKey(viewer + ":" + other) || friendRequests.containsKey(other + ":" + viewer)) return "pending";
    if (blocks.contains(viewer + ":" + other)) return "blocked";
    return "none";
  }

  String connectionDirection(long viewer, long other) {
    if (friendRequests.containsKey(viewer + ":" + other)) return "outgoing";
    if (friendRequests.containsKey(other + ":" + viewer)) return "incoming";
    if (friends(viewer, other)) return "mutual";
    return "none";
  }

  Rec person(Rec u, long viewer) {
    long id = u.l("id");
    return Rec.of("id", id, "display_name", u.s("display_name"), "email", u.s("email"), "handle", u.s("handle"),
        "bio", u.s("bio"), "city", u.s("city"), "connection_status", connectionStatus(viewer, id),
        "connection_direction", connectionDirection(viewer, id), "following", following(viewer, id),
        "follows_you", following(id, viewer), "profile_photo_url", u.s("profile_photo_url"));
  }

  Rec profile(Rec u) {
    return Rec.of("user_id", u.l("id"), "display_name", u.s("display_name"), "email", u.s("email"),
        "handle", u.s("handle"), "bio", u.s("bio"), "city", u.s("city"), "profile_photo_url", u.s("profile_photo_url"));
  }

  Rec member(Rec u) {
    return Rec.of("id", u.l("id"), "user_id", u.l("id"), "display_name", u.s("display_name"), "handle", u.s("handle"));
  }

  String name(long userId) {
    Rec u = users.get(userId);
    return u == null ? "Deleted user" : u.s("display_name");
  }

  // ---------------------------------------------------------------- notifications and realtime events

  void notify(long userId, String type, String body) {
    if (!users.containsKey(userId)) return;
    Rec n = Rec.of("id", id(), "type", type, "body", body, "created_at", now(), "read", false);
    notifications.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, n);
    pushEvent(userId, "notification", n.pub());
  }

  /** Appends to the user's event log (read by messenger/events) and pushes to open sockets. */
  void pushEvent(long userId, String type, Object data) {
    Rec ev = Rec.of("id", ++eventCursor, "type", type, "data", data, "created_at", now());
    List<Rec> log = userEvents.computeIfAbsent(userId, k -> new ArrayList<>());
    log.add(ev);
    if (log.size() > 1000) log.remove(0);
    socketSink.accept(userId, GSON.toJson(ev));
  }

  // ---------------------------------------------------------------- uploaded media

  /** Stores an uploaded file and returns its public description (served by /media.php). */
  Rec storeMedia(long owner, Part file, String base, String folder) {
    long id = id();
    String publicId = token(8);
    String name = blank(file.filename) ? "file" : file.filename.replaceAll("[\\\\/]", "_");
    String mime = blank(file.contentType) ? guessMime(name) : file.contentType;
    String path = folder + "/" + publicId + "/" + name;
    Rec m = Rec.of("id", id, "public_id", publicId, "path", path, "type", mime.startsWith("video/") ? "video"
        : mime.startsWith("audio/") ? "audio" : mime.startsWith("image/") ? "image" : "file",
        "mime", mime, "name", name, "size", (long) file.data.length, "created_at", now(),
        "_owner", owner, "_data", file.data);
    media.put(id, m);
    mediaByPath.put(path, m);
    return m;
  }

  Rec mediaView(Rec m, String base) {
    String url = base + "/media.php?path=" + enc(m.s("path"));
    return m.pub("url", url, "thumb_url", url);
  }

  static String guessMime(String name) {
    String n = name.toLowerCase(Locale.ROOT);
    if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
    if (n.endsWith(".png")) return "image/png";
    if (n.endsWith(".gif")) return "image/gif";
    if (n.endsWith(".webp")) return "image/webp";
    if (n.endsWith(".mp4")) return "video/mp4";
    if (n.endsWith(".wav")) return "audio/wav";
    if (n.endsWith(".mp3")) return "audio/mpeg";
    if (n.endsWith(".pdf")) return "application/pdf";
    if (n.endsWith(".txt")) return "text/plain";
    return "application/octet-stream";
  }
}
