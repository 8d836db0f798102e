// Stand-in backend for tests and local runs; it is not the real service.
package org.zalrolix.kcommunity.standin;

import static org.zalrolix.kcommunity.standin.Http.*;
import static org.zalrolix.kcommunity.standin.StandInServer.API;

import com.google.gson.JsonElement;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/** Feed, posts, stories, reels, groups, pages, events, jobs, marketplace, search and sync. */
final class CommunityRoutes {
  private CommunityRoutes() {}

  private static final String C = API + "community/";

  // ---------------------------------------------------------------- posts

  static List<Rec> visiblePosts(Store st, long viewer) {
    List<Rec> out = new ArrayList<>();
    for (Rec p : st.posts.values()) {
      long author = p.l("_author");
      if (author != viewer && st.blocked(viewer, author)) continue;
      String vis = String.valueOf(p.s("visibility")).toLowerCase(Locale.ROOT);
      if ((vis.equals("only_me") || vis.equals("private")) && author != viewer) continue;
      if ((vis.equals("friends") || vis.equals("connections")) && author != viewer && !st.friends(author, viewer)) continue;
      if ("group".equals(p.s("_target_type"))) {
        Rec g = st.groups.get(p.l("_target_id"));
        if (g == null || ("private".equals(g.s("privacy")) && !activeMember(g, viewer))) continue;
      }
      out.add(p);
    }
    out.sort(Comparator.comparingLong((Rec p) -> p.l("id")).reversed());
    return out;
  }

  static Rec postView(Store st, Rec p, long viewer) {
    Map<Long, String> reactions = p.map("_reactions");
    Set<Long> reporters = new LinkedHashSet<>();
    boolean resolved = false;
    for (Rec rep : st.reports) {
      if ("post".equals(rep.s("subject_type")) && rep.l("subject_id") == p.l("id") && rep.l("_reporter") == viewer) {
        reporters.add(viewer);
        resolved |= "resolved".equals(rep.s("status"));
      }
    }
    List<Rec> comments = new ArrayList<>();
    for (Rec cm : p.<Rec>list("_comments")) comments.add(cm.pub("author_name", st.name(cm.l("user_id"))));
    Rec author = st.user(p.l("_author"));
    return p.pub("is_mine", p.l("_author") == viewer, "report_pending", !reporters.isEmpty() && !resolved,
        "report_resolved", resolved, "author_name", st.name(p.l("_author")),
        "author_handle", author == null ? null : author.s("handle"), "reaction_count", reactions.size(),
        "my_reaction", reactions.get(viewer), "comment_count", comments.size(), "comments", comments,
        "share_count", p.l("_shares"));
  }

  static Rec requirePost(Store st, long id, long viewer) {
    Rec p = st.posts.get(id);
    if (p == null || !visiblePosts(st, viewer).contains(p)) throw notFound("Post");
    return p;
  }

  /** Builds media_json from uploaded media ids plus any media objects sent by the client. */
  static List<Object> mediaList(Store st, Ctx c, String base) {
    List<Object> out = new ArrayList<>();
    for (JsonElement e : c.arr("media_ids")) {
      Rec m = st.media.get(e.getAsLong());
      if (m == null || m.l("_owner") != c.uid()) throw notFound("Uploaded media " + e.getAsLong());
      out.add(st.mediaView(m, base));
    }
    for (JsonElement e : c.arr("media_json")) out.add(GSON.fromJson(e, Object.class));
    return out;
  }

  // ---------------------------------------------------------------- groups and pages

  static Rec memberRec(Rec g, long user) {
    return g.<Long, Rec>map("_members").get(user);
  }

  static boolean activeMember(Rec g, long user) {
    Rec m = memberRec(g, user);
    return m != null && "active".equals(m.s("status"));
  }

  static boolean canManageGroup(Rec g, long user) {
    Rec m = memberRec(g, user);
    return m != null && "active".equals(m.s("status")) && List.of("owner", "admin").contains(m.s("role"));
  }

  static Rec groupView(Rec g, long viewer) {
    Rec m = memberRec(g, viewer);
    long count = g.<Long, Rec>map("_members").values().stream().filter(x -> "active".equals(x.s("status"))).count();
    return g.pub("member_count", count, "is_mine", g.l("_owner") == viewer,
        "role_key", m == null ? null : m.s("role"), "membership_status", m == null ? "none" : m.s("status"));
  }

  static Rec requireGroup(Store st, long id) {
    Rec g = st.groups.get(id);
    if (g == null) throw notFound("Group");
    return g;
  }

  static String pageRole(Rec p, long user) {
    return p.<Long, String>map("_team").get(user);
  }

  static Rec pageView(Rec p, long viewer) {
    return p.pub("follower_count", (long) p.<Long>list("_followers").size(), "is_mine", p.l("_owner") == viewer,
        "role_key", pageRole(p, viewer));
  }

  static Rec requirePage(Store st, long id) {
    Rec p = st.pages.get(id);
    if (p == null) throw notFound("Page");
    return p;
  }

  static String slug(String s) {
    return s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
  }

  // ---------------------------------------------------------------- jobs and marketplace

  static Rec jobView(Store st, Rec j, long viewer) {
    Rec app = null;
    for (Rec a : st.applications.values()) if (a.l("job_id") == j.l("id") && a.l("applicant_id") == viewer) app = a;
    long count = st.applications.values().stream().filter(a -> a.l("job_id") == j.l("id")).count();
    return j.pub("applicant_count", count, "has_applied", app != null, "is_saved", j.<Long>list("_saved").contains(viewer),
        "application_status", app == null ? null : app.s("status"));
  }

  static Rec requireJob(Store st, long id) {
    Rec j = st.jobs.get(id);
    if (j == null) throw notFound("Job");
    return j;
  }

  static Rec listingView(Store st, Rec l, long viewer) {
    Double highest = null;
    for (Rec b : l.<Rec>list("_bids")) highest = highest == null ? b.d("amount") : Math.max(highest, b.d("amount"));
    return l.pub("owner_name", st.name(l.l("owner_id")), "is_following", l.<Long>list("_followers").contains(viewer),
        "highest_bid", highest, "bid_count", l.<Rec>list("_bids").size());
  }

  static Rec requireListing(Store st, long id) {
    Rec l = st.listings.get(id);
    if (l == null) throw notFound("Listing");
    return l;
  }

