// Own class written from its caller (ScreenContentBuilder mode 1, the network callback's DisposableEffect): its disposal.
package d0;

import android.net.ConnectivityManager;

import app.community.ui.NetworkStateCallback;

/** Unregisters the default-network callback when the effect leaves; with no ConnectivityManager there is nothing to undo. */
public final class u1 implements androidx.compose.runtime.DisposableEffectResult {
    public final ConnectivityManager manager;
    public final NetworkStateCallback callback;

    public u1(o0.h0_2 scope, ConnectivityManager manager, NetworkStateCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void dispose() {
        if (manager != null) {
            manager.unregisterNetworkCallback(callback);
        }
    }
}
