package app.community.ui

import app.sync.CachedGroupEntity
import app.sync.CachedPageEntity
import app.sync.FeedPostEntity
import app.sync.MediaMetadataEntity
import org.zalrolix.kcommunity.network.CommunityBootstrap
import org.zalrolix.kcommunity.network.CommunityGroup
import org.zalrolix.kcommunity.network.CommunityMedia
import org.zalrolix.kcommunity.network.CommunityPage

/**
 * Writes one bootstrap snapshot into the cache. Every row gets the same timestamp.
 */
private class BootstrapCacheWriter(
    private val services: AppContainer,
    private val bootstrap: CommunityBootstrap,
    private val timestamp: Long,
) {
    suspend fun write() {
        val cacheTransaction = services.database.syncWorkProvider()
        cacheTransaction.insertPosts(bootstrap.posts.map { post ->
            FeedPostEntity(
                id = post.id.toString(),
                authorHandle = post.author_handle.orEmpty(),
                authorName = post.author_name,
                body = post.body,
                postType = post.post_type ?: "text",
                visibility = post.visibility ?: "public",
                mediaCount = post.media_json.size,
                createdAtEpochMs = timestamp,
                syncedAtEpochMs = timestamp,
                serializedPayload = services.json.toJson(post),
            )
        })
        cacheTransaction.insertGroups(bootstrap.groups.map { group: CommunityGroup ->
            CachedGroupEntity(
                id = group.id.toString(),
                name = group.name,
                description = group.description,
                privacy = group.privacy ?: "public",
                memberCount = group.member_count,
                roleKey = group.role_key,
                serializedPayload = services.json.toJson(group),
                syncedAtEpochMs = timestamp,
            )
        })
        cacheTransaction.insertPages(bootstrap.pages.map { page: CommunityPage ->
            CachedPageEntity(
                id = page.id.toString(),
                name = page.name,
                description = page.description,
                category = page.category,
                followerCount = page.follower_count,
                roleKey = page.role_key,
                serializedPayload = services.json.toJson(page),
                syncedAtEpochMs = timestamp,
            )
        })
        cacheTransaction.clear(emptyList())
        val media = bootstrap.posts.flatMap { post ->
            post.media_json.mapNotNull { media: CommunityMedia ->
                val remoteUrl = media.url?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                MediaMetadataEntity(
                    id = "community-${media.id}-${remoteUrl.hashCode()}",
                    postId = post.id.toString(),
                    remoteUrl = remoteUrl,
                    mimeType = media.mime ?: media.type,
                    sizeBytes = media.size,
                    syncedAtEpochMs = timestamp,
                    updatedAtEpochMs = timestamp,
                )
            }
        }
        // Media rows are only written when at least one post carries a usable URL.
        if (media.isNotEmpty()) {
            cacheTransaction.insertMedia(media)
        }
    }
}
