package ub;

import org.zalrolix.kcommunity.network.MusicAlbum;
import org.zalrolix.kcommunity.network.MusicTrack;

/**
 * Own class, written from its callers (LazyRowContent's two album rows, ChatListLambda's track list): R8's merged (index, item) -> key lambdas of
 * the lazy lists, chosen by kind. Kind 3 keys a track row by the track's id, kinds 4 and 5 an album row by the album's id.
 */
public final class p_2 implements jb.e_2 {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object index, Object item) {
        switch (this.kind) {
            case 3:
                return ((MusicTrack) item).getId();
            case 4:
            case 5:
                return ((MusicAlbum) item).getId();
            default:
                throw new IllegalArgumentException("key kind " + this.kind);
        }
    }
}
