// Adapter: the community cache DAO's Java suspend methods (continuation last) as the Kotlin suspend calls BootstrapCacheWriter makes.
package app.community.ui

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.sync.CachedGroupEntity
import app.sync.CachedPageEntity
import app.sync.FeedPostEntity
import app.sync.MediaMetadataEntity
import app.sync.SyncWorkProvider
import java.util.concurrent.Callable
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun SyncWorkProvider.insertPosts(posts: List<FeedPostEntity>) {
    suspendCoroutineUninterceptedOrReturn<Any?> { insertPosts(posts, it as db.c_2) }
}

suspend fun SyncWorkProvider.insertGroups(groups: List<CachedGroupEntity>) {
    suspendCoroutineUninterceptedOrReturn<Any?> { insertGroups(groups, it as db.c_2) }
}

suspend fun SyncWorkProvider.insertPages(pages: List<CachedPageEntity>) {
    suspendCoroutineUninterceptedOrReturn<Any?> { insertPages(pages, it as db.c_2) }
}

suspend fun SyncWorkProvider.insertMedia(media: List<MediaMetadataEntity>) {
    suspendCoroutineUninterceptedOrReturn<Any?> { insertMedia(media, it as db.c_2) }
}

/** Deletes the media rows of the given posts before their fresh rows are written (no rows for an empty list). */
suspend fun SyncWorkProvider.clear(postIds: List<String>) {
    val db = source as RoomDatabase
    val placeholders = postIds.joinToString(",") { "?" }
    CoroutinesRoom.execute(db, true, Callable {
        db.openHelper.writableDatabase.execSQL(
            "DELETE FROM media_metadata WHERE ownerType = 'post' AND ownerId IN ($placeholders)",
            postIds.toTypedArray<Any?>(),
        )
    })
}
