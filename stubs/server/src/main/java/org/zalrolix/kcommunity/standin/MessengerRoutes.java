// Stand-in backend for tests and local runs; it is not the real service.
package org.zalrolix.kcommunity.standin;

import static org.zalrolix.kcommunity.standin.Http.*;
import static org.zalrolix.kcommunity.standin.StandInServer.API;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** One-to-one conversations, realtime events, typing, presence and call signalling. */
final class MessengerRoutes {
  private MessengerRoutes() {}

  private static final String M = API + "messenger/";
  // "available" is the status the app cycles through (with busy, away and invisible); "online" the older word for it.
  private static final List<String> PRESENCE = List.of("available", "online", "away", "busy", "offline", "invisible");

  static long other(Rec conv, long me) {
    for (long id : conv.<Long>list("_members")) if (id != me) return id;
    return me;
  }

  static Rec requireConversation(Store st, String id, long me) {
    Rec conv = st.conversations.get(id);
    if (conv == null || !conv.<Long>list("_members").contains(me)) throw notFound("Conversation");
    return conv;
  }

  static String presenceOf(Rec u) {
    String p = u == null ? "offline" : u.s("presence");
    return p == null || p.equals("invisible") ? "offline" : p;
  }

  static Rec messageView(Rec conv, Rec m, long me) {
    long other = other(conv, me);
    long otherRead = conv.<Long, Long>map("_read").getOrDefault(other, 0L);
    long myRead = conv.<Long, Long>map("_read").getOrDefault(me, 0L);
    boolean mine = m.l("sender_id") == me;
    return m.pub("is_mine", mine, "delivered", true, "read", mine ? otherRead >= m.l("id") : myRead >= m.l("id"));
  }

  static List<Rec> visibleMessages(Rec conv, long me) {
    long cleared = conv.<Long, Long>map("_cleared").getOrDefault(me, 0L);
    List<Rec> out = new ArrayList<>();
    for (Rec m : conv.<Rec>list("_messages")) if (m.l("id") > cleared) out.add(m);
    return out;
  }

  static Rec summary(Store st, Rec conv, long me) {
    long otherId = other(conv, me);
    Rec other = st.user(otherId);
    List<Rec> msgs = visibleMessages(conv, me);
    Rec last = msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
    long myRead = conv.<Long, Long>map("_read").getOrDefault(me, 0L);
    long unread = msgs.stream().filter(m -> m.l("sender_id") != me && m.l("id") > myRead && !m.b("deleted")).count();
    return Rec.of("conversation_id", conv.s("id"), "participant_name", st.name(otherId), "participant_id", otherId,
        "presence", presenceOf(other), "last_seen_at", other == null ? null : other.s("last_seen_at"),
        "last_body", last == null ? null : last.b("deleted") ? "Message deleted" : last.s("body"),
        "last_created_at", last == null ? conv.s("created_at") : last.s("created_at"), "unread", unread);
  }

  static String findConversation(Store st, long a, long b) {
    for (Rec conv : st.conversations.values()) {
      List<Long> members = conv.list("_members");
      if (members.contains(a) && members.contains(b) && members.size() == 2) return conv.s("id");
    }
    return null;
  }

  static void broadcast(Store st, Rec conv, String type, Map<String, Object> data) {
    for (long member : conv.<Long>list("_members")) {
      Rec payload = Rec.of("conversation_id", conv.s("id"));
      payload.putAll(data);
      if (data.get("message") instanceof Rec m) payload.put("message", messageView(conv, m, member));
      st.pushEvent(member, type, payload);
    }
  }

  static void typing(Store st, long me, String conversationId, boolean typing) {
    Rec conv = requireConversation(st, conversationId, me);
    st.pushEvent(other(conv, me), "typing", Rec.of("conversation_id", conv.s("id"), "user_id", me, "typing", typing));
  }

  static List<Rec> messagesSince(Store st, long me, long seq) {
    List<Rec> out = new ArrayList<>();
    for (Rec conv : st.conversations.values()) {
      if (!conv.<Long>list("_members").contains(me)) continue;
      for (Rec m : visibleMessages(conv, me)) if (m.l("_seq") > seq) out.add(messageView(conv, m, me));
    }
    return out;
  }

