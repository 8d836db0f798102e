/*
 * Opens the mobile event WebSocket. connect looks up a token, builds the events URL and an
 * authorized request, and cancels the call of any socket opened before. It then creates a qc.e_2
 * socket and starts its upgrade call on a client copied from the shared one. The new socket is
 * kept in webSocket so the next connect can cancel it, and eventFlow is built over queue.
 */
package app.community.ui;

import android.os.Handler;
import android.os.Looper;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Collection;

import app.community.sync.MultiCaseSuspendLambda;
import listeners.WebSocketListenerAdapter;
import app.sync.MediaCodecAdapter;
import websocket.EventListenerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class WebSocketConnector {
    public final dc.w_2 client;
    public final f6.r0_2 tokens;
    public final MediaCodecAdapter messages;
    public final na.d_2 gson;
    public qc.e_2 webSocket;
    public final Handler mainHandler;
    public int attempts;
    public final xb.i0 queue;
    public final xb.d0_2 eventFlow;

    public WebSocketConnector(dc.w_2 client, f6.r0_2 tokens, MediaCodecAdapter messages, na.d_2 gson) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(tokens, "tokens");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.client = client;
        this.tokens = tokens;
        this.messages = messages;
        this.gson = gson;
        // Bound to the main looper, so anything posted to it runs on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.queue = xb.j0.b(64, 5, null);
        this.eventFlow = new xb.d0_2(this.queue);
    }

    public final void connect() {
        MultiCaseSuspendLambda tokenLookup = new MultiCaseSuspendLambda(this, null, 12);
        // A null token ends connect at once, leaving any existing socket and its call as they
        // were.
        String token = (String) ub.x_2.u(bb.j.k, tokenLookup);
        if (token == null) {
            return;
        }
        String baseUrl = sb.h_2.j0(sb.o_2.O(sb.o_2.O(org.zalrolix.kcommunity.network.Backend.url("https://www.community.example/community"), "https://", "wss://"), "http://",
                "ws://"), "/community");
        // The earlier socket's call is cancelled before the new one replaces it; checkNotNull
        // throws if that socket never got a call.
        qc.e_2 previous = this.webSocket;
        if (previous != null) {
            hc.j call = previous.g;
            Intrinsics.checkNotNull(call);
            call.cancel();
        }
        vc.u_2 requestBuilder = new vc.u_2();
        requestBuilder.P(baseUrl.concat("/ws/mobile/v1/events"));
        // The same bearer token goes into the standard Authorization header and into a second
        // custom header.
        requestBuilder.E("Authorization", "Bearer ".concat(token));
        requestBuilder.E("X-KCP-Authorization", "Bearer ".concat(token));
        a2.b_2 request = requestBuilder.q();
        WebSocketListenerAdapter listener = new WebSocketListenerAdapter(14, this);
        dc.w_2 client = this.client;
        qc.e_2 socket = new qc.e_2(gc.d_2.i, request, listener, new Random(), 0, client.I);
        // A request carrying its own Sec-WebSocket-Extensions header fails the socket with a
        // ProtocolException and no call is started, though the socket is still stored below.
        if (((dc.o_2) request.d).a("Sec-WebSocket-Extensions") != null) {
            socket.c(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"));
        } else {
            // Copy the client's settings into a builder for the upgrade call
            dc.v_2 builder = new dc.v_2();
            builder.a = client.k;
            builder.b = client.l;
            ya.r_2.z0((Collection) builder.c, client.m);
            ya.r_2.z0((Collection) builder.d, client.n);
            builder.f = client.p;
            builder.g = client.q;
            builder.h = client.r;
            builder.i = client.s;
            builder.j = client.t;
            builder.k = client.u;
            builder.l = client.v;
            builder.m = client.w;
            builder.n = client.x;
            builder.o = client.y;
            builder.p = client.z;
            builder.q = client.A;
            builder.r = client.B;
            builder.s = client.C;
            builder.t = client.D;
            builder.u = client.E;
            builder.v = client.F;
            builder.w = client.G;
            builder.x = client.H;
            builder.y = client.I;
            builder.z = client.J;
            // Only the event listener factory differs from the shared client:
            // EventListenerFactory(25) replaces it.
            builder.e = new EventListenerFactory(25);
            List roles = qc.e_2.v;
            Intrinsics.checkNotNullParameter(roles, "protocols");
            // The socket's protocol list is copied and checked. It must contain h2 prior knowledge
            // or HTTP/1.1, and prior knowledge must stand alone. HTTP/1.0 and null are refused,
            // and SPDY_3 is dropped, e.g. [HTTP_1_1, SPDY_3] becomes [HTTP_1_1].
            ArrayList protocols = ya.l_2.V0(roles);
            dc.x_2 priorKnowledge = dc.x_2.H2_PRIOR_KNOWLEDGE;
            if (!protocols.contains(priorKnowledge) && !protocols.contains(dc.x_2.HTTP_1_1)) {
                String message = "protocols must contain h2_prior_knowledge or http/1.1: " + protocols;
                throw new IllegalArgumentException(message.toString());
            }
            if (protocols.contains(priorKnowledge) && protocols.size() > 1) {
                String message = "protocols containing h2_prior_knowledge cannot use other protocols: " + protocols;
                throw new IllegalArgumentException(message.toString());
            }
            if (protocols.contains(dc.x_2.HTTP_1_0)) {
                String message = "protocols must not contain http/1.0: " + protocols;
                throw new IllegalArgumentException(message.toString());
            }
            if (protocols.contains(null)) {
                throw new IllegalArgumentException("protocols must not contain null");
            }
            protocols.remove(dc.x_2.SPDY_3);
            // When the cleaned list differs from the copied protocols, builder.z is reset to null
            // so the new client does not carry the old value over.
            if (!protocols.equals(builder.r)) {
                builder.z = null;
            }
            List unmodifiableProtocols = Collections.unmodifiableList(protocols);
            Intrinsics.checkNotNullExpressionValue(unmodifiableProtocols, "unmodifiableList(protocolsCopy)");
            builder.r = unmodifiableProtocols;
            dc.w_2 upgradeClient = new dc.w_2(builder);
            vc.u_2 upgradeBuilder = request.n();
            upgradeBuilder.E("Upgrade", "websocket");
            upgradeBuilder.E("Connection", "Upgrade");
            // Sec-WebSocket-Key is taken from the socket, so the handshake uses the socket's own
            // key; 13 is the standard WebSocket version.
            upgradeBuilder.E("Sec-WebSocket-Key", socket.f);
            upgradeBuilder.E("Sec-WebSocket-Version", "13");
            upgradeBuilder.E("Sec-WebSocket-Extensions", "permessage-deflate");
            a2.b_2 upgradeRequest = upgradeBuilder.q();
            (socket.g = new hc.j(upgradeClient, upgradeRequest, true)).e(new e7.l_2(socket, upgradeRequest));
        }
        this.webSocket = socket;
    }
}
