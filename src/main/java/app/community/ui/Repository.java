package app.community.ui;

/**
 * The app's repository over the HTTP client, the session tokens, the queue of pending operations and the
 * Gson; AppContainer builds it once the database is open.
 */
public final class Repository {
    public final dc.w_2 httpClient;
    public final f6.r0_2 tokenStore;
    public final vc.p_2 pendingOperations;
    public final na.d_2 gson;

    public Repository(dc.w_2 httpClient, f6.r0_2 tokenStore, vc.p_2 pendingOperations, na.d_2 gson) {
        this.httpClient = httpClient;
        this.tokenStore = tokenStore;
        this.pendingOperations = pendingOperations;
        this.gson = gson;
    }

    /** Readies the session for the reads that follow (CommunityRefreshCoroutine): loads the stored token. */
    public void ensureReady() {
        tokenStore.fetchToken();
    }
}