  static Rec send(Store st, Ctx c, String conversationId, String clientId, String body, List<Object> attachments,
      String replyTo, boolean voice) {
    Rec conv = requireConversation(st, conversationId, c.uid());
    for (Rec m : conv.<Rec>list("_messages")) {
      if (!clientId.isEmpty() && clientId.equals(m.s("client_id")) && m.l("sender_id") == c.uid()) {
        return Rec.of("client_id", clientId, "server_id", String.valueOf(m.l("id")), "created_at", m.s("created_at"));
      }
    }
    long otherId = other(conv, c.uid());
    check(!st.blocked(c.uid(), otherId), "blocked", "You cannot message this member.");
    check(!body.isBlank() || !attachments.isEmpty(), "validation", "Type a message or attach a file.");
    long id = st.id();
    st.touch("message", id, "create", c.uid());
    st.touch("message", id, "create", otherId);
    Rec m = Rec.of("id", id, "conversation_id", conv.s("id"), "sender_id", c.uid(), "body", body, "created_at", now(),
        "attachments", attachments, "client_id", clientId, "reply_to", replyTo, "voice_message", voice, "deleted", false,
        "edited_at", null, "reactions", new LinkedHashMap<String, String>(), "_seq", st.revision);
    conv.<Rec>list("_messages").add(m);
    conv.<Long, Long>map("_read").put(c.uid(), id);
    broadcast(st, conv, "message.created", Rec.of("message", m));
    return Rec.of("client_id", clientId, "server_id", String.valueOf(id), "created_at", m.s("created_at"));
  }

  static Rec callView(Rec call) {
    return call.pub();
  }

  static Rec requireCall(Store st, String id, long me) {
    Rec call = st.calls.get(id);
    if (call == null || (call.l("caller_id") != me && call.l("callee_id") != me)) throw notFound("Call");
    return call;
  }

