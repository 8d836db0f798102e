/*
 * Turns one community bootstrap payload into cache rows. Posts, groups and pages each become one
 * entity per item, all stamped with the same timestamp. Post media with a usable URL become media
 * metadata rows keyed to their post. storeBootstrap builds a writer for a single payload, runs
 * write, and only after that records the refresh for the bootstrap.
 */
package app.community.ui

import app.sync.CachedGroupEntity
import app.sync.CachedPageEntity
import app.sync.FeedPostEntity
import app.sync.MediaMetadataEntity
import org.zalrolix.kcommunity.network.CommunityBootstrap
import org.zalrolix.kcommunity.network.CommunityGroup
import org.zalrolix.kcommunity.network.CommunityMedia
import org.zalrolix.kcommunity.network.CommunityPage
import storage.markBootstrapRefreshed

/**
 * Single-use holder: the container supplies the cache provider and the JSON serializer, and every
 * row written shares the given timestamp.
 */
private class BootstrapCacheWriter(
    private val services: AppContainer,
    private val bootstrap: CommunityBootstrap,
    private val timestamp: Long,
) {
    suspend fun write() {
        val cacheTransaction = services.database.syncWorkProvider()
        // Missing post type and visibility default to "text" and "public". The stored count is the
        // full media list size, including entries later skipped for lacking a URL, and the whole
        // post is also kept as JSON.
        cacheTransaction.insertPosts(bootstrap.posts.map { post ->
            FeedPostEntity(
                post.id.toString(),
                post.author_handle.orEmpty(),
                post.author_name,
                post.body,
                post.post_type ?: "text",
                post.visibility ?: "public",
                post.media_json.size,
                timestamp,
                timestamp,
                services.json.toJson(post),
            )
        })
        cacheTransaction.insertGroups(bootstrap.groups.map { group: CommunityGroup ->
            CachedGroupEntity(
                group.member_count,
                group.id.toString(),
                group.name,
                group.description,
                group.privacy ?: "public",
                group.role_key,
                services.json.toJson(group),
                timestamp,
            )
        })
        cacheTransaction.insertPages(bootstrap.pages.map { page: CommunityPage ->
            CachedPageEntity(
                page.follower_count,
                page.id.toString(),
                page.name,
                page.description,
                page.category,
                page.role_key,
                services.json.toJson(page),
                timestamp,
            )
        })
        cacheTransaction.clear(emptyList())
        // Media rows are gathered across all posts, each tagged with its own post's id; an entry
        // whose URL is null or blank yields no row.
        val media = bootstrap.posts.flatMap { post ->
            post.media_json.mapNotNull { media: CommunityMedia ->
                val remoteUrl = media.url?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                // The key joins the media id and the URL's string hash, so media id 7 at one URL
                // always maps to the same key. The mime type falls back to the media type when
                // absent.
                MediaMetadataEntity(
                    "community-${media.id}-${remoteUrl.hashCode()}",
                    post.id.toString(),
                    remoteUrl,
                    media.mime ?: media.type,
                    media.size,
                    timestamp,
                    timestamp,
                )
            }
        }
        // Media rows are only written when at least one post carries a usable URL.
        if (media.isNotEmpty()) {
            cacheTransaction.insertMedia(media)
        }
    }
}

/**
 * Own member written from its caller (refreshCommunityContent, inside its Room transaction): stores a fresh
 * bootstrap's rows through BootstrapCacheWriter, and stamps the refresh time (the sync_state row
 * "community_bootstrap") as the feed refresh does.
 */
internal suspend fun AppContainer.storeBootstrap(bootstrap: CommunityBootstrap, storedAt: Long) {
    BootstrapCacheWriter(this, bootstrap, storedAt).write()
    markBootstrapRefreshed(this, bootstrap, storedAt)
}
