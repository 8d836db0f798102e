package org.zalrolix.kcommunity.data;

import app.coroutines.o_2;

import sync.CachedGroupDao;
import sync.CachedPageDao;
import sync.ConflictDao;
import sync.DraftDao;
import sync.DriveItemDao;
import sync.FeedPostDao;
import app.sync.LocalCacheDao;
import sync.PendingOperationDao;
import sync.SyncStateDao;

/**
 * Each accessor returns the DAO bound to this database; the implementation builds each one lazily
 * and then reuses it.
 */
public abstract class LocalDatabase extends o_2 {
    /** The outbox under the name MiscUtils.queueOutboxEntry reads: the pending_operations DAO. */
    public app.sync.PendingRequestDao outboxDao() {
        return requestDao();
    }

    /** The drafts table under the name DraftSaver reads. */
    public app.sync.CachedDraftDao draftCacheDao() {
        return new app.sync.CachedDraftDao(this);
    }

    public abstract LocalCacheDao cachedRecordDao();
    public abstract LocalCacheDao localCacheDao();
    public abstract LocalCacheDao cacheDao();
    public abstract DriveItemDao driveItemDao();
    public abstract PendingOperationDao pendingOperationDao();
    public abstract DraftDao draftDao();
    public abstract SyncStateDao syncStateDao();
    public abstract FeedPostDao feedPostDao();
    public abstract CachedGroupDao cachedGroupDao();
    public abstract CachedPageDao cachedPageDao();

    public abstract ConflictDao conflictDao();
    public abstract app.sync.PendingRequestDao requestDao();
    public abstract app.sync.SyncWorkProvider syncWorkProvider();

    /** The outbox DAO under the name the drive files call it by (CommunityDriveSync, ContentSyncJob). */
    public final app.sync.PendingRequestDao pendingRequestDao() {
        return requestDao();
    }
    /** The offline mail and conversation copies (app/drive/AppUtils.java's cacheMail*, cacheConversations). */
    public abstract data.MessageListState messageListState();
}
