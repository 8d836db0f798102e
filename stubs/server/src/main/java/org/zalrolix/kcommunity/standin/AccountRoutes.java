// Stand-in backend for tests and local runs; it is not the real service.
package org.zalrolix.kcommunity.standin;

import static org.zalrolix.kcommunity.standin.Http.*;
import static org.zalrolix.kcommunity.standin.StandInServer.API;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Accounts, tokens, devices, preferences, profiles, the social graph and notifications. */
final class AccountRoutes {
  private AccountRoutes() {}

  private static final String USERNAME = "[a-z0-9][a-z0-9._-]{2,31}";
  private static final List<String> PREF_BOOLS = List.of("notify_in_app", "notify_email", "notify_friend_requests",
      "notify_follows", "notify_comments", "notify_approvals");
  private static final List<String> PREF_STRINGS = List.of("theme", "language", "profile_visibility", "post_audience",
      "message_privacy", "request_privacy");

  static String normalizeUsername(String raw) {
    String u = raw == null ? "" : raw.trim().toLowerCase(Locale.ROOT);
    int at = u.indexOf('@');
    return at >= 0 ? u.substring(0, at) : u;
  }

  static String hash(String salt, String password) {
    return sha256((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
  }

  static Rec issueTokens(Store st, Rec user, String deviceId, String refresh) {
    String access = Store.token(24);
    st.accessTokens.put(access, Rec.of("user_id", user.l("id"), "device_id", deviceId,
        "expires_at", System.currentTimeMillis() + st.accessTtlSeconds * 1000));
    if (refresh == null) {
      refresh = Store.token(32);
      st.refreshTokens.put(refresh, user.l("id"));
    }
    return Rec.of("access_token", access, "refresh_token", refresh, "expires_in", st.accessTtlSeconds,
        "user_id", String.valueOf(user.l("id")), "token_type", "Bearer");
  }

  static Rec preferences(Rec user) {
    Rec p = user.get("_prefs") instanceof Rec r ? r : null;
    if (p == null) {
      p = Rec.of("theme", "light", "language", "English", "notify_in_app", true, "notify_email", true,
          "profile_visibility", "public", "post_audience", "public", "message_privacy", "friends",
          "request_privacy", "anyone", "notify_friend_requests", true, "notify_follows", true,
          "notify_comments", true, "notify_approvals", true);
      user.put("_prefs", p);
    }
    return p;
  }

  static Rec editable(Rec u) {
    return Rec.of("user_id", u.l("id"), "display_name", u.s("display_name"), "email", u.s("email"),
        "first_name", u.s("first_name"), "last_name", u.s("last_name"), "handle", u.s("handle"), "bio", u.s("bio"),
        "city", u.s("city"), "profile_photo_url", u.s("profile_photo_url"), "cover_photo_url", u.s("cover_photo_url"),
        "interests", u.list("interests"), "profile_data", u.map("profile_data"));
  }

  static void register(StandInServer.Router r, Store st) {
    // ------------------------------------------------------------ auth (no token needed)
    r.open("GET", API + "auth/check-username", c -> {
      String name = normalizeUsername(c.q("username", ""));
      boolean valid = name.matches(USERNAME);
      boolean taken = valid && st.findUser(name) != null;
      return Rec.of("username", name, "available", valid && !taken,
          "reason", !valid ? "invalid" : taken ? "taken" : "available",
          "message", !valid ? "Use 3-32 letters, digits, dots, dashes or underscores."
              : taken ? "That username is already taken." : "That username is available.");
    });

    r.open("POST", API + "auth/signup", c -> {
      String username = normalizeUsername(c.s("email"));
      String password = c.s("password", "");
      if (!username.matches(USERNAME)) {
        throw fail("validation", "Choose a username of 3-32 letters, digits, dots, dashes or underscores.")
            .field("email", "invalid");
      }
      if (st.findUser(username) != null) throw fail("username_taken", "That username is already taken.").field("email", "taken");
      if (password.length() < 6) throw fail("validation", "The password must have at least 6 characters.").field("password", "too_short");
      String display = c.s("display_name").isEmpty() ? username : c.s("display_name");
      String salt = Store.token(8);
      long id = st.id();
      String[] names = display.split("\\s+", 2);
      Rec u = Rec.of("id", id, "username", username, "email", username + "@" + Store.MAIL_DOMAIN,
          "recovery_email", c.s("recovery_email"), "display_name", display, "first_name", names[0],
          "last_name", names.length > 1 ? names[1] : "", "handle", username, "bio", "", "city", c.s("city"),
          "state", c.s("state"), "country", c.s("country"), "phone_country_code", c.s("phone_country_code"),
          "mobile_number", c.s("mobile_number"), "profile_photo_url", null, "cover_photo_url", null,
          "interests", new ArrayList<String>(), "profile_data", new LinkedHashMap<String, Object>(),
          "status", "active", "presence", "offline", "last_seen_at", null, "created_at", now(),
          "_salt", salt, "_hash", hash(salt, password));
      st.users.put(id, u);
      preferences(u);
      MailRoutes.mailbox(st, u);
      st.touch("profile", id, "create", null);
      return Reply.ok(null, "Account created. You can sign in now.");
    });

    r.open("POST", API + "auth/login", c -> {
      Rec u = st.findUser(normalizeIdentifier(c.s("identifier")));
      if (u == null || !hash(u.s("_salt"), c.s("password", "")).equals(u.s("_hash"))) {
        throw fail("invalid_credentials", "The username or password is incorrect.");
      }
      return Reply.ok(issueTokens(st, u, c.s("device_id"), null), "Signed in.");
    });

    r.open("POST", API + "auth/refresh", c -> {
      Long userId = st.refreshTokens.get(c.s("refresh_token"));
      if (userId == null || st.user(userId) == null) {
        throw new ApiError(401, "refresh_invalid", "The session has ended. Sign in again.");
      }
      return issueTokens(st, st.user(userId), c.s("device_id"), c.s("refresh_token"));
    });

    r.open("POST", API + "auth/forgot-password", c -> {
      Rec u = st.findUser(normalizeIdentifier(c.req("identifier", "Username or email")));
      if (u == null) throw notFound("An account with that username or email");
      String code = Store.code6();
      st.resetCodes.put(u.l("id"), Rec.of("code", code, "expires_at", System.currentTimeMillis() + 15 * 60_000));
      MailRoutes.deliverSystemMail(st, u, "Your password reset code",
          "Use the code " + code + " to choose a new password. It expires in 15 minutes.");
      return Reply.ok(Rec.of("sent", true, "channel", "mailbox", "destination", u.s("email"),
          "expires_in", 900, "reset_code", code), "A reset code was sent to the account's mailbox.");
    });

    r.open("POST", API + "auth/reset-password", c -> {
      Rec u = st.findUser(normalizeIdentifier(c.req("identifier", "Username or email")));
      Rec code = u == null ? null : st.resetCodes.get(u.l("id"));
      if (code == null || !code.s("code").equals(c.s("code")) || code.l("expires_at") < System.currentTimeMillis()) {
        throw fail("invalid_code", "The reset code is wrong or has expired.").field("code", "invalid");
      }
      String password = c.s("password", "");
      if (password.length() < 6) throw fail("validation", "The password must have at least 6 characters.").field("password", "too_short");
      st.resetCodes.remove(u.l("id"));
      u.put("_hash", hash(u.s("_salt"), password));
      long id = u.l("id");
      st.accessTokens.values().removeIf(t -> t.l("user_id") == id);
      st.refreshTokens.values().removeIf(v -> v == id);
      return Reply.ok(null, "Password updated. Sign in with the new password.");
    });

    // ------------------------------------------------------------ devices and preferences
    r.post(API + "devices/register", c -> {
      String deviceId = c.req("device_id", "Device id");
      c.user.<String, Object>map("_devices").put(deviceId, Rec.of("device_id", deviceId,
          "platform", c.s("platform", "android"), "app_version", c.s("app_version"), "registered_at", now()));
      return Reply.ok(null, "Device registered.");
    });

    r.post(API + "devices/push-token", c -> {
      String deviceId = c.req("device_id", "Device id");
      c.user.<String, Object>map("_push_tokens").put(deviceId, c.req("token", "Push token"));
      return Reply.ok(null, "Push token saved.");
    });

    r.get(API + "settings/preferences", c -> preferences(c.user));

    r.post(API + "settings/preferences", c -> {
      Rec p = preferences(c.user);
      for (String k : PREF_STRINGS) if (c.has(k) && !c.s(k).isEmpty()) p.put(k, c.s(k));
      for (String k : PREF_BOOLS) if (c.has(k)) p.put(k, c.b(k));
      check(Arrays.asList("light", "dark", "system").contains(p.s("theme")), "validation", "Theme must be light, dark or system.");
      st.touch("preferences", c.uid(), "update", c.uid());
      return Reply.ok(null, "Preferences saved.");
    });

    // ------------------------------------------------------------ profiles and people
    r.get(API + "community/profile/me", c -> Rec.of("profile", editable(c.user)));

    r.post(API + "community/profile", c -> {
      String handle = normalizeUsername(c.req("handle", "Handle"));
      check(handle.matches(USERNAME), "validation", "Handles use 3-32 letters, digits, dots, dashes or underscores.");
      for (Rec other : st.users.values()) {
        if (other != c.user && (handle.equals(other.s("handle")) || handle.equals(other.s("username")))) {
          throw fail("handle_taken", "That handle is already taken.").field("handle", "taken");
        }
      }
      Rec u = c.user;
      u.put("handle", handle);
      u.put("bio", c.s("bio"));
      List<String> interests = new ArrayList<>();
      for (String i : c.s("interests").split(",")) if (!i.isBlank()) interests.add(i.trim());
      u.put("interests", interests);
      if (c.has("profile_data")) u.put("profile_data", c.plain("profile_data"));
      if (!c.s("profile_photo_url").isEmpty()) u.put("profile_photo_url", c.s("profile_photo_url"));
      if (!c.s("cover_photo_url").isEmpty()) u.put("cover_photo_url", c.s("cover_photo_url"));
      st.touch("profile", c.uid(), "update", null);
      return Reply.ok(Rec.of("profile", editable(u)), "Profile updated.");
    });

    r.get(API + "community/profile", c -> {
      long id = c.ql("user_id", 0);
      Rec u = st.requireUser(id);
      if (st.blocks.contains(id + ":" + c.uid())) throw forbidden("This profile is not available.");
      List<Rec> posts = new ArrayList<>();
      for (Rec p : CommunityRoutes.visiblePosts(st, c.uid())) {
        if (p.l("_author") == id && p.get("_target_type") == null) {
          posts.add(Rec.of("id", p.l("id"), "body", p.s("body"), "post_type", p.s("post_type"),
              "visibility", p.s("visibility"), "created_at", p.s("created_at")));
        }
      }
      long followers = st.follows.stream().filter(f -> f.endsWith(":" + id)).count();
      long followingCount = st.follows.stream().filter(f -> f.startsWith(id + ":")).count();
      return Rec.of("profile", st.person(u, c.uid()), "posts", posts, "followers_count", followers,
          "following_count", followingCount, "connection_status", st.connectionStatus(c.uid(), id),
          "connection_direction", st.connectionDirection(c.uid(), id), "blocked", st.blocks.contains(c.uid() + ":" + id));
    });

    r.get(API + "community/people", c -> {
      List<Rec> out = new ArrayList<>();
      String q = c.q("q", "");
      for (Rec u : st.users.values()) {
        long id = u.l("id");
        if (id == c.uid() || st.blocks.contains(id + ":" + c.uid())) continue;
        if (contains(u.s("display_name"), q) || contains(u.s("handle"), q) || contains(u.s("email"), q) || contains(u.s("city"), q)) {
          out.add(st.person(u, c.uid()));
        }
      }
      return out;
    });

    // ------------------------------------------------------------ social graph
    StandInServer.RouteHandler social = c -> socialAction(st, c.uid(), c.l("user_id"), c.s("action", "send"));
    r.post(API + "community/friends", social);
    r.post(API + "community/social/action", social);

    r.get(API + "community/social", c -> socialLists(st, c.uid()));

    r.get(API + "community/social/overview", c -> {
      Rec lists = socialLists(st, c.uid());
      List<Rec> suggestions = new ArrayList<>();
      for (Rec u : st.users.values()) {
        long id = u.l("id");
        if (id != c.uid() && st.connectionStatus(c.uid(), id).equals("none") && !st.blocked(c.uid(), id) && suggestions.size() < 10) {
          suggestions.add(st.person(u, c.uid()));
        }
      }
      return Rec.of("friends_count", lists.<Rec>list("friends").size(),
          "incoming_count", lists.<Rec>list("incoming_requests").size(),
          "outgoing_count", lists.<Rec>list("outgoing_requests").size(),
          "followers_count", lists.<Rec>list("followers").size(), "following_count", lists.<Rec>list("following").size(),
          "lists", lists, "suggestions", suggestions);
    });

    // ------------------------------------------------------------ notifications
    r.post(API + "community/notifications/clear", c -> {
      st.notifications.remove(c.uid());
      return Reply.ok(null, "Notifications cleared.");
    });

    r.post(API + "community/notifications/delete", c -> {
      List<Rec> list = st.notifications.getOrDefault(c.uid(), new ArrayList<>());
      long id = c.l("id");
      if (!list.removeIf(n -> n.l("id") == id)) throw notFound("Notification");
      return Reply.ok(null, "Notification deleted.");
    });
  }

  private static String normalizeIdentifier(String raw) {
    String id = raw == null ? "" : raw.trim().toLowerCase(Locale.ROOT);
    return id.endsWith("@" + Store.MAIL_DOMAIN) ? id.substring(0, id.indexOf('@')) : id;
  }

  static Rec socialLists(Store st, long me) {
    Rec out = Rec.of("friends", new ArrayList<Rec>(), "incoming_requests", new ArrayList<Rec>(),
        "outgoing_requests", new ArrayList<Rec>(), "followers", new ArrayList<Rec>(), "following", new ArrayList<Rec>());
    for (Rec u : st.users.values()) {
      long id = u.l("id");
      if (id == me) continue;
      if (st.friends(me, id)) out.<Rec>list("friends").add(st.member(u));
      if (st.friendRequests.containsKey(id + ":" + me)) out.<Rec>list("incoming_requests").add(st.member(u));
      if (st.friendRequests.containsKey(me + ":" + id)) out.<Rec>list("outgoing_requests").add(st.member(u));
      if (st.following(id, me)) out.<Rec>list("followers").add(st.member(u));
      if (st.following(me, id)) out.<Rec>list("following").add(st.member(u));
    }
    return out;
  }

  static Reply socialAction(Store st, long me, long other, String action) {
    Rec them = st.requireUser(other);
    check(other != me, "validation", "You cannot do that to yourself.");
    String fwd = me + ":" + other;
    String back = other + ":" + me;
    String message;
    switch (action.toLowerCase(Locale.ROOT)) {
      case "send", "request", "add", "add_friend" -> {
        check(!st.blocked(me, other), "blocked", "You cannot connect with this member.");
        check(!st.friends(me, other), "already_friends", "You are already friends.");
        if (st.friendRequests.remove(back) != null) {
          st.friendships.add(Store.pair(me, other));
          st.notify(other, "friend_accepted", st.name(me) + " accepted your friend request.");
          message = "You are now friends.";
        } else {
          check(!st.friendRequests.containsKey(fwd), "already_requested", "A friend request is already pending.");
          Rec prefs = preferences(them);
          check(!"nobody".equals(prefs.s("request_privacy")), "forbidden", "This member does not accept friend requests.");
          st.friendRequests.put(fwd, Rec.of("from", me, "to", other, "created_at", now()));
          st.notify(other, "friend_request", st.name(me) + " sent you a friend request.");
          message = "Friend request sent.";
        }
      }
      case "accept", "confirm" -> {
        check(st.friendRequests.remove(back) != null, "not_found", "There is no friend request to accept.");
        st.friendships.add(Store.pair(me, other));
        st.notify(other, "friend_accepted", st.name(me) + " accepted your friend request.");
        message = "Friend request accepted.";
      }
      case "decline", "reject", "ignore" -> {
        check(st.friendRequests.remove(back) != null, "not_found", "There is no friend request to decline.");
        message = "Friend request declined.";
      }
      case "cancel" -> {
        check(st.friendRequests.remove(fwd) != null, "not_found", "There is no pending request to cancel.");
        message = "Friend request cancelled.";
      }
      case "remove", "unfriend" -> {
        check(st.friendships.remove(Store.pair(me, other)), "not_found", "You are not friends.");
        message = "Friend removed.";
      }
      case "follow" -> {
        check(!st.blocked(me, other), "blocked", "You cannot follow this member.");
        if (st.follows.add(fwd)) st.notify(other, "follow", st.name(me) + " started following you.");
        message = "Following.";
      }
      case "unfollow" -> {
        st.follows.remove(fwd);
        message = "Unfollowed.";
      }
      case "block" -> {
        st.blocks.add(fwd);
        st.friendships.remove(Store.pair(me, other));
        st.friendRequests.remove(fwd);
        st.friendRequests.remove(back);
        st.follows.remove(fwd);
        st.follows.remove(back);
        message = "Member blocked.";
      }
      case "unblock" -> {
        st.blocks.remove(fwd);
        message = "Member unblocked.";
      }
      default -> throw fail("unknown_action", "Unknown action: " + action);
    }
    st.touch("connection", Store.pair(me, other), action, me);
    st.touch("connection", Store.pair(me, other), action, other);
    Map<String, Object> data = Rec.of("user_id", other, "action", action, "connection_status", st.connectionStatus(me, other),
        "connection_direction", st.connectionDirection(me, other), "following", st.following(me, other),
        "blocked", st.blocks.contains(fwd));
    return Reply.ok(data, message);
  }
}
