package app.sync;

import java.util.ArrayList;
import java.util.List;

import org.zalrolix.kcommunity.data.LocalDatabase;

// The community cache DAO (feed_posts, cached_groups, cached_pages, media_metadata) that BootstrapCacheWriter
// writes through. R8 had merged two library classes into it (a provider factory's get() and WorkManager's worker
// builder constructor); the real libraries supply those, so only the DAO is kept. Its insert methods, which the
// decompiled file lacks, are written from BootstrapCacheWriter's calls (Kotlin forms in SyncWorkProviderCalls.kt).

public final class SyncWorkProvider {
    public Object source;
    public Object statusProvider;
    public Object workSpecProvider;
    public Object taskProvider;
    public Object executorProvider;
    public Object storeProvider;
    public Object appContext;

    /**
     * Binds one insert adapter per table, using slots 12 to 17 of the same source: 12 feed_posts, 13 cached_groups,
     * 14 cached_pages, 17 media_metadata (BatchInsert's variants 2, 3, 0 and 1).
     */
    public SyncWorkProvider(LocalDatabase source) {
        this.source = source;
        this.statusProvider = new e7.b_2(source, 12, false);
        this.workSpecProvider = new e7.b_2(source, 13);
        this.taskProvider = new e7.b_2(source, 14);
        this.executorProvider = new e7.b_2(source, 15);
        this.storeProvider = new e7.b_2(source, 16);
        this.appContext = new e7.b_2(source, 17);
        new e7.h_2(source, 26);
    }

    public SyncWorkProvider() {}

    public Object insertPosts(List<FeedPostEntity> posts, db.c_2 continuation) {
        return a.a_2.p((k6.o_2) this.source, new BatchInsert(this, new ArrayList(posts), 2), continuation);
    }

    public Object insertGroups(List<CachedGroupEntity> groups, db.c_2 continuation) {
        return a.a_2.p((k6.o_2) this.source, new BatchInsert(this, new ArrayList(groups), 3), continuation);
    }

    public Object insertPages(List<CachedPageEntity> pages, db.c_2 continuation) {
        return a.a_2.p((k6.o_2) this.source, new BatchInsert(this, new ArrayList(pages), 0), continuation);
    }

    public Object insertMedia(List<MediaMetadataEntity> media, db.c_2 continuation) {
        return a.a_2.p((k6.o_2) this.source, new BatchInsert(this, new ArrayList(media), 1), continuation);
    }
}