  static List<Rec> visibleStories(Store st, long viewer) {
    List<Rec> out = new ArrayList<>();
    String nowIso = Instant.now().toString();
    for (Rec s : st.stories.values()) {
      long author = s.l("_author");
      if (s.s("expires_at").compareTo(nowIso) < 0 || (author != viewer && st.blocked(viewer, author))) continue;
      if (!"public".equals(s.s("visibility")) && author != viewer && !st.friends(author, viewer)) continue;
      out.add(s.pub("is_mine", author == viewer, "display_name", st.name(author)));
    }
    out.sort(Comparator.comparingLong((Rec s) -> s.l("id")).reversed());
    return out;
  }

  static List<Rec> reels(Store st, long viewer) {
    List<Rec> out = new ArrayList<>();
    for (Rec p : visiblePosts(st, viewer)) {
      if (!List.of("video", "reel").contains(p.s("post_type"))) continue;
      Rec author = st.user(p.l("_author"));
      out.add(Rec.of("id", p.l("id"), "user_id", p.l("_author"), "body", p.s("body"), "media_json", p.get("media_json"),
          "created_at", p.s("created_at"), "display_name", st.name(p.l("_author")),
          "handle", author == null ? null : author.s("handle")));
    }
    return out;
  }

  static Rec eventView(Rec e, long viewer) {
    return e.pub("is_mine", e.l("_owner") == viewer);
  }

  static Rec bootstrap(Store st, Ctx c) {
    long me = c.uid();
    List<Rec> feed = new ArrayList<>();
    for (Rec p : visiblePosts(st, me)) {
      if (p.get("_target_type") == null || "group".equals(p.s("_target_type")) || "page".equals(p.s("_target_type"))) {
        if (feed.size() < 100) feed.add(postView(st, p, me));
      }
    }
    List<Rec> groups = new ArrayList<>();
    for (Rec g : st.groups.values()) groups.add(groupView(g, me));
    List<Rec> pages = new ArrayList<>();
    for (Rec p : st.pages.values()) pages.add(pageView(p, me));
    List<Rec> events = new ArrayList<>();
    for (Rec e : st.events.values()) events.add(eventView(e, me));
    List<Rec> jobs = new ArrayList<>();
    for (Rec j : st.jobs.values()) if (jobs.size() < 50) jobs.add(jobView(st, j, me));
    List<Rec> market = new ArrayList<>();
    for (Rec l : st.listings.values()) if (!"removed".equals(l.s("status"))) market.add(listingView(st, l, me));
    List<Rec> notes = new ArrayList<>();
    for (Rec n : st.notifications.getOrDefault(me, List.of())) notes.add(n.pub());
    return Rec.of("profile", st.profile(c.user), "posts", feed, "stories", visibleStories(st, me), "reels", reels(st, me),
        "groups", groups, "pages", pages, "notifications", notes, "events", events, "jobs", jobs, "marketplace", market,
        "games", games(st, c.base), "calendar", WorkspaceRoutes.calendarList(st, me));
  }

  static List<Rec> games(Store st, String base) {
    List<Rec> out = new ArrayList<>();
    for (Rec g : st.games) out.add(CatalogRoutes.absolute(g.pub(), base, "game_url"));
    return out;
  }

