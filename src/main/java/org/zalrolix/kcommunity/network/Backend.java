package org.zalrolix.kcommunity.network;

/**
 * The one setting that points the base URLs the code names at another server: the system property
 * kcommunity.backend (for example http://127.0.0.1:8080/community, the stand-in server in stubs/server).
 * Unset, the code's own URLs stand.
 */
public final class Backend {
    private Backend() {
    }

    public static String url(String codeDefault) {
        String override = System.getProperty("kcommunity.backend");
        return override == null || override.isEmpty() ? codeDefault : override;
    }
}
