/*
 * Immutable value describing a download: an int status, bytes downloaded, total bytes and a
 * message, with equals, hashCode and toString over all four fields.
 */
package app.community.ui;

public final class UpdateDownloadState {
    public final int status;
    public final long downloadedBytes;
    public final long totalBytes;
    public final String message;

    public UpdateDownloadState(int status, long downloadedBytes, long totalBytes, String message) {
        // kb.k_2.e receives message before any field is stored, and hashCode calls
        // message.hashCode() directly, so message is treated as never null.
        kb.k_2.e(message, "message");
        this.status = status;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDownloadState)) {
            return false;
        }
        UpdateDownloadState other = (UpdateDownloadState) obj;
        if (this.status != other.status || this.downloadedBytes != other.downloadedBytes || this.totalBytes != other.totalBytes || !kb.k_2.a(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.status) * 31;
        // Folds status, downloadedBytes and totalBytes with multiplier 31, then adds message's
        // hash with no further multiply. For example, status 0 gives a starting term of 0 * 31 =
        // 0.
        return this.message.hashCode() + o0.m_2.d(this.totalBytes, o0.m_2.d(this.downloadedBytes, hashCode, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateDownloadState(status=");
        sb.append(this.status);
        sb.append(", downloadedBytes=");
        sb.append(this.downloadedBytes);
        x.k0_2.d(sb, ", totalBytes=", this.totalBytes, ", message=");
        return a3.b_2.j(sb, this.message, ")");
    }
}
