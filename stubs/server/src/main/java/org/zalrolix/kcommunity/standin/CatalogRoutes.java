// Stand-in backend for tests and local runs; it is not the real service.
package org.zalrolix.kcommunity.standin;

import static org.zalrolix.kcommunity.standin.Http.*;
import static org.zalrolix.kcommunity.standin.StandInServer.API;

import com.google.gson.JsonParser;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

/**
 * The server's own catalogue content (news, music, games), the app-update offer with its
 * downloadable file, and crash-report intake.
 */
final class CatalogRoutes {
  private CatalogRoutes() {}

  static final int UPDATE_VERSION_CODE = 75;
  static final String UPDATE_VERSION_NAME = "1.5.39";
  static final String UPDATE_PATH = "downloads/stand-in-update-75.apk";

  // ---------------------------------------------------------------- generated files

  /** A short mono 16-bit PCM WAV playing the given notes (Hz), each noteMs long. */
  static byte[] wav(double[] notes, int noteMs) {
    int rate = 22050;
    int perNote = rate * noteMs / 1000;
    int samples = perNote * notes.length;
    ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
    b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
    b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate)
        .putInt(rate * 2).putShort((short) 2).putShort((short) 16);
    b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
    for (int i = 0; i < samples; i++) {
      int inNote = i % perNote;
      double envelope = Math.min(1.0, Math.min(inNote, perNote - inNote) / (rate * 0.01));
      double v = Math.sin(2 * Math.PI * notes[i / perNote] * i / rate) * 0.4 * envelope;
      b.putShort((short) (v * Short.MAX_VALUE));
    }
    return b.array();
  }

  static byte[] png(Color color, String label) {
    try {
      BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = img.createGraphics();
      g.setColor(color);
      g.fillRect(0, 0, 64, 64);
      g.setColor(Color.WHITE);
      g.fillOval(20, 20, 24, 24);
      g.dispose();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ImageIO.write(img, "png", out);
      return out.toByteArray();
    } catch (Exception e) {
      throw new IllegalStateException("cover " + label, e);
    }
  }

  static byte[] updatePackage() {
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
        zip.putNextEntry(new ZipEntry("README.txt"));
        zip.write(("Stand-in update package " + UPDATE_VERSION_NAME + " (" + UPDATE_VERSION_CODE
            + "). Served by the test backend; it is not an installable build.\n").getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
      }
      return bytes.toByteArray();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  // ---------------------------------------------------------------- catalogue content

  static void seed(Store st) {
    String[][] cats = {{"World", "world"}, {"Technology", "technology"}, {"Science", "science"}, {"Sports", "sports"}, {"Culture", "culture"}};
    for (String[] c : cats) {
      st.newsCategories.add(Rec.of("id", st.id(), "name", c[0], "slug", c[1], "description", c[0] + " stories", "parent_id", null));
    }
    Object[][] stories = {
        {"City opens riverside cycling route", "world", "A 12 km path links three neighbourhoods.", false, true},
        {"Community makerspace adds open electronics lab", "technology", "Evening sessions start next week.", false, false},
        {"Students track migratory birds with low-cost sensors", "science", "Volunteer data now covers two seasons.", false, true},
        {"Local league final goes to extra time", "sports", "Live updates from the final as it happened.", true, false},
        {"Open-air film festival announces programme", "culture", "Twenty screenings across five parks.", false, false},
        {"Library extends weekend opening hours", "world", "Reading rooms stay open until 8 pm.", false, false}};
    Instant t = Instant.now().truncatedTo(ChronoUnit.SECONDS);
    int n = 0;
    for (Object[] s : stories) {
      long id = st.id();
      Rec cat = st.newsCategories.stream().filter(c -> c.s("slug").equals(s[1])).findFirst().orElseThrow();
      String title = (String) s[0];
      String body = s[2] + " " + title + " was reported by the community desk. This article is part of the stand-in"
          + " server's sample catalogue used in tests and local runs.";
      Rec a = Rec.of("id", id, "slug", CommunityRoutes.slug(title), "title", title, "dek", s[2], "body_text", body,
          "body_html", "<p>" + body + "</p>", "category_id", cat.l("id"), "category_name", cat.s("name"), "category_slug", cat.s("slug"),
          "author_name", "Community Desk", "author_bio", "Newsroom of the sample catalogue.", "content_type", "standard_article",
          "language_code", "en", "verification_status", "verified", "featured_image", null, "image_alt", title,
          "gallery", List.of(), "video_url", null, "kvideo_slug", null, "location", "Riverside", "tags", List.of(cat.s("slug"), "local"),
          "is_breaking", s[3], "is_top_story", s[4], "is_editor_pick", n == 1, "is_sponsored", false, "comments_enabled", true,
          "published_at", t.minus(n * 3L, ChronoUnit.HOURS).toString(), "updated_at", t.minus(n * 3L, ChronoUnit.HOURS).toString(),
          "views", 0L, "shares", 0L, "source_url", null, "canonical_url", null,
          "live_updates", (boolean) s[3] ? List.of(Rec.of("text", "Kick-off.", "is_pinned", false, "created_at", t.minus(2, ChronoUnit.HOURS).toString()),
              Rec.of("text", "Full time: 2-2, extra time begins.", "is_pinned", true, "created_at", t.minus(1, ChronoUnit.HOURS).toString())) : List.of(),
          "sources", List.of(Rec.of("label", "Community desk", "url", null, "notes", "Sample content")), "poll", null);
      if (n == 0) {
        a.put("poll", Rec.of("id", st.id(), "question", "Will you use the new route?", "multiple_choice", false, "closes_at", null,
            "_options", List.of("Daily", "Weekly", "Rarely")));
      }
      if (n == 4) {
        // The festival story embeds media: a video (video_url) and a web player in its body.
        a.put("video_url", "https://video.example/festival/trailer.mp4");
        a.put("body_html", a.s("body_html") + "<iframe src=\"https://video.example/embed/festival-programme\"></iframe>");
      }
      st.articles.put(id, a);
      n++;
    }

    String[][] gameRows = {{"Word Ladder", "Puzzle"}, {"Quick Sums", "Math"}, {"Memory Tiles", "Memory"}};
    for (String[] g : gameRows) {
      long id = st.id();
      String slug = CommunityRoutes.slug(g[0]);
      st.games.add(Rec.of("id", id, "name", g[0], "slug", slug, "description", g[0] + " - a small browser game.", "category", g[1],
          "game_url", "/games/" + id, "status", "active"));
    }

    Object[][] music = {
        {"Loopback Trio", "First Light", new String[] {"Morning Scale", "Open Port", "Handshake"}, new Color(0x3b82f6)},
        {"Null Pointers", "Stand-in Sessions", new String[] {"Keep Alive", "Refresh Token"}, new Color(0x10b981)}};
    double[] base = {261.63, 293.66, 329.63, 349.23, 392.0, 440.0, 493.88, 523.25};
    int trackNo = 0;
    for (Object[] m : music) {
      long artistId = st.id();
      long albumId = st.id();
      String[] titles = (String[]) m[2];
      st.artists.put(artistId, Rec.of("id", artistId, "name", m[0], "image_url", null, "track_count", titles.length));
      st.staticFiles.put("cover/" + albumId, png((Color) m[3], (String) m[1]));
      st.albums.put(albumId, Rec.of("id", albumId, "title", m[1], "artist_name", m[0], "cover_url", "/media/music/cover/" + albumId,
          "release_date", "2024-0" + (trackNo + 1) + "-01", "track_count", titles.length));
      for (int i = 0; i < titles.length; i++) {
        long id = st.id();
        double[] notes = new double[6];
        for (int k = 0; k < notes.length; k++) notes[k] = base[(k * (i + 2) + trackNo) % base.length];
        byte[] audio = wav(notes, 250);
        st.staticFiles.put("track/" + id, audio);
        st.tracks.put(id, Rec.of("id", id, "title", titles[i], "slug", CommunityRoutes.slug(titles[i]), "artist_name", m[0],
            "album_title", m[1], "album_id", albumId, "album_cover_url", "/media/music/cover/" + albumId,
            "cover_url", "/media/music/cover/" + albumId, "stream_url", "/media/music/track/" + id,
            "download_url", "/media/music/track/" + id + "?download=1", "duration", 2, "file_size", (long) audio.length,
            "track_number", i + 1, "genre", trackNo == 0 ? "Ambient" : "Electronic", "download_allowed", true,
            "offline_cache_allowed", true, "streaming_enabled", true, "plays", 0L));
      }
      trackNo++;
    }
    st.staticFiles.put(UPDATE_PATH, updatePackage());
  }

  static Rec absolute(Rec r, String base, String... keys) {
    for (String k : keys) {
      String v = r.s(k);
      if (v != null && v.startsWith("/")) r.put(k, base + v);
    }
    return r;
  }

  static Rec articleView(Store st, Rec a, long viewer, boolean full) {
    Rec v = a.pub("is_bookmarked", a.<Long, Rec>map("_bookmarks").containsKey(viewer));
    if (a.get("poll") instanceof Rec poll) {
      Map<Long, String> votes = poll.map("_votes");
      List<Rec> options = new ArrayList<>();
      for (String o : poll.<String>list("_options")) {
        options.add(Rec.of("value", o, "votes", votes.values().stream().filter(o::equals).count()));
      }
      v.put("poll", poll.pub("options", options, "my_vote", votes.get(viewer)));
    }
    List<Rec> comments = new ArrayList<>();
    if (full) for (Rec c : a.<Rec>list("_comments")) comments.add(c.pub());
    v.put("comments", comments);
    v.put("comment_count", a.<Rec>list("_comments").size());
    return v;
  }

  static Rec requireArticle(Store st, long id) {
    Rec a = st.articles.get(id);
    if (a == null) throw notFound("Article");
    return a;
  }

  static Rec catalog(Store st, Ctx c, String q, String category, int page, int per, boolean full) {
    List<Rec> all = new ArrayList<>();
    for (Rec a : st.articles.values()) {
      boolean text = contains(a.s("title"), q) || contains(a.s("dek"), q) || contains(a.s("body_text"), q)
          || a.<String>list("tags").stream().anyMatch(t -> contains(t, q));
      boolean cat = category.isEmpty() || category.equalsIgnoreCase(a.s("category_slug")) || category.equalsIgnoreCase(a.s("category_name"))
          || category.equals(String.valueOf(a.l("category_id")));
      if (text && cat) all.add(a);
    }
    all.sort(Comparator.comparing((Rec a) -> a.s("published_at")).reversed());
    page = Math.max(1, page);
    per = Math.max(1, Math.min(100, per));
    List<Rec> articles = new ArrayList<>();
    for (Rec a : all.subList(Math.min(all.size(), (page - 1) * per), Math.min(all.size(), page * per))) articles.add(articleView(st, a, c.uid(), full));
    List<Rec> featured = new ArrayList<>();
    for (Rec a : st.articles.values()) if (a.b("is_top_story") || a.b("is_editor_pick")) featured.add(articleView(st, a, c.uid(), false));
    List<Rec> trending = new ArrayList<>(st.articles.values());
    trending.sort(Comparator.comparingLong((Rec a) -> a.l("views")).reversed());
    List<Rec> trendingViews = new ArrayList<>();
    for (Rec a : trending.subList(0, Math.min(5, trending.size()))) trendingViews.add(articleView(st, a, c.uid(), false));
    List<Rec> categories = new ArrayList<>();
    for (Rec cat : st.newsCategories) {
      categories.add(cat.pub("article_count", st.articles.values().stream().filter(a -> a.l("category_id") == cat.l("id")).count()));
    }
    return Rec.of("articles", articles, "featured", featured, "trending", trendingViews, "categories", categories, "page", page,
        "per", per, "total", all.size(), "query", q, "category", category, "revision", String.valueOf(st.newsRevision));
  }

  static void register(StandInServer.Router r, Store st) {
    seed(st);
    String N = API + "news/";

    r.get(N + "bootstrap", c -> catalog(st, c, c.q("q", ""), c.q("category", ""), c.qi("page", 1), c.qi("per", 20), false));
    r.get(N + "offline-pack", c -> catalog(st, c, "", "", c.qi("page", 1), c.qi("per", 50), true));

    r.get(N + "article", c -> {
      long id = c.ql("id", 0);
      String slug = c.q("slug", "");
      for (Rec a : st.articles.values()) {
        if ((id > 0 && a.l("id") == id) || (id <= 0 && !slug.isEmpty() && slug.equals(a.s("slug")))) return articleView(st, a, c.uid(), true);
      }
      throw notFound("Article");
    });

    r.get(N + "sync", c -> {
      String rev = String.valueOf(st.newsRevision);
      return Rec.of("changed", !rev.equals(c.q("cursor", null)), "revision", rev, "server_time", now());
    });

    r.get(N + "bookmarks", c -> {
      List<Rec> out = new ArrayList<>();
      for (Rec a : st.articles.values()) {
        Rec b = a.<Long, Rec>map("_bookmarks").get(c.uid());
        if (b != null) out.add(articleView(st, a, c.uid(), false).with("bookmark", b));
      }
      return out;
    });

    r.post(N + "bookmark", c -> {
      Rec a = requireArticle(st, c.l("article_id"));
      if (c.b("remove")) {
        a.<Long, Rec>map("_bookmarks").remove(c.uid());
        return Reply.ok(Rec.of("article_id", a.l("id"), "is_bookmarked", false), "Bookmark removed.");
      }
      Rec b = Rec.of("scroll_percent", c.dOrNull("scroll_percent") == null ? 0.0 : c.dOrNull("scroll_percent"),
          "anchor_text", c.s("anchor_text"), "note", c.s("note"), "saved_at", now());
      a.<Long, Rec>map("_bookmarks").put(c.uid(), b);
      return Reply.ok(Rec.of("article_id", a.l("id"), "is_bookmarked", true, "bookmark", b), "Saved for later.");
    });

    r.post(N + "read", c -> {
      Rec a = requireArticle(st, c.l("article_id"));
      a.put("views", a.l("views") + 1);
      Map<String, Object> history = c.user.map("_news_reads");
      history.put(String.valueOf(a.l("id")), Rec.of("read_seconds", c.l("read_seconds"), "read_at", now()));
      return Rec.of("article_id", a.l("id"), "views", a.l("views"));
    });

    r.post(N + "comment", c -> {
      Rec a = requireArticle(st, c.l("article_id"));
      check(a.b("comments_enabled"), "comments_closed", "Comments are closed for this story.");
      Rec cm = Rec.of("id", st.id(), "body", c.req("body", "Comment"), "author_name", c.user.s("display_name"), "created_at", now(),
          "updated_at", now(), "likes", 0, "is_pinned", false, "_user", c.uid());
      a.<Rec>list("_comments").add(cm);
      st.newsRevision++;
      return Reply.ok(Rec.of("id", cm.l("id"), "comment", cm.pub(), "comment_count", a.<Rec>list("_comments").size()), "Comment posted.");
    });

    r.post(N + "poll", c -> {
      long pollId = c.l("poll_id");
      for (Rec a : st.articles.values()) {
        if (a.get("poll") instanceof Rec poll && poll.l("id") == pollId) {
          String option = c.req("option", "Option");
          check(poll.<String>list("_options").contains(option), "validation", "That is not one of the poll options.");
          check(poll.get("closes_at") == null || poll.s("closes_at").compareTo(Instant.now().toString()) > 0, "poll_closed", "This poll is closed.");
          poll.<Long, String>map("_votes").put(c.uid(), option);
          st.newsRevision++;
          return Reply.ok(Rec.of("poll", articleView(st, a, c.uid(), false).get("poll")), "Vote recorded.");
        }
      }
      throw notFound("Poll");
    });

    r.post(N + "report", c -> {
      Rec a = requireArticle(st, c.l("article_id"));
      Rec rep = Rec.of("id", st.id(), "article_id", a.l("id"), "reason", c.s("reason").isEmpty() ? "other" : c.s("reason"),
          "details", c.s("details"), "status", "pending", "created_at", now(), "_user", c.uid());
      st.newsReports.add(rep);
      return Reply.ok(rep.pub(), "Thanks, the editors will review this story.");
    });

    // ------------------------------------------------------------ music
    r.get(API + "music/catalog", c -> {
      String q = c.q("q", "");
      List<Rec> tracks = new ArrayList<>();
      for (Rec t : st.tracks.values()) {
        if (contains(t.s("title"), q) || contains(t.s("artist_name"), q) || contains(t.s("album_title"), q) || contains(t.s("genre"), q)) {
          tracks.add(absolute(t.pub(), c.base, "album_cover_url", "cover_url", "stream_url", "download_url"));
        }
      }
      int page = Math.max(1, c.qi("page", 1));
      int per = Math.max(1, Math.min(200, c.qi("per", 100)));
      List<Rec> pageTracks = new ArrayList<>(tracks.subList(Math.min(tracks.size(), (page - 1) * per), Math.min(tracks.size(), page * per)));
      List<Rec> albums = new ArrayList<>();
      for (Rec a : st.albums.values()) if (contains(a.s("title"), q) || contains(a.s("artist_name"), q) || tracks.stream().anyMatch(t -> t.l("album_id") == a.l("id"))) albums.add(absolute(a.pub(), c.base, "cover_url"));
      List<Rec> artists = new ArrayList<>();
      for (Rec a : st.artists.values()) if (contains(a.s("name"), q) || tracks.stream().anyMatch(t -> a.s("name").equals(t.s("artist_name")))) artists.add(a.pub());
      return Rec.of("tracks", pageTracks, "albums", albums, "artists", artists, "query", q, "page", page, "per", per, "total", tracks.size());
    });

    r.post(API + "music/play", c -> {
      Rec t = st.tracks.get(c.l("id"));
      if (t == null) throw notFound("Track");
      t.put("plays", t.l("plays") + 1);
      c.user.<String, Object>map("_music_history").put(String.valueOf(t.l("id")), now());
      return Rec.of("id", t.l("id"), "plays", t.l("plays"));
    });

    r.open("GET", "media/music/track/{id}", c -> {
      byte[] data = st.staticFiles.get("track/" + c.var("id"));
      if (data == null) return Reply.raw(404, "text/plain; charset=utf-8", "Not found".getBytes());
      Reply reply = Reply.raw(200, "audio/wav", data);
      if (c.qb("download")) reply.header("Content-Disposition", "attachment; filename=\"track-" + c.var("id") + ".wav\"");
      return reply;
    });

    r.open("GET", "media/music/cover/{id}", c -> {
      byte[] data = st.staticFiles.get("cover/" + c.var("id"));
      return data == null ? Reply.raw(404, "text/plain; charset=utf-8", "Not found".getBytes()) : Reply.raw(200, "image/png", data);
    });

    r.open("GET", "games/{id}", c -> {
      for (Rec g : st.games) {
        if (g.l("id") == c.var("id")) {
          String html = "<!doctype html><html><head><title>" + g.s("name") + "</title></head><body><h1>" + g.s("name")
              + "</h1><p>" + g.s("description") + "</p></body></html>";
          return Reply.raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
      }
      return Reply.raw(404, "text/plain; charset=utf-8", "Not found".getBytes());
    });

    // ------------------------------------------------------------ app update and diagnostics
    r.open("GET", API + "app/update", c -> {
      byte[] pkg = st.staticFiles.get(UPDATE_PATH);
      return Rec.of("available", true, "version_code", UPDATE_VERSION_CODE, "version_name", UPDATE_VERSION_NAME,
          "sha256", sha256(pkg), "size", (long) pkg.length, "download_url", c.base + "/" + UPDATE_PATH,
          "release_notes", "Stand-in update offered by the test backend.", "mandatory", false);
    });

    r.open("GET", UPDATE_PATH, c -> Reply.raw(200, "application/vnd.android.package-archive", st.staticFiles.get(UPDATE_PATH))
        .header("Content-Disposition", "attachment; filename=\"stand-in-update-75.apk\""));

    r.open("POST", API + "diagnostics/crash-report", c -> {
      String body = new String(c.body, StandardCharsets.UTF_8);
      try {
        check(JsonParser.parseString(body).isJsonObject(), "validation", "The crash report must be a JSON object.");
      } catch (RuntimeException e) {
        if (e instanceof ApiError) throw e;
        throw new ApiError(400, "bad_request", "The crash report must be a JSON object.");
      }
      st.crashReports.add(body);
      String reportId = c.s("report_id");
      return Reply.ok(Rec.of("report_id", reportId, "stored", true, "received_at", now()), "Crash report received.");
    });
  }
}
