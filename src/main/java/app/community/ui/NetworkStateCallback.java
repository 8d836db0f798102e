/*
 * Reacts to connectivity callbacks by posting a NetworkRefreshTask to the given handler, so the
 * online, metered and lost states are updated on that handler's thread rather than the callback's
 * thread. Available, capability-change and lost events all take the same path; the network passed
 * in is only null-checked.
 */
package app.community.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

import websocket.NetworkRefreshTask;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final Context context;
    public final Handler handler;
    public final o0.y0_2 onlineState;
    public final o0.y0_2 meteredState;
    public final o0.y0_2 lostState;

    public NetworkStateCallback(Handler handler, Context context, o0.y0_2 onlineState, o0.y0_2 meteredState, o0.y0_2 lostState) {
        super();
        this.handler = handler;
        this.context = context;
        this.onlineState = onlineState;
        this.meteredState = meteredState;
        this.lostState = lostState;
    }

    /**
     * Each call posts a new task, so a burst of callbacks queues one refresh per event; the 9 is
     * passed through unchanged.
     */
    public final void refresh() {
        this.handler.post(new NetworkRefreshTask(this.context, this.onlineState, this.meteredState, this.lostState, 9));
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        refresh();
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "capabilities");
        refresh();
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        refresh();
    }
}
