// Stand-in backend for tests and local runs; it is not the real service.
package org.zalrolix.kcommunity.standin;

import static org.zalrolix.kcommunity.standin.Http.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.eclipse.jetty.http.HttpField;
import org.eclipse.jetty.http.HttpHeader;
import org.eclipse.jetty.io.Content;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.Callback;
import org.eclipse.jetty.util.thread.QueuedThreadPool;
import org.eclipse.jetty.util.thread.ScheduledExecutorScheduler;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeHandler;

/**
 * In-memory stand-in for the app's backend, for Robolectric tests and local runs. One loopback
 * port serves every host the app names: the mobile API under /api/mobile/v1/, uploaded media at
 * /media.php?path=..., update files under /downloads/, and the realtime socket at
 * /ws/mobile/v1/events.
 */
public final class StandInServer {
  static final String API = "api/mobile/v1/";
  private static final long MAX_BODY = 100L * 1024 * 1024;

  @FunctionalInterface
  interface RouteHandler {
    Object handle(Ctx c) throws Exception;
  }

  private record Route(String method, String[] parts, boolean auth, RouteHandler handler) {}

  /** Collects routes; patterns are relative paths whose {name} segments match numbers. */
  final class Router {
    void get(String path, RouteHandler h) {
      add("GET", path, true, h);
    }

    void post(String path, RouteHandler h) {
      add("POST", path, true, h);
    }

    void open(String method, String path, RouteHandler h) {
      add(method, path, false, h);
    }

    private void add(String method, String path, boolean auth, RouteHandler h) {
      Route r = new Route(method, path.split("/"), auth, h);
      (path.contains("{") ? patternRoutes : exactRoutes).add(r);
    }
  }

  private final List<Route> exactRoutes = new ArrayList<>();
  private final List<Route> patternRoutes = new ArrayList<>();
  private final Map<Long, Set<EventSocket>> sockets = new ConcurrentHashMap<>();
  final Store store = new Store();
  private final Server jetty;
  private final ServerConnector connector;

  private StandInServer(int port) throws Exception {
    Router r = new Router();
    AccountRoutes.register(r, store);
    CommunityRoutes.register(r, store);
    MessengerRoutes.register(r, store);
    WorkspaceRoutes.register(r, store);
    MailRoutes.register(r, store);
    CatalogRoutes.register(r, store);
    store.socketSink = this::sendToSockets;

    // Daemon threads: a test that forgets stop() does not keep its JVM alive.
    QueuedThreadPool pool = new QueuedThreadPool();
    pool.setName("stand-in");
    pool.setDaemon(true);
    jetty = new Server(pool, new ScheduledExecutorScheduler("stand-in-scheduler", true), null);
    connector = new ServerConnector(jetty);
    connector.setHost("127.0.0.1");
    connector.setPort(port);
    jetty.addConnector(connector);
    WebSocketUpgradeHandler ws = WebSocketUpgradeHandler.from(jetty, container -> {
      container.setIdleTimeout(Duration.ofMinutes(30));
      container.addMapping("/ws/mobile/v1/events", (req, resp, cb) -> {
        Map<String, String> headers = headers(req);
        String query = req.getHttpURI().getQuery();
        Rec user;
        synchronized (store) {
          user = authenticate(headers, new Ctx("GET", "", query, headers, new byte[0], "").query);
        }
        if (user == null) {
          Response.writeError(req, resp, cb, 401, "Sign in first.");
          return null;
        }
        return new EventSocket(this, user.l("id"));
      });
    });
    ws.setHandler(new Handler.Abstract() {
      @Override
      public boolean handle(Request request, Response response, Callback callback) {
        serve(request, response, callback);
        return true;
      }
    });
    jetty.setHandler(ws);
    jetty.start();
  }

  // ---------------------------------------------------------------- public API

  /** Starts a server on 127.0.0.1; port 0 picks a free port. */
  public static StandInServer start(int port) {
    try {
      return new StandInServer(port);
    } catch (Exception e) {
      throw new IllegalStateException("Stand-in server could not start on port " + port, e);
    }
  }

  public int port() {
    return connector.getLocalPort();
  }

  /** For example http://127.0.0.1:8080 (no trailing slash). */
  public String baseUrl() {
    return "http://127.0.0.1:" + port();
  }

