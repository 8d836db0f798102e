package websocket;

import android.content.Context;

import util.Connectivity;

/**
 * Own merged runnable (R8 kept one class for several posted tasks; only kind 9, NetworkStateCallback's, is named):
 * kind 9 rereads connectivity on the thread it is posted to and writes the shell's states.
 */
public final class NetworkRefreshTask implements Runnable {
    private final Context context;
    private final o0.y0_2 onlineState;
    private final o0.y0_2 meteredState;
    private final o0.y0_2 lostState;
    private final int kind;

    public NetworkRefreshTask(Context context, o0.y0_2 onlineState, o0.y0_2 meteredState, o0.y0_2 lostState, int kind) {
        this.context = context;
        this.onlineState = onlineState;
        this.meteredState = meteredState;
        this.lostState = lostState;
        this.kind = kind;
    }

    /**
     * Kind 9, with the shell's states (offline flag, last online state, change count): the offline flag follows the
     * network; only a change of the online state counts, so capability updates on the same network do not restart
     * the reconnect refresh.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        boolean online = Connectivity.isOnline(this.context);
        this.onlineState.setValue(!online);
        if (online != (Boolean) this.meteredState.getValue()) {
            this.lostState.setValue((Integer) this.lostState.getValue() + 1);
        }
        this.meteredState.setValue(online);
    }
}