  static void register(StandInServer.Router r, Store st) {
    r.get(C + "games", c -> games(st, c.base));
    r.get(C + "bootstrap", c -> bootstrap(st, c));

    // ------------------------------------------------------------ media
    r.post(C + "media", c -> {
      Part f = c.file();
      check(f.data.length > 0, "validation", "The uploaded file is empty.");
      Rec m = st.storeMedia(c.uid(), f, c.base, "uploads/community");
      return Reply.ok(st.mediaView(m, c.base), "Media uploaded.");
    });

    r.open("GET", "media.php", c -> {
      Rec m = st.mediaByPath.get(c.q("path", "").replaceAll("^/+", ""));
      if (m == null) return Reply.raw(404, "text/plain; charset=utf-8", "Not found".getBytes());
      return Reply.raw(200, m.s("mime"), (byte[]) m.get("_data")).header("Cache-Control", "max-age=3600");
    });

    // ------------------------------------------------------------ posts, stories, reactions
    r.post(C + "posts", c -> {
      String body = c.s("body");
      List<Object> media = mediaList(st, c, c.base);
      check(!body.isEmpty() || !media.isEmpty(), "validation", "Write something or attach media first.");
      String targetType = c.s("target_type");
      long targetId = c.l("target_id");
      if (!targetType.isEmpty() && targetId > 0) {
        if (targetType.equals("group")) {
          check(activeMember(requireGroup(st, targetId), c.uid()), "forbidden", "Join the group before posting.");
        } else if (targetType.equals("page")) {
          check(pageRole(requirePage(st, targetId), c.uid()) != null, "forbidden", "Only the page team can post here.");
        } else {
          throw fail("validation", "Unknown post target: " + targetType);
        }
      } else {
        targetType = null;
      }
      long id = st.id();
      Rec p = Rec.of("id", id, "user_id", c.uid(), "body", body, "post_type", c.s("post_type").isEmpty() ? "text" : c.s("post_type"),
          "visibility", c.s("visibility").isEmpty() ? "public" : c.s("visibility"), "media_json", media,
          "created_at", now(), "emoji", c.s("emoji"), "location", c.s("location"), "poll_options", c.plain("poll_options"),
          "tags", c.plain("tags"), "link_preview", c.plain("link_preview"), "target_type", targetType,
          "target_id", targetType == null ? null : targetId, "_author", c.uid(), "_target_type", targetType, "_target_id", targetId);
      st.posts.put(id, p);
      st.touch("post", id, "create", null);
      return Reply.ok(Rec.of("id", id, "post", postView(st, p, c.uid())), "Published.");
    });

    r.post(C + "posts/edit", c -> {
      Rec p = requirePost(st, c.l("post_id"), c.uid());
      check(p.l("_author") == c.uid(), "forbidden", "Only the author can edit this post.");
      p.put("body", c.s("body"));
      if (!c.s("post_type").isEmpty()) p.put("post_type", c.s("post_type"));
      if (!c.s("visibility").isEmpty()) p.put("visibility", c.s("visibility"));
      if (c.has("media_json")) p.put("media_json", c.plain("media_json"));
      p.put("updated_at", now());
      st.touch("post", p.l("id"), "update", null);
      return Reply.ok(Rec.of("id", p.l("id"), "post", postView(st, p, c.uid())), "Post updated.");
    });

    r.post(C + "posts/delete", c -> {
      Rec p = requirePost(st, c.l("post_id"), c.uid());
      boolean groupManager = "group".equals(p.s("_target_type")) && st.groups.containsKey(p.l("_target_id"))
          && canManageGroup(st.groups.get(p.l("_target_id")), c.uid());
      check(p.l("_author") == c.uid() || groupManager, "forbidden", "Only the author can delete this post.");
      st.posts.remove(p.l("id"));
      st.touch("post", p.l("id"), "delete", null);
      return Reply.ok(Rec.of("id", p.l("id"), "deleted", true), "Post deleted.");
    });

    r.post(C + "stories", c -> {
      List<Object> media = mediaList(st, c, c.base);
      check(!media.isEmpty() || !c.s("caption").isEmpty(), "validation", "A story needs media or a caption.");
      long id = st.id();
      Rec s = Rec.of("id", id, "user_id", c.uid(), "media_json", media, "caption", c.s("caption"), "created_at", now(),
          "expires_at", Instant.now().plus(24, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString(),
          "display_name", c.user.s("display_name"), "handle", c.user.s("handle"),
          "visibility", c.s("visibility").isEmpty() ? "connections" : c.s("visibility"), "_author", c.uid());
      st.stories.put(id, s);
      st.touch("story", id, "create", null);
      return Reply.ok(Rec.of("id", id, "story", s.pub("is_mine", true)), "Story shared.");
    });

    r.post(C + "reactions", c -> {
      Rec p = requirePost(st, c.l("post_id"), c.uid());
      String reaction = c.s("reaction").isEmpty() ? "like" : c.s("reaction").toLowerCase(Locale.ROOT);
      Map<Long, String> reactions = p.map("_reactions");
      boolean active;
      if (reaction.equals("share")) {
        p.put("_shares", p.l("_shares") + 1);
        active = true;
      } else if (reaction.equals(reactions.get(c.uid())) || reaction.equals("unlike") || reaction.equals("none")) {
        reactions.remove(c.uid());
        active = false;
      } else {
        reactions.put(c.uid(), reaction);
        active = true;
        if (p.l("_author") != c.uid()) st.notify(p.l("_author"), "reaction", st.name(c.uid()) + " reacted to your post.");
      }
      st.touch("post", p.l("id"), "reaction", null);
      Map<String, Integer> counts = new LinkedHashMap<>();
      reactions.values().forEach(v -> counts.merge(v, 1, Integer::sum));
      return Reply.ok(Rec.of("post_id", p.l("id"), "reaction", reaction, "active", active, "reaction_count", reactions.size(),
          "counts", counts, "share_count", p.l("_shares")), active ? "Reaction saved." : "Reaction removed.");
    });

    r.post(C + "comments", c -> {
      Rec p = requirePost(st, c.l("post_id"), c.uid());
      String body = c.req("body", "Comment");
      long parent = c.l("parent_id");
      if (parent > 0) check(p.<Rec>list("_comments").stream().anyMatch(x -> x.l("id") == parent), "not_found", "The parent comment was not found.");
      Rec cm = Rec.of("id", st.id(), "post_id", p.l("id"), "parent_id", parent, "user_id", c.uid(), "body", body, "created_at", now());
      p.<Rec>list("_comments").add(cm);
      if (p.l("_author") != c.uid()) st.notify(p.l("_author"), "comment", st.name(c.uid()) + " commented on your post.");
      st.touch("post", p.l("id"), "comment", null);
      return Reply.ok(Rec.of("id", cm.l("id"), "comment", cm.pub("author_name", st.name(c.uid())),
          "comment_count", p.<Rec>list("_comments").size()), "Comment added.");
    });

    r.post(C + "reports", c -> {
      String type = c.s("subject_type").isEmpty() ? "post" : c.s("subject_type").toLowerCase(Locale.ROOT);
      long id = c.l("subject_id");
      boolean exists = switch (type) {
        case "post" -> st.posts.containsKey(id);
        case "story" -> st.stories.containsKey(id);
        case "user", "profile", "member" -> st.users.containsKey(id);
        case "group" -> st.groups.containsKey(id);
        case "page" -> st.pages.containsKey(id);
        case "job" -> st.jobs.containsKey(id);
        case "listing", "marketplace" -> st.listings.containsKey(id);
        case "event" -> st.events.containsKey(id);
        case "comment" -> st.posts.values().stream().anyMatch(p -> p.<Rec>list("_comments").stream().anyMatch(x -> x.l("id") == id));
        default -> throw fail("validation", "Unknown report subject: " + type);
      };
      if (!exists) throw notFound("The reported " + type);
      for (Rec rep : st.reports) {
        if (rep.l("_reporter") == c.uid() && type.equals(rep.s("subject_type")) && rep.l("subject_id") == id) {
          return Reply.ok(rep.pub(), "You already reported this; it is under review.");
        }
      }
      Rec rep = Rec.of("id", st.id(), "subject_type", type, "subject_id", id, "reason", c.s("reason").isEmpty() ? "Member report" : c.s("reason"),
          "details", c.s("details"), "status", "pending", "created_at", now(), "_reporter", c.uid());
      st.reports.add(rep);
      return Reply.ok(rep.pub(), "Report submitted. Thank you.");
    });

    // ------------------------------------------------------------ events
    r.post(C + "events", c -> {
      long id = st.id();
      Rec e = Rec.of("id", id, "title", c.req("title", "Title"), "description", c.s("description"), "starts_at", c.s("starts_at"),
          "ends_at", c.s("ends_at"), "location", c.s("location"), "status", "scheduled", "reminder_minutes", c.l("reminder_minutes"),
          "recurrence_rule", c.s("recurrence_rule"), "media_json", c.plain("media_json") == null ? List.of() : c.plain("media_json"),
          "owner_id", c.uid(), "created_at", now(), "_owner", c.uid());
      st.events.put(id, e);
      st.touch("event", id, "create", null);
      return Reply.ok(Rec.of("id", id, "event", eventView(e, c.uid())), "Event created.");
    });

    // ------------------------------------------------------------ groups
    r.get(C + "groups", c -> {
      List<Rec> out = new ArrayList<>();
      for (Rec g : st.groups.values()) {
        if (contains(g.s("name"), c.q("q", "")) || contains(g.s("description"), c.q("q", ""))) out.add(groupView(g, c.uid()));
      }
      return out;
    });

    r.post(C + "groups", c -> {
      String name = c.req("name", "Group name");
      String privacy = c.s("privacy").isEmpty() ? "public" : c.s("privacy").toLowerCase(Locale.ROOT);
      check(List.of("public", "private").contains(privacy), "validation", "Privacy must be public or private.");
      long id = st.id();
      Rec g = Rec.of("id", id, "name", name, "description", c.s("description"), "privacy", privacy, "slug", slug(name) + "-" + id,
          "rules", "", "settings", new LinkedHashMap<String, Object>(), "created_at", now(), "_owner", c.uid());
      g.<Long, Rec>map("_members").put(c.uid(), Rec.of("role", "owner", "status", "active", "created_at", now()));
      st.groups.put(id, g);
      st.touch("group", id, "create", null);
      return Reply.ok(Rec.of("id", id, "group", groupView(g, c.uid())), "Group created.");
    });

    r.get(C + "groups/{id}", c -> {
      Rec g = requireGroup(st, c.var("id"));
      Rec m = memberRec(g, c.uid());
      boolean canSee = "public".equals(g.s("privacy")) || activeMember(g, c.uid());
      List<Rec> feed = new ArrayList<>();
      if (canSee) {
        for (Rec p : visiblePosts(st, c.uid())) {
          if ("group".equals(p.s("_target_type")) && p.l("_target_id") == g.l("id")) feed.add(postView(st, p, c.uid()));
        }
      }
      return Rec.of("group", groupView(g, c.uid()), "role", m == null ? "" : m.s("role"), "settings", g.get("settings"),
          "members", canSee ? groupMembers(st, g, "", canManageGroup(g, c.uid())) : List.of(), "feed", feed, "can_manage", canManageGroup(g, c.uid()),
          "rules", g.s("rules"));
    });

    r.get(C + "groups/{id}/members", c -> {
      Rec g = requireGroup(st, c.var("id"));
      check("public".equals(g.s("privacy")) || activeMember(g, c.uid()), "forbidden", "Join the group to see its members.");
      return groupMembers(st, g, c.q("q", ""), canManageGroup(g, c.uid()));
    });

    r.get(C + "groups/{id}/invites", c -> {
      Rec g = requireGroup(st, c.var("id"));
      check(canManageGroup(g, c.uid()), "forbidden", "Only group admins can see invites.");
      List<Rec> out = new ArrayList<>();
      for (Rec i : g.<Rec>list("_invites")) out.add(i.pub());
      return out;
    });

    r.post(C + "groups/{id}/invites", c -> {
      Rec g = requireGroup(st, c.var("id"));
      check(activeMember(g, c.uid()), "forbidden", "Only members can invite people.");
      Rec invitee = c.l("invitee_id") > 0 ? st.user(c.l("invitee_id")) : st.findUser(c.s("invitee_email"));
      if (invitee == null) throw notFound("The invited member");
      long iid = invitee.l("id");
      check(!activeMember(g, iid), "already_member", "That person is already a member.");
      Rec inv = Rec.of("id", st.id(), "group_id", g.l("id"), "invitee_id", iid, "invitee_email", invitee.s("email"),
          "invitee_name", invitee.s("display_name"), "message", c.s("message"), "status", "pending", "invited_by", c.uid(),
          "created_at", now());
      g.<Rec>list("_invites").add(inv);
      g.<Long, Rec>map("_members").putIfAbsent(iid, Rec.of("role", "member", "status", "invited", "created_at", now()));
      st.notify(iid, "group_invite", st.name(c.uid()) + " invited you to join " + g.s("name") + ".");
      return Reply.ok(inv.pub(), "Invitation sent.");
    });

    r.post(C + "groups/{id}/join", c -> {
      Rec g = requireGroup(st, c.var("id"));
      Rec m = memberRec(g, c.uid());
      check(m == null || !"banned".equals(m.s("status")), "forbidden", "You cannot join this group.");
      check(m == null || !"active".equals(m.s("status")), "already_member", "You are already a member.");
      boolean invited = m != null && "invited".equals(m.s("status"));
      String status = "public".equals(g.s("privacy")) || invited ? "active" : "pending";
      g.<Long, Rec>map("_members").put(c.uid(), Rec.of("role", "member", "status", status, "created_at", now()));
      for (Rec i : g.<Rec>list("_invites")) if (i.l("invitee_id") == c.uid()) i.put("status", "accepted");
      if (status.equals("pending")) st.notify(g.l("_owner"), "group_request", st.name(c.uid()) + " asked to join " + g.s("name") + ".");
      st.touch("group", g.l("id"), "join", null);
      return Reply.ok(Rec.of("group_id", g.l("id"), "status", status, "group", groupView(g, c.uid())),
          status.equals("active") ? "You joined the group." : "Join request sent to the group admins.");
    });

    r.post(C + "groups/{id}/leave", c -> {
      Rec g = requireGroup(st, c.var("id"));
      check(memberRec(g, c.uid()) != null, "not_member", "You are not a member of this group.");
      check(g.l("_owner") != c.uid(), "owner_cannot_leave", "The owner cannot leave; delete the group instead.");
      g.<Long, Rec>map("_members").remove(c.uid());
      st.touch("group", g.l("id"), "leave", null);
      return Reply.ok(Rec.of("group_id", g.l("id"), "status", "none"), "You left the group.");
    });

    r.post(C + "groups/{id}/members/{userId}/action", c -> {
      Rec g = requireGroup(st, c.var("id"));
      long target = c.var("userId");
      check(canManageGroup(g, c.uid()), "forbidden", "Only group admins can manage members.");
      Rec m = memberRec(g, target);
      if (m == null) throw notFound("Group member");
      check(g.l("_owner") != target, "forbidden", "The owner's membership cannot be changed.");
      String action = c.req("action", "Action").toLowerCase(Locale.ROOT);
      switch (action) {
        case "approve", "accept" -> {
          check("pending".equals(m.s("status")), "validation", "There is no pending request to approve.");
          m.put("status", "active");
          st.notify(target, "group_approved", "Your request to join " + g.s("name") + " was approved.");
        }
        case "decline", "reject", "remove", "kick" -> g.<Long, Rec>map("_members").remove(target);
        case "ban" -> m.put("status", "banned");
        case "unban" -> g.<Long, Rec>map("_members").remove(target);
        case "promote", "make_admin", "admin" -> m.put("role", "admin");
        case "make_moderator", "moderator" -> m.put("role", "moderator");
        case "demote", "make_member", "member" -> m.put("role", "member");
        default -> throw fail("unknown_action", "Unknown member action: " + action);
      }
      st.touch("group", g.l("id"), "member_" + action, null);
      return Reply.ok(Rec.of("group_id", g.l("id"), "user_id", target, "action", action,
          "member", g.<Long, Rec>map("_members").containsKey(target) ? m.pub("user_id", target) : null), "Member updated.");
    });

    r.post(C + "groups/action", c -> {
      Rec g = requireGroup(st, c.l("group_id"));
      String action = c.req("action", "Action").toLowerCase(Locale.ROOT);
      check(canManageGroup(g, c.uid()), "forbidden", "Only group admins can change this group.");
      switch (action) {
        case "update", "edit", "settings", "save" -> {
          if (!c.s("name").isEmpty()) g.put("name", c.s("name"));
          if (c.has("description")) g.put("description", c.s("description"));
          if (!c.s("privacy").isEmpty()) g.put("privacy", c.s("privacy").toLowerCase(Locale.ROOT));
          if (c.has("rules")) g.put("rules", c.s("rules"));
          if (c.has("settings")) g.put("settings", c.plain("settings"));
        }
        case "delete", "archive" -> {
          check(g.l("_owner") == c.uid(), "forbidden", "Only the owner can delete the group.");
          st.groups.remove(g.l("id"));
          st.posts.values().removeIf(p -> "group".equals(p.s("_target_type")) && p.l("_target_id") == g.l("id"));
        }
        default -> throw fail("unknown_action", "Unknown group action: " + action);
      }
      st.touch("group", g.l("id"), action, null);
      return Reply.ok(Rec.of("group_id", g.l("id"), "action", action,
          "group", st.groups.containsKey(g.l("id")) ? groupView(g, c.uid()) : null), "Group updated.");
    });

    // ------------------------------------------------------------ pages
    r.get(C + "pages", c -> {
      List<Rec> out = new ArrayList<>();
      for (Rec p : st.pages.values()) {
        if (contains(p.s("name"), c.q("q", "")) || contains(p.s("category"), c.q("q", ""))) out.add(pageView(p, c.uid()));
      }
      return out;
    });

    r.post(C + "pages", c -> {
      String name = c.req("name", "Page name");
      long id = st.id();
      Rec p = Rec.of("id", id, "name", name, "description", c.s("description"),
          "category", c.s("category").isEmpty() ? "Community" : c.s("category"), "slug", slug(name) + "-" + id,
          "settings", new LinkedHashMap<String, Object>(), "rules", "", "created_at", now(), "_owner", c.uid());
      p.<Long, String>map("_team").put(c.uid(), "owner");
      st.pages.put(id, p);
      st.touch("page", id, "create", null);
      return Reply.ok(Rec.of("id", id, "page", pageView(p, c.uid())), "Page created.");
    });

    r.get(C + "pages/{id}", c -> {
      Rec p = requirePage(st, c.var("id"));
      List<Rec> feed = new ArrayList<>();
      for (Rec post : visiblePosts(st, c.uid())) {
        if ("page".equals(post.s("_target_type")) && post.l("_target_id") == p.l("id")) feed.add(postView(st, post, c.uid()));
      }
      String role = pageRole(p, c.uid());
      List<Rec> team = new ArrayList<>();
      p.<Long, String>map("_team").forEach((uid, rk) -> team.add(Rec.of("user_id", uid, "role_key", rk, "display_name", st.name(uid))));
      return Rec.of("page", pageView(p, c.uid()), "role", role == null ? "" : role, "settings", p.get("settings"), "feed", feed,
          "is_following", p.<Long>list("_followers").contains(c.uid()),
          "can_manage", "owner".equals(role) || "admin".equals(role), "team", team);
    });

    r.post(C + "pages/action", c -> {
      Rec p = requirePage(st, c.l("page_id"));
      String role = pageRole(p, c.uid());
      String action = c.req("action", "Action").toLowerCase(Locale.ROOT);
      check("owner".equals(role) || "admin".equals(role), "forbidden", "Only the page's owner or admins can change it.");
      switch (action) {
        case "update", "edit", "settings", "save" -> {
          if (!c.s("name").isEmpty()) p.put("name", c.s("name"));
          if (c.has("description")) p.put("description", c.s("description"));
          if (!c.s("category").isEmpty()) p.put("category", c.s("category"));
          if (c.has("rules")) p.put("rules", c.s("rules"));
          if (c.has("settings")) p.put("settings", c.plain("settings"));
        }
        case "delete" -> {
          check("owner".equals(role), "forbidden", "Only the owner can delete the page.");
          st.pages.remove(p.l("id"));
          st.posts.values().removeIf(x -> "page".equals(x.s("_target_type")) && x.l("_target_id") == p.l("id"));
        }
        default -> throw fail("unknown_action", "Unknown page action: " + action);
      }
      st.touch("page", p.l("id"), action, null);
      return Reply.ok(Rec.of("page_id", p.l("id"), "action", action,
          "page", st.pages.containsKey(p.l("id")) ? pageView(p, c.uid()) : null), action.equals("delete") ? "Page deleted." : "Page updated.");
    });

    r.post(C + "pages/{id}/follow", c -> {
      Rec p = requirePage(st, c.var("id"));
      List<Long> f = p.list("_followers");
      if (!f.contains(c.uid())) {
        f.add(c.uid());
        if (p.l("_owner") != c.uid()) st.notify(p.l("_owner"), "page_follow", st.name(c.uid()) + " followed " + p.s("name") + ".");
      }
      st.touch("page", p.l("id"), "follow", null);
      return Reply.ok(Rec.of("page_id", p.l("id"), "is_following", true, "follower_count", f.size()), "Following " + p.s("name") + ".");
    });

    r.post(C + "pages/{id}/unfollow", c -> {
      Rec p = requirePage(st, c.var("id"));
      List<Long> f = p.list("_followers");
      f.remove(Long.valueOf(c.uid()));
      st.touch("page", p.l("id"), "unfollow", null);
      return Reply.ok(Rec.of("page_id", p.l("id"), "is_following", false, "follower_count", f.size()), "Unfollowed " + p.s("name") + ".");
    });

    r.post(C + "pages/{id}/team", c -> {
      Rec p = requirePage(st, c.var("id"));
      check("owner".equals(pageRole(p, c.uid())), "forbidden", "Only the page owner can change the team.");
      Rec u = st.requireUser(c.l("user_id"));
      check(u.l("id") != c.uid(), "validation", "The owner is already on the team.");
      String roleKey = c.s("role_key").isEmpty() ? "editor" : c.s("role_key").toLowerCase(Locale.ROOT);
      if (List.of("remove", "none").contains(roleKey)) {
        p.<Long, String>map("_team").remove(u.l("id"));
      } else {
        check(List.of("admin", "editor", "moderator", "analyst").contains(roleKey), "validation", "Unknown page role: " + roleKey);
        p.<Long, String>map("_team").put(u.l("id"), roleKey);
        st.notify(u.l("id"), "page_team", st.name(c.uid()) + " added you to " + p.s("name") + " as " + roleKey + ".");
      }
      st.touch("page", p.l("id"), "team", null);
      return Reply.ok(Rec.of("page_id", p.l("id"), "user_id", u.l("id"), "role_key", pageRole(p, u.l("id"))), "Page team updated.");
    });

    registerJobsAndMarket(r, st);
    registerSearchAndSync(r, st);
  }

  static List<Rec> groupMembers(Store st, Rec g, String q, boolean includePending) {
    List<Rec> out = new ArrayList<>();
    g.<Long, Rec>map("_members").forEach((uid, m) -> {
      Rec u = st.user(uid);
      if (u == null || (!includePending && !"active".equals(m.s("status")))) return;
      if (!contains(u.s("display_name"), q) && !contains(u.s("handle"), q)) return;
      out.add(Rec.of("user_id", uid, "role", m.s("role"), "status", m.s("status"), "display_name", u.s("display_name"),
          "login_email", u.s("email"), "created_at", m.s("created_at")));
    });
    return out;
  }

  private static void registerJobsAndMarket(StandInServer.Router r, Store st) {
    r.get(C + "jobs", c -> {
      List<Rec> all = new ArrayList<>();
      for (Rec j : st.jobs.values()) {
        String q = c.q("q", "");
        boolean text = contains(j.s("title"), q) || contains(j.s("company"), q) || contains(j.s("description"), q)
            || contains(j.s("location"), q) || j.<String>list("skills").stream().anyMatch(s -> contains(s, q));
        if (!text || !matchesFilter(j, c, "work_mode") || !matchesFilter(j, c, "employment_type")
            || !matchesFilter(j, c, "experience_level")) continue;
        if (c.qb("saved") && !j.<Long>list("_saved").contains(c.uid())) continue;
        all.add(jobView(st, j, c.uid()));
      }
      all.sort(Comparator.comparingLong((Rec j) -> j.l("id")).reversed());
      int page = Math.max(1, c.qi("page", 1));
      int per = Math.max(1, Math.min(100, c.qi("per", 20)));
      List<Rec> items = all.subList(Math.min(all.size(), (page - 1) * per), Math.min(all.size(), page * per));
      return Rec.of("items", new ArrayList<>(items), "page", page, "per", per, "total", all.size(), "has_more", page * per < all.size());
    });

    r.post(C + "jobs", c -> {
      long id = st.id();
      List<String> skills = new ArrayList<>();
      for (JsonElement e : c.arr("skills")) if (!e.getAsString().isBlank()) skills.add(e.getAsString().trim());
      Rec j = Rec.of("id", id, "title", c.req("title", "Job title"), "company", c.s("company"), "location", c.s("location"),
          "employment_type", c.s("employment_type"), "work_mode", c.s("work_mode"), "experience_level", c.s("experience_level"),
          "salary_label", c.s("salary_label"), "skills", skills, "description", c.s("description"), "apply_url", c.s("apply_url"),
          "application_email", c.s("application_email"), "closing_at", c.s("closing_at"), "status", "open", "owner_id", c.uid(),
          "created_at", now(), "views", 0L);
      st.jobs.put(id, j);
      st.touch("job", id, "create", null);
      return Reply.ok(Rec.of("id", id, "job", jobView(st, j, c.uid())), "Job posted.");
    });

    r.post(C + "jobs/{id}/apply", c -> {
      Rec j = requireJob(st, c.var("id"));
      check(j.l("owner_id") != c.uid(), "forbidden", "You cannot apply to your own job.");
      check("open".equals(j.s("status")), "closed", "This job is no longer accepting applications.");
      check(st.applications.values().stream().noneMatch(a -> a.l("job_id") == j.l("id") && a.l("applicant_id") == c.uid()),
          "already_applied", "You already applied to this job.");
      Part cv = c.file();
      check(cv.data.length > 0, "validation", "The CV file is empty.");
      Rec stored = st.storeMedia(c.uid(), cv, c.base, "uploads/cv");
      long id = st.id();
      Rec a = Rec.of("id", id, "job_id", j.l("id"), "applicant_id", c.uid(), "resume_name", stored.s("name"),
          "resume_mime", stored.s("mime"), "resume_size", stored.l("size"), "cover_letter", c.has("cover_letter") ? c.s("cover_letter") : null,
          "status", "submitted", "candidate_stage", "new", "employer_note", null, "created_at", now(), "updated_at", now(),
          "resume_url", c.base + "/media.php?path=" + enc(stored.s("path")));
      st.applications.put(id, a);
      st.notify(j.l("owner_id"), "job_application", st.name(c.uid()) + " applied to " + j.s("title") + ".");
      st.touch("job", j.l("id"), "apply", null);
      return Reply.ok(a.pub(), "Application submitted.");
    });

    r.get(C + "jobs/applications", c -> {
      List<Rec> out = new ArrayList<>();
      for (Rec a : st.applications.values()) {
        if (a.l("applicant_id") != c.uid()) continue;
        Rec j = st.jobs.get(a.l("job_id"));
        out.add(Rec.of("id", a.l("id"), "job_id", a.l("job_id"), "title", j == null ? null : j.s("title"),
            "company", j == null ? null : j.s("company"), "location", j == null ? null : j.s("location"), "status", a.s("status"),
            "candidate_stage", a.s("candidate_stage"), "employer_note", a.s("employer_note"), "created_at", a.s("created_at"),
            "updated_at", a.s("updated_at")));
      }
      return out;
    });

    r.post(C + "jobs/{id}/save", c -> {
      Rec j = requireJob(st, c.var("id"));
      boolean save = c.json().has("remove") ? !c.b("remove") : c.json().has("saved") ? c.b("saved") : c.json().has("save") ? c.b("save") : !c.json().has("is_saved") || c.b("is_saved");
      List<Long> saved = j.list("_saved");
      saved.remove(Long.valueOf(c.uid()));
      if (save) saved.add(c.uid());
      return Reply.ok(Rec.of("job_id", j.l("id"), "saved", save, "is_saved", save), save ? "Job saved." : "Job removed from saved jobs.");
    });

    r.get(C + "jobs/{id}/analytics", c -> {
      Rec j = requireJob(st, c.var("id"));
      check(j.l("owner_id") == c.uid(), "forbidden", "Only the employer can see job analytics.");
      Map<String, Long> funnel = new LinkedHashMap<>();
      for (String s : List.of("submitted", "reviewing", "interview", "offered", "hired", "rejected")) funnel.put(s, 0L);
      st.applications.values().stream().filter(a -> a.l("job_id") == j.l("id")).forEach(a -> funnel.merge(a.s("status"), 1L, Long::sum));
      return Rec.of("job", jobView(st, j, c.uid()).with("saved_count", j.<Long>list("_saved").size()), "funnel", funnel);
    });

    r.get(C + "jobs/{id}/applications", c -> {
      Rec j = requireJob(st, c.var("id"));
      check(j.l("owner_id") == c.uid(), "forbidden", "Only the employer can see applications.");
      List<Rec> items = new ArrayList<>();
      for (Rec a : st.applications.values()) {
        if (a.l("job_id") == j.l("id")) items.add(a.pub("applicant_name", st.name(a.l("applicant_id"))));
      }
      return Rec.of("job", jobView(st, j, c.uid()), "items", items, "total", items.size());
    });

    r.get(C + "marketplace", c -> {
      List<Rec> items = new ArrayList<>();
      Set<String> categories = new TreeSet<>();
      for (Rec l : st.listings.values()) {
        if ("removed".equals(l.s("status"))) continue;
        if (!blank(l.s("category"))) categories.add(l.s("category"));
        if ("private".equals(l.s("visibility")) && l.l("owner_id") != c.uid()) continue;
        if (!c.q("category", "").isEmpty() && !c.q("category", "").equalsIgnoreCase(l.s("category"))) continue;
        if (contains(l.s("title"), c.q("q", "")) || contains(l.s("description"), c.q("q", ""))) items.add(listingView(st, l, c.uid()));
      }
      return Rec.of("items", items, "categories", new ArrayList<>(categories));
    });

    r.post(C + "marketplace", c -> {
      long id = st.id();
      String mode = c.s("sale_mode").isEmpty() ? "buy_now" : c.s("sale_mode");
      check(List.of("buy_now", "auction", "enquiry", "offer").contains(mode), "validation", "Unknown sale mode: " + mode);
      long quantity = c.has("quantity") ? c.l("quantity") : 1;
      check(quantity >= 1, "validation", "Quantity must be at least 1.");
      Double price = c.dOrNull("price_amount");
      check(price == null || price >= 0, "validation", "The price cannot be negative.");
      Rec l = Rec.of("id", id, "title", c.req("title", "Title"), "description", c.s("description"), "category", c.s("category"),
          "price_label", c.s("price_label"), "location", c.s("location"), "status", "active", "sale_mode", mode,
          "price_amount", price, "currency", c.s("currency").isEmpty() ? "INR" : c.s("currency"),
          "visibility", c.s("visibility").isEmpty() ? "public" : c.s("visibility"), "condition_label", c.s("condition_label"),
          "quantity", quantity, "bid_minimum", c.dOrNull("bid_minimum"), "bid_increment", c.dOrNull("bid_increment"),
          "bid_ends_at", c.s("bid_ends_at"), "owner_id", c.uid(), "media", new ArrayList<>(), "view_count", 0, "created_at", now());
      st.listings.put(id, l);
      st.touch("listing", id, "create", null);
      return Reply.ok(Rec.of("id", id, "listing", listingView(st, l, c.uid())), "Listing published.");
    });

    r.post(C + "marketplace/{id}/bid", c -> {
      Rec l = requireListing(st, c.var("id"));
      check(l.l("owner_id") != c.uid(), "forbidden", "You cannot bid on your own listing.");
      check("auction".equals(l.s("sale_mode")), "validation", "This listing does not take bids.");
      check("active".equals(l.s("status")), "closed", "This listing is closed.");
      Double amount = c.dOrNull("amount");
      check(amount != null && amount > 0, "validation", "Enter a bid amount.");
      Rec view = listingView(st, l, c.uid());
      double min = view.get("highest_bid") == null ? (l.get("bid_minimum") == null ? 0 : l.d("bid_minimum"))
          : view.d("highest_bid") + (l.get("bid_increment") == null ? 1 : l.d("bid_increment"));
      check(amount >= min, "bid_too_low", "The bid must be at least " + min + ".");
      Rec bid = Rec.of("id", st.id(), "listing_id", l.l("id"), "bidder_id", c.uid(), "amount", amount, "created_at", now());
      l.<Rec>list("_bids").add(bid);
      st.notify(l.l("owner_id"), "marketplace_bid", st.name(c.uid()) + " bid " + amount + " on " + l.s("title") + ".");
      st.touch("listing", l.l("id"), "bid", null);
      return Reply.ok(Rec.of("bid", bid, "listing", listingView(st, l, c.uid())), "Bid placed.");
    });

    r.post(C + "marketplace/{id}/buy", c -> {
      Rec l = requireListing(st, c.var("id"));
      check(l.l("owner_id") != c.uid(), "forbidden", "You cannot buy your own listing.");
      check("active".equals(l.s("status")) && l.l("quantity") > 0, "sold_out", "This item is no longer available.");
      check(!"auction".equals(l.s("sale_mode")), "validation", "Auction items are sold by bidding.");
      l.put("quantity", l.l("quantity") - 1);
      if (l.l("quantity") == 0) l.put("status", "sold");
      Rec order = Rec.of("id", st.id(), "listing_id", l.l("id"), "buyer_id", c.uid(), "amount", l.get("price_amount"),
          "currency", l.s("currency"), "status", "placed", "created_at", now());
      l.<Rec>list("_orders").add(order);
      st.notify(l.l("owner_id"), "marketplace_order", st.name(c.uid()) + " bought " + l.s("title") + ".");
      st.touch("listing", l.l("id"), "buy", null);
      return Reply.ok(Rec.of("order", order, "listing", listingView(st, l, c.uid())), "Order placed.");
    });

    r.post(C + "marketplace/{id}/enquiry", c -> {
      Rec l = requireListing(st, c.var("id"));
      check(l.l("owner_id") != c.uid(), "forbidden", "This is your own listing.");
      String question = c.req("question", "Question");
      Rec e = Rec.of("id", st.id(), "listing_id", l.l("id"), "user_id", c.uid(), "question", question,
          "visibility", c.s("visibility").isEmpty() ? "private" : c.s("visibility"), "created_at", now());
      l.<Rec>list("_enquiries").add(e);
      st.notify(l.l("owner_id"), "marketplace_enquiry", st.name(c.uid()) + " asked about " + l.s("title") + ": " + question);
      return Reply.ok(e, "Question sent to the seller.");
    });

    r.post(C + "marketplace/{id}/follow", c -> {
      Rec l = requireListing(st, c.var("id"));
      List<Long> f = l.list("_followers");
      if (!f.contains(c.uid())) f.add(c.uid());
      return Reply.ok(Rec.of("listing_id", l.l("id"), "is_following", true), "You will get updates on this listing.");
    });

    r.post(C + "marketplace/{id}/unfollow", c -> {
      Rec l = requireListing(st, c.var("id"));
      l.<Long>list("_followers").remove(Long.valueOf(c.uid()));
      return Reply.ok(Rec.of("listing_id", l.l("id"), "is_following", false), "Listing unfollowed.");
    });
  }

  private static boolean matchesFilter(Rec j, Ctx c, String key) {
    String want = c.q(key, "");
    return want.isEmpty() || want.equalsIgnoreCase(j.s(key));
  }

  private static void registerSearchAndSync(StandInServer.Router r, Store st) {
    r.get(C + "search", c -> {
      String q = c.q("q", "").trim();
      check(!q.isEmpty(), "validation", "Type something to search for.");
      String type = c.q("type", "all").toLowerCase(Locale.ROOT);
      long me = c.uid();
      int per = Math.max(1, Math.min(100, c.qi("per", 20)));
      Map<String, List<Rec>> found = new LinkedHashMap<>();
      for (String t : List.of("people", "posts", "groups", "pages", "jobs", "marketplace", "events")) found.put(t, new ArrayList<>());
      for (Rec u : st.users.values()) {
        if (u.l("id") != me && !st.blocked(me, u.l("id")) && (contains(u.s("display_name"), q) || contains(u.s("handle"), q))) found.get("people").add(st.person(u, me));
      }
      for (Rec p : visiblePosts(st, me)) if (contains(p.s("body"), q)) found.get("posts").add(postView(st, p, me));
      for (Rec g : st.groups.values()) if (contains(g.s("name"), q) || contains(g.s("description"), q)) found.get("groups").add(groupView(g, me));
      for (Rec p : st.pages.values()) if (contains(p.s("name"), q) || contains(p.s("description"), q)) found.get("pages").add(pageView(p, me));
      for (Rec j : st.jobs.values()) if (contains(j.s("title"), q) || contains(j.s("company"), q)) found.get("jobs").add(jobView(st, j, me));
      for (Rec x : st.listings.values()) if (contains(x.s("title"), q) && !"removed".equals(x.s("status"))) found.get("marketplace").add(listingView(st, x, me));
      for (Rec e : st.events.values()) if (contains(e.s("title"), q) || contains(e.s("location"), q)) found.get("events").add(eventView(e, me));
      Rec out = Rec.of("query", q, "type", type, "page", c.qi("page", 1), "per", per);
      int total = 0;
      for (Map.Entry<String, List<Rec>> e : found.entrySet()) {
        if (!type.equals("all") && !type.equals(e.getKey())) continue;
        total += e.getValue().size();
        out.put(e.getKey(), new ArrayList<>(e.getValue().subList(0, Math.min(per, e.getValue().size()))));
      }
      return out.with("total", total);
    });

    r.get(C + "analytics", c -> {
      long me = c.uid();
      long posts = 0, reactions = 0, comments = 0, shares = 0;
      for (Rec p : st.posts.values()) {
        if (p.l("_author") != me) continue;
        posts++;
        reactions += p.map("_reactions").size();
        comments += p.list("_comments").size();
        shares += p.l("_shares");
      }
      Rec lists = AccountRoutes.socialLists(st, me);
      return Rec.of("posts", posts, "reactions_received", reactions, "comments_received", comments, "shares", shares,
          "friends", lists.list("friends").size(), "followers", lists.list("followers").size(),
          "following", lists.list("following").size(),
          "groups", st.groups.values().stream().filter(g -> activeMember(g, me)).count(),
          "pages", st.pages.values().stream().filter(p -> pageRole(p, me) != null).count(),
          "jobs_posted", st.jobs.values().stream().filter(j -> j.l("owner_id") == me).count(),
          "listings", st.listings.values().stream().filter(l -> l.l("owner_id") == me).count());
    });

    r.get(C + "sync", c -> {
      String rev = String.valueOf(st.revision);
      return Rec.of("changed", !rev.equals(c.q("cursor", null)), "revision", rev, "server_time", now());
    });

    r.post(API + "sync/mutations", c -> {
      String key = c.uid() + ":" + (c.s("idempotency_key").isEmpty() ? c.req("operation_id", "Operation id") : c.s("idempotency_key"));
      Rec done = st.mutations.get(key);
      if (done != null) return Reply.ok(done.pub(), "Already applied.");
      String kind = c.req("kind", "Kind");
      try {
        com.google.gson.JsonParser.parseString(c.s("payload", "{}"));
      } catch (RuntimeException e) {
        throw fail("validation", "The mutation payload must be JSON text.");
      }
      long id = st.id();
      Rec m = Rec.of("operation_id", c.req("operation_id", "Operation id"), "server_id", String.valueOf(id), "status", "applied",
          "kind", kind, "_payload", c.s("payload", "{}"), "_user", c.uid(), "_seq", st.revision + 1);
      st.mutations.put(key, m);
      st.touch("mutation", id, kind, c.uid());
      return Reply.ok(m.pub(), "Change applied.");
    });

    r.get(API + "sync", c -> {
      long cursor;
      try {
        cursor = c.q("cursor", "0").isBlank() ? 0 : Long.parseLong(c.q("cursor", "0").trim());
      } catch (NumberFormatException e) {
        cursor = 0;
      }
      int limit = Math.max(1, Math.min(500, c.qi("limit", 100)));
      List<Rec> records = new ArrayList<>();
      long last = cursor;
      for (Rec ch : st.changes) {
        if (ch.l("seq") <= cursor || (ch.get("_user") != null && ch.l("_user") != c.uid())) continue;
        if (records.size() >= limit) break;
        records.add(ch.pub());
        last = ch.l("seq");
      }
      if (records.size() < limit) last = Math.max(last, st.revision);
      List<Rec> muts = new ArrayList<>();
      for (Rec m : st.mutations.values()) if (m.l("_user") == c.uid() && m.l("_seq") > cursor) muts.add(m.pub());
      List<Rec> messages = MessengerRoutes.messagesSince(st, c.uid(), cursor);
      return Rec.of("cursor", String.valueOf(last), "records", records, "messages", messages, "mutations", muts);
    });
  }
}