  public void stop() {
    try {
      jetty.stop();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /** Lifetime of newly issued access tokens. */
  public void setAccessTokenTtlSeconds(long seconds) {
    synchronized (store) {
      store.accessTtlSeconds = seconds;
    }
  }

  /** Makes every current access token expired, so the next call gets 401 and the client refreshes. */
  public void expireAccessTokens() {
    synchronized (store) {
      store.accessTokens.values().forEach(t -> t.put("expires_at", 0L));
    }
  }

  /** The last password-reset code issued for a username or email, or null. */
  public String lastResetCode(String identifier) {
    synchronized (store) {
      Rec u = store.findUser(identifier);
      Rec code = u == null ? null : store.resetCodes.get(u.l("id"));
      return code == null ? null : code.s("code");
    }
  }

  /** The K-News reports received, oldest first, each as "article id: reason: details". */
  public List<String> newsReports() {
    synchronized (store) {
      return store.newsReports.stream().map(r -> r.l("article_id") + ": " + r.s("reason") + ": " + r.s("details")).toList();
    }
  }

  /** How many /ws/mobile/v1/events sockets of a username or email are open now. */
  public int openEventSockets(String identifier) {
    Rec u;
    synchronized (store) {
      u = store.findUser(identifier);
    }
    Set<EventSocket> set = u == null ? null : sockets.get(u.l("id"));
    return set == null ? 0 : set.size();
  }

  /** Crash reports received so far, as the JSON bodies that were posted. */
  public List<String> crashReports() {
    synchronized (store) {
      return new ArrayList<>(store.crashReports);
    }
  }

  public static void main(String[] args) throws InterruptedException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    StandInServer server = start(port);
    System.out.println("Stand-in backend listening on " + server.baseUrl());
    System.out.println("Point the app's base URLs at " + server.baseUrl() + " (path parts kept). Ctrl+C stops it.");
    server.jetty.join();
  }

  // ---------------------------------------------------------------- request handling

  private static Map<String, String> headers(Request req) {
    Map<String, String> h = new HashMap<>();
    for (HttpField f : req.getHeaders()) h.putIfAbsent(f.getName().toLowerCase(Locale.ROOT), f.getValue());
    return h;
  }

  private Rec authenticate(Map<String, String> headers, Map<String, String> query) {
    String token = null;
    for (Map.Entry<String, String> e : headers.entrySet()) {
      if (e.getKey().equals("authorization") || e.getKey().endsWith("-authorization")) {
        String v = e.getValue().trim();
        token = v.regionMatches(true, 0, "Bearer ", 0, 7) ? v.substring(7).trim() : v;
        if (!token.isEmpty()) break;
      }
    }
    if (blank(token)) token = query.get("access_token");
    if (blank(token)) return null;
    Rec session = store.accessTokens.get(token);
    if (session == null || session.l("expires_at") < System.currentTimeMillis()) return null;
    return store.user(session.l("user_id"));
  }

  private void serve(Request request, Response response, Callback callback) {
    Reply reply;
    try {
      Map<String, String> headers = headers(request);
      long declared = request.getLength();
      if (declared > MAX_BODY) throw new ApiError(413, "too_large", "The request body is too large.");
      byte[] body = Content.Source.asInputStream(request).readNBytes((int) MAX_BODY);
      String host = headers.getOrDefault("host", "127.0.0.1:" + port());
      String path = request.getHttpURI().getPath();
      path = path == null ? "" : path.replaceAll("^/+", "");
      if (path.startsWith("community/")) path = path.substring("community/".length());
      Ctx c = new Ctx(request.getMethod().toUpperCase(Locale.ROOT), path, request.getHttpURI().getQuery(), headers,
          body, "http://" + host);
      reply = dispatch(c);
    } catch (ApiError e) {
      reply = error(e);
    } catch (Throwable t) {
      t.printStackTrace();
      reply = error(new ApiError(500, "server_error", "Stand-in server error: " + t));
    }
    write(response, callback, reply);
  }

  private Reply dispatch(Ctx c) throws Exception {
    String[] segs = c.path.split("/");
    boolean pathMatched = false;
    for (List<Route> list : List.of(exactRoutes, patternRoutes)) {
      for (Route r : list) {
        if (!matches(r.parts, segs, c.vars)) continue;
        pathMatched = true;
        if (!r.method.equals(c.method) && !(r.method.equals("GET") && c.method.equals("HEAD"))) continue;
        synchronized (store) {
          if (r.auth) {
            c.user = authenticate(c.headers, c.query);
            if (c.user == null) {
              boolean sent = c.headers.keySet().stream().anyMatch(k -> k.endsWith("authorization"));
              throw new ApiError(401, sent ? "token_invalid" : "unauthenticated",
                  sent ? "The access token is invalid or expired." : "Sign in first.");
            }
          }
          Object out = r.handler.handle(c);
          return out instanceof Reply rep ? rep : Reply.ok(out);
        }
      }
    }
    if (pathMatched) throw new ApiError(405, "method_not_allowed", c.method + " is not allowed on /" + c.path + ".");
    throw new ApiError(404, "not_found", "No endpoint at /" + c.path + ".");
  }

  private static boolean matches(String[] pattern, String[] segs, Map<String, String> vars) {
    if (pattern.length != segs.length) return false;
    Map<String, String> found = new HashMap<>();
    for (int i = 0; i < pattern.length; i++) {
      String p = pattern[i];
      if (p.startsWith("{")) {
        if (!segs[i].matches("-?\\d{1,18}")) return false;
        found.put(p.substring(1, p.length() - 1), segs[i]);
      } else if (!p.equals(segs[i])) {
        return false;
      }
    }
    vars.putAll(found);
    return true;
  }

  private Reply error(ApiError e) {
    Reply r = new Reply();
    r.status = e.status;
    r.success = false;
    r.message = e.getMessage();
    r.errors = e.errors;
    if (e.status == 401) r.header("WWW-Authenticate", "Bearer realm=\"stand-in\", error=\"invalid_token\"");
    return r;
  }

  private void write(Response response, Callback callback, Reply reply) {
    byte[] bytes;
    String type;
    if (reply.raw != null) {
      bytes = reply.raw;
      type = reply.contentType;
    } else {
      Map<String, Object> env = new LinkedHashMap<>();
      env.put("success", reply.success);
      env.put("message", reply.message);
      env.put("data", reply.data);
      env.put("errors", reply.errors);
      synchronized (store) {
        env.put("meta", Map.of("server_time", now(), "version", store.revision, "cursor", String.valueOf(store.revision)));
        bytes = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
      }
      type = "application/json; charset=utf-8";
    }
    response.setStatus(reply.status);
    response.getHeaders().put(HttpHeader.CONTENT_TYPE, type);
    response.getHeaders().put(HttpHeader.CONTENT_LENGTH, String.valueOf(bytes.length));
    reply.headers.forEach((k, v) -> response.getHeaders().put(k, v));
    response.write(true, ByteBuffer.wrap(bytes), callback);
  }

  // ---------------------------------------------------------------- realtime socket

  private void sendToSockets(long userId, String json) {
    Set<EventSocket> set = sockets.get(userId);
    if (set == null) return;
    for (EventSocket s : set) {
      Session session = s.session;
      if (session != null && session.isOpen()) session.sendText(json, org.eclipse.jetty.websocket.api.Callback.NOOP);
    }
  }

  /** One open /ws/mobile/v1/events connection: receives the user's realtime events as JSON text. */
  public static final class EventSocket implements Session.Listener.AutoDemanding {
    private final StandInServer server;
    private final long userId;
    volatile Session session;

    EventSocket(StandInServer server, long userId) {
      this.server = server;
      this.userId = userId;
    }

    @Override
    public void onWebSocketOpen(Session session) {
      this.session = session;
      server.sockets.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet()).add(this);
      long cursor;
      synchronized (server.store) {
        cursor = server.store.eventCursor;
      }
      session.sendText(GSON.toJson(Map.of("type", "hello", "data", Map.of("user_id", userId, "cursor", cursor))),
          org.eclipse.jetty.websocket.api.Callback.NOOP);
    }

    @Override
    public void onWebSocketText(String text) {
      String type = "";
      JsonObject msg = null;
      try {
        msg = JsonParser.parseString(text).getAsJsonObject();
        type = msg.has("type") ? msg.get("type").getAsString() : "";
      } catch (RuntimeException ignored) {
        // Not JSON: treated as a keep-alive.
      }
      if (type.equals("typing") && msg != null && msg.has("conversation_id")) {
        synchronized (server.store) {
          MessengerRoutes.typing(server.store, userId, msg.get("conversation_id").getAsString(),
              !msg.has("typing") || truthy(msg.get("typing")));
        }
        return;
      }
      Session s = session;
      if (s != null && s.isOpen()) {
        s.sendText(GSON.toJson(Map.of("type", "pong", "data", Map.of("server_time", now()))),
            org.eclipse.jetty.websocket.api.Callback.NOOP);
      }
    }

    @Override
    public void onWebSocketClose(int statusCode, String reason) {
      Set<EventSocket> set = server.sockets.get(userId);
      if (set != null) set.remove(this);
    }

    @Override
    public void onWebSocketError(Throwable cause) {
      onWebSocketClose(1011, String.valueOf(cause));
    }
  }
}
