/*
 * Immutable value holding one snapshot of music playback: track id, title, artist, cover URL, the
 * playing flag, position, duration and an optional error. equals, hashCode and toString each cover
 * all eight fields in declaration order. A field added to the constructor has to be added to all
 * three so that equal states still hash alike.
 */
package app.community.ui;

public final class MusicPlaybackState {
    public final Long trackId;
    public final String title;
    public final String artist;
    public final String coverUrl;
    public final boolean isPlaying;
    public final long positionMs;
    public final long durationMs;
    public final String error;

    public MusicPlaybackState(Long trackId, String title, String artist, String coverUrl, boolean isPlaying, long positionMs, long durationMs, String error) {
        this.trackId = trackId;
        this.title = title;
        this.artist = artist;
        this.coverUrl = coverUrl;
        this.isPlaying = isPlaying;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicPlaybackState)) {
            return false;
        }
        MusicPlaybackState musicPlaybackState = (MusicPlaybackState) obj;
        // Object fields are compared with kb.k_2.a and primitives with !=. positionMs is part of
        // equality, so two states that differ only in position are unequal.
        if (!kb.k_2.a(this.trackId, musicPlaybackState.trackId) || !kb.k_2.a(this.title, musicPlaybackState.title) || !kb.k_2.a(this.artist, musicPlaybackState.artist) || !kb.k_2.a(this.coverUrl, musicPlaybackState.coverUrl) || this.isPlaying != musicPlaybackState.isPlaying || this.positionMs != musicPlaybackState.positionMs || this.durationMs != musicPlaybackState.durationMs || !kb.k_2.a(this.error, musicPlaybackState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long trackId = this.trackId;
        // trackId contributes 0 when null. title and artist are passed to a3.b_2.d with no null
        // check here, and each fold uses 31 as the multiplier.
        int d = a3.b_2.d(this.artist, a3.b_2.d(this.title, (trackId == null ? 0 : trackId.hashCode()) * 31, 31), 31);
        String coverUrl = this.coverUrl;
        // coverUrl contributes 0 when null. isPlaying, positionMs and durationMs are folded in
        // through o0.m_2 helpers with the same multiplier.
        int hash = o0.m_2.d(this.durationMs, o0.m_2.d(this.positionMs, o0.m_2.c((d + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31, 31, this.isPlaying), 31), 31);
        String error = this.error;
        // error is added last with no further multiply, and a null error adds 0.
        return hash + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MusicPlaybackState(trackId=");
        sb.append(this.trackId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", artist=");
        o0.m_2.w(sb, this.artist, ", coverUrl=", this.coverUrl, ", isPlaying=");
        sb.append(this.isPlaying);
        sb.append(", positionMs=");
        sb.append(this.positionMs);
        x.k0_2.d(sb, ", durationMs=", this.durationMs, ", error=");
        return a3.b_2.j(sb, this.error, ")");
    }
}
