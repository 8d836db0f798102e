/*
 * Immutable value holding a community bootstrap object, a conversation list, a loading flag and an
 * error string, with equality, hashing and text form over all four fields.
 */
package app.community.ui;

import java.util.List;

import org.zalrolix.kcommunity.network.CommunityBootstrap;

public final class NativeData {
    public final CommunityBootstrap bootstrap;
    public final List conversations;
    public final boolean loading;
    public final String error;

    public NativeData(CommunityBootstrap communityBootstrap, List conversations, boolean z, String str) {
        kb.k_2.e(conversations, "conversations");
        this.bootstrap = communityBootstrap;
        this.conversations = conversations;
        this.loading = z;
        this.error = str;
    }

    /**
     * Each set bit in i keeps the existing field (1 bootstrap, 2 conversations, 8 error) and a
     * cleared bit takes the argument; for example, i = 9 keeps bootstrap and error and takes the
     * new conversations.
     */
    public static NativeData copy(NativeData nativeData, CommunityBootstrap communityBootstrap, List conversations, String str, int i) {
        if ((i & 1) != 0) {
            communityBootstrap = nativeData.bootstrap;
        }
        if ((i & 2) != 0) {
            conversations = nativeData.conversations;
        }
        // Loading has no parameter: bit 4 keeps the old flag and otherwise it becomes false, so i
        // = 11 yields a copy with loading false.
        boolean z = (i & 4) != 0 ? nativeData.loading : false;
        if ((i & 8) != 0) {
            str = nativeData.error;
        }
        nativeData.getClass();
        // Runs on the merged list, so it sees the old list when bit 2 is set and the argument
        // otherwise.
        kb.k_2.e(conversations, "conversations");
        return new NativeData(communityBootstrap, conversations, z, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeData)) {
            return false;
        }
        NativeData nativeData = (NativeData) obj;
        return kb.k_2.a(this.bootstrap, nativeData.bootstrap) && kb.k_2.a(this.conversations, nativeData.conversations) && this.loading == nativeData.loading && kb.k_2.a(this.error, nativeData.error);
    }

    @Override
    public final int hashCode() {
        CommunityBootstrap communityBootstrap = this.bootstrap;
        // Fields are combined with multiplier 31 through o0.m_2.c and a3.b_2.c; a null bootstrap
        // or error contributes 0.
        int m = o0.m_2.c(a3.b_2.c((communityBootstrap == null ? 0 : communityBootstrap.hashCode()) * 31, 31, this.conversations), 31, this.loading);
        String str = this.error;
        return m + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NativeData(bootstrap=" + this.bootstrap + ", conversations=" + this.conversations + ", loading=" + this.loading + ", error=" + this.error + ")";
    }
}
