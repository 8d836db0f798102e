/*
 * Holds one offered app update as an immutable value: version code and name, SHA-256 digest
 * string, byte size and download URL, plus a display summary computed once in the constructor.
 * equals, hashCode and toString cover the same five constructor fields. summary is left out of
 * them, but it is derived only from versionName and size, so equal objects still carry equal
 * summaries.
 */
package app.community.ui;

public final class AppUpdateInfo {
    public final int versionCode;
    public final String versionName;
    public final String sha256;
    public final long size;
    public final String downloadUrl;
    /** The card's one-line description of the offer (UpdateCard): version name and download size. */
    public final String summary;

    public AppUpdateInfo(int versionCode, String versionName, String sha256, long size, String downloadUrl) {
        kb.k_2.e(downloadUrl, "downloadUrl");
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.sha256 = sha256;
        this.size = size;
        this.downloadUrl = downloadUrl;
        // Size is divided by 1048576 (bytes per MiB) and formatted with one decimal under
        // Locale.ROOT, so the decimal separator is a dot: versionName "2.4" and size 5767168 give
        // "2.4 · 5.5 MB".
        this.summary = versionName + " · " + String.format(java.util.Locale.ROOT, "%.1f MB", size / 1048576.0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateInfo)) {
            return false;
        }
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        if (this.versionCode != appUpdateInfo.versionCode || !kb.k_2.a(this.versionName, appUpdateInfo.versionName) || !kb.k_2.a(this.sha256, appUpdateInfo.sha256) || this.size != appUpdateInfo.size || !kb.k_2.a(this.downloadUrl, appUpdateInfo.downloadUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.downloadUrl.hashCode() + o0.m_2.d(this.size, a3.b_2.d(this.sha256, a3.b_2.d(this.versionName, Integer.hashCode(this.versionCode) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AppUpdateInfo(versionCode=").append(this.versionCode)
                .append(", versionName=").append(this.versionName).append(", sha256=").append(this.sha256)
                .append(", size=").append(this.size);
        return o0.m_2.l(builder, ", downloadUrl=", this.downloadUrl, ")");
    }
}