  static void register(StandInServer.Router r, Store st) {
    r.get(M + "conversations", c -> {
      List<Rec> out = new ArrayList<>();
      for (Rec conv : st.conversations.values()) {
        if (conv.<Long>list("_members").contains(c.uid()) && !conv.<Long>list("_hidden").contains(c.uid())) out.add(summary(st, conv, c.uid()));
      }
      out.sort(Comparator.comparing((Rec s) -> String.valueOf(s.s("last_created_at"))).reversed());
      return out;
    });

    r.get(M + "thread", c -> {
      Rec conv = requireConversation(st, c.q("conversation_id", ""), c.uid());
      List<Rec> out = new ArrayList<>();
      for (Rec m : visibleMessages(conv, c.uid())) out.add(messageView(conv, m, c.uid()));
      return out;
    });

    r.get(M + "people", c -> {
      List<Rec> out = new ArrayList<>();
      String q = c.q("q", "");
      for (Rec u : st.users.values()) {
        long id = u.l("id");
        if (id == c.uid() || st.blocks.contains(id + ":" + c.uid())) continue;
        if (!contains(u.s("display_name"), q) && !contains(u.s("username"), q) && !contains(u.s("email"), q)) continue;
        out.add(Rec.of("id", id, "display_name", u.s("display_name"), "email", u.s("email"), "username", u.s("username"),
            "presence", presenceOf(u), "last_seen_at", u.s("last_seen_at"),
            "existing_conversation_id", findConversation(st, c.uid(), id), "blocked", st.blocks.contains(c.uid() + ":" + id)));
      }
      return out;
    });

    r.post(M + "start", c -> {
      long otherId = c.l("user_id");
      check(otherId != c.uid(), "validation", "You cannot start a conversation with yourself.");
      Rec other = st.requireUser(otherId);
      check(!st.blocked(c.uid(), otherId), "blocked", "You cannot message this member.");
      if ("nobody".equals(AccountRoutes.preferences(other).s("message_privacy"))) throw forbidden("This member does not accept messages.");
      String id = findConversation(st, c.uid(), otherId);
      if (id == null) {
        id = "c" + st.id();
        st.conversations.put(id, Rec.of("id", id, "created_at", now(), "_members", new ArrayList<>(List.of(c.uid(), otherId))));
      }
      st.conversations.get(id).<Long>list("_hidden").remove(Long.valueOf(c.uid()));
      return Rec.of("room_id", id, "conversation_id", id);
    });

    r.post(M + "send", c -> {
      if (c.isMultipart()) {
        List<Object> attachments = new ArrayList<>();
        for (Part p : c.parts()) {
          if (p.filename == null) continue;
          Rec m = st.storeMedia(c.uid(), p, c.base, "uploads/messages");
          attachments.add(Rec.of("url", c.base + "/media.php?path=" + enc(m.s("path")), "name", m.s("name"),
              "mime", m.s("mime"), "type", m.s("type"), "size", m.l("size")));
        }
        return Reply.ok(send(st, c, c.s("conversation_id"), c.s("client_id"), c.s("body", ""), attachments, null,
            c.b("voice_message")), "Message sent.");
      }
      List<Object> attachments = new ArrayList<>();
      for (JsonElement e : c.arr("attachment_ids")) {
        Rec m = null;
        try {
          m = st.media.get(Long.parseLong(e.getAsString()));
        } catch (NumberFormatException ignored) {
          // fall through to not found
        }
        if (m == null || m.l("_owner") != c.uid()) throw notFound("Attachment " + e.getAsString());
        attachments.add(Rec.of("url", c.base + "/media.php?path=" + enc(m.s("path")), "name", m.s("name"),
            "mime", m.s("mime"), "type", m.s("type"), "size", m.l("size")));
      }
      String replyTo = c.has("reply_to") ? c.s("reply_to") : null;
      return Reply.ok(send(st, c, c.s("conversation_id"), c.s("client_id"), c.s("body", ""), attachments, replyTo, false), "Message sent.");
    });

    r.get(M + "events", c -> {
      long cursor = c.ql("cursor", 0);
      List<Rec> items = new ArrayList<>();
      long next = cursor;
      for (Rec e : st.userEvents.getOrDefault(c.uid(), List.of())) {
        if (e.l("id") > cursor) {
          items.add(e);
          next = Math.max(next, e.l("id"));
        }
      }
      return Rec.of("cursor", next, "items", items);
    });

    r.get(M + "presence", c -> {
      List<Rec> contacts = new ArrayList<>();
      for (Rec conv : st.conversations.values()) {
        if (!conv.<Long>list("_members").contains(c.uid())) continue;
        Rec u = st.user(other(conv, c.uid()));
        if (u != null) contacts.add(Rec.of("user_id", u.l("id"), "presence", presenceOf(u), "last_seen_at", u.s("last_seen_at")));
      }
      String status = c.user.s("presence");
      return Rec.of("status", status == null ? "offline" : status, "contacts", contacts);
    });

    r.post(M + "presence", c -> {
      String status = c.req("status", "Status").toLowerCase(Locale.ROOT);
      check(PRESENCE.contains(status), "validation", "Status must be one of " + PRESENCE + ".");
      c.user.put("presence", status);
      c.user.put("last_seen_at", now());
      for (Rec conv : st.conversations.values()) {
        if (conv.<Long>list("_members").contains(c.uid())) {
          st.pushEvent(other(conv, c.uid()), "presence", Rec.of("user_id", c.uid(), "presence", presenceOf(c.user)));
        }
      }
      return Reply.ok(Rec.of("status", status), "Status updated.");
    });

    r.post(M + "typing", c -> {
      boolean typing = !c.has("typing") || c.b("typing");
      typing(st, c.uid(), c.s("conversation_id"), typing);
      return Rec.of("conversation_id", c.s("conversation_id"), "typing", typing);
    });

    r.post(M + "read", c -> {
      Rec conv = requireConversation(st, c.s("conversation_id"), c.uid());
      List<Rec> msgs = conv.list("_messages");
      long upTo = c.l("message_id") > 0 ? c.l("message_id") : msgs.isEmpty() ? 0 : msgs.get(msgs.size() - 1).l("id");
      conv.<Long, Long>map("_read").merge(c.uid(), upTo, Math::max);
      st.pushEvent(other(conv, c.uid()), "receipt", Rec.of("conversation_id", conv.s("id"), "user_id", c.uid(), "read_up_to", upTo));
      return Rec.of("conversation_id", conv.s("id"), "read_up_to", upTo, "unread", 0);
    });

    r.post(M + "action", c -> {
      String action = c.req("action", "Action").toLowerCase(Locale.ROOT);
      if (action.equals("block") || action.equals("unblock")) {
        long target = c.l("user_id") > 0 ? c.l("user_id") : other(requireConversation(st, c.s("conversation_id"), c.uid()), c.uid());
        return AccountRoutes.socialAction(st, c.uid(), target, action);
      }
      Rec conv = requireConversation(st, c.s("conversation_id"), c.uid());
      if (List.of("clear", "delete_conversation", "hide", "archive").contains(action)) {
        List<Rec> msgs = conv.list("_messages");
        conv.<Long, Long>map("_cleared").put(c.uid(), msgs.isEmpty() ? 0 : msgs.get(msgs.size() - 1).l("id"));
        if (!action.equals("clear")) conv.<Long>list("_hidden").add(c.uid());
        return Reply.ok(Rec.of("conversation_id", conv.s("id"), "action", action), "Conversation updated.");
      }
      long mid = c.l("message_id");
      Rec m = conv.<Rec>list("_messages").stream().filter(x -> x.l("id") == mid).findFirst().orElseThrow(() -> notFound("Message"));
      switch (action) {
        case "delete", "unsend" -> {
          check(m.l("sender_id") == c.uid(), "forbidden", "You can only delete your own messages.");
          m.put("deleted", true);
          m.put("body", "");
          m.put("attachments", new ArrayList<>());
          broadcast(st, conv, "message-deleted", Rec.of("message_id", mid));
        }
        case "edit" -> {
          check(m.l("sender_id") == c.uid(), "forbidden", "You can only edit your own messages.");
          check(!m.b("deleted"), "validation", "A deleted message cannot be edited.");
          m.put("body", c.req("body", "Message"));
          m.put("edited_at", now());
          broadcast(st, conv, "message-edited", Rec.of("message", m));
        }
        case "react", "reaction" -> {
          String reaction = c.s("reaction").isEmpty() ? "like" : c.s("reaction");
          Map<String, String> reactions = m.map("reactions");
          if (reaction.equals(reactions.get(String.valueOf(c.uid())))) reactions.remove(String.valueOf(c.uid()));
          else reactions.put(String.valueOf(c.uid()), reaction);
          broadcast(st, conv, "reaction", Rec.of("message_id", mid, "user_id", c.uid(), "reactions", reactions));
        }
        default -> throw fail("unknown_action", "Unknown message action: " + action);
      }
      return Reply.ok(Rec.of("conversation_id", conv.s("id"), "message_id", mid, "action", action,
          "message", messageView(conv, m, c.uid())), "Message updated.");
    });

    // ------------------------------------------------------------ calls
    r.post(API + "calls/start", c -> {
      long callee = c.l("callee_id");
      check(callee != c.uid(), "validation", "You cannot call yourself.");
      st.requireUser(callee);
      check(!st.blocked(c.uid(), callee), "blocked", "You cannot call this member.");
      String kind = c.s("kind").isEmpty() ? "audio" : c.s("kind").toLowerCase(Locale.ROOT);
      check(List.of("audio", "video").contains(kind), "validation", "Calls are audio or video.");
      String id = "call-" + st.id();
      Rec call = Rec.of("call_id", id, "caller_id", c.uid(), "callee_id", callee, "kind", kind, "status", "ringing",
          "offer", c.plain("offer"), "answer", null, "ice", Rec.of("caller", new ArrayList<>(), "callee", new ArrayList<>()),
          "started_at", now());
      st.calls.put(id, call);
      st.pushEvent(callee, "call.incoming", callView(call));
      return callView(call);
    });

    r.post(API + "calls/action", c -> {
      Rec call = requireCall(st, c.req("call_id", "Call id"), c.uid());
      String action = c.req("action", "Action").toLowerCase(Locale.ROOT);
      boolean callee = call.l("callee_id") == c.uid();
      String status = call.s("status");
      check(!List.of("ended", "rejected", "missed").contains(status) || action.equals("state"), "call_over", "This call has ended.");
      switch (action) {
        case "accept", "answer" -> {
          check(callee, "forbidden", "Only the person called can answer.");
          call.put("status", "active");
          if (c.has("answer")) call.put("answer", c.plain("answer"));
        }
        case "reject", "decline" -> {
          check(callee, "forbidden", "Only the person called can decline.");
          call.put("status", "rejected");
        }
        case "end", "hangup", "cancel" -> call.put("status", "ringing".equals(status) && !callee ? "missed" : "ended");
        case "candidate", "ice" -> call.<String, List<Object>>map("ice").get(callee ? "callee" : "caller").add(c.plain("candidate"));
        case "offer" -> call.put("offer", c.plain("offer"));
        default -> throw fail("unknown_action", "Unknown call action: " + action);
      }
      st.pushEvent(callee ? call.l("caller_id") : call.l("callee_id"), "call.updated", callView(call).with("action", action));
      return callView(call);
    });

    r.get(API + "calls/state", c -> callView(requireCall(st, c.q("call_id", ""), c.uid())));
  }
}
