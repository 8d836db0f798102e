package f6;

import android.content.Context;
import android.content.SharedPreferences;

import org.zalrolix.kcommunity.network.TokenPair;

/**
 * The app's session store: the access and refresh tokens and the user id of the signed-in account, kept in
 * private preferences so the session survives a restart.
 */
public final class r0_2 {
    private final SharedPreferences preferences;

    public r0_2(Context context) {
        this.preferences = context.getSharedPreferences("kcp_session", Context.MODE_PRIVATE);
    }

    /** The access token, or null when signed out. */
    public String fetchToken() {
        return preferences.getString("access_token", null);
    }

    /** The stored session value under the name MiscUtils.userKey reads: the access token. */
    public String a() {
        return fetchToken();
    }

    public String refreshToken() {
        return preferences.getString("refresh_token", null);
    }

    /** The signed-in account's user id, or null when signed out. */
    public String userId() {
        return preferences.getString("user_id", null);
    }

    public void save(TokenPair tokens) {
        preferences.edit()
                .putString("access_token", tokens.getAccess_token())
                .putString("refresh_token", tokens.getRefresh_token())
                .putString("user_id", tokens.getUser_id())
                .apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
