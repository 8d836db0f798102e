/*
 * Runs the coroutine actions behind the community screen: opening one K-Mail message, loading a
 * page of a mail folder, publishing picked media as a post, reel or story, and renaming or editing
 * a page. Every method reads and writes Compose MutableState holders owned by the caller, so the
 * UI updates as soon as a value is assigned. The mail methods share a cache-then-network flow: a
 * cached entry is shown first, then replaced by the server result, which is saved back under the
 * same key. publishMedia must upload the file before creating the post or story, because the
 * create request carries the upload's id or URL.
 */
package app.community.ui

import android.content.Context
import android.net.Uri
import app.mail.decode
import androidx.compose.runtime.MutableState
import app.support.cacheOwnerKey as cacheScopeKey
import data.launchMailMessagesLoad
import app.support.saveCachedRecord as saveCacheEntry
import data.textOrFallback
import kotlinx.coroutines.CoroutineScope
import app.support.isOnline
import app.drive.AppUtils
import offline.cacheMail
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.zalrolix.kcommunity.network.CommunityPage
import org.zalrolix.kcommunity.network.CreatePostRequest
import org.zalrolix.kcommunity.network.CreateStoryRequest
import org.zalrolix.kcommunity.network.MailMessageDetail
import org.zalrolix.kcommunity.network.MailMessageList
import org.zalrolix.kcommunity.network.MailMessageSummary
import org.zalrolix.kcommunity.network.PageActionRequest
import org.zalrolix.kcommunity.network.PageDetail
import org.zalrolix.kcommunity.network.Preferences
import app.support.decodeCachePayload as readCachedPayload

/**
 * Holds the repository, context and message callback shared by all four methods. The mail methods
 * call the callback with null on success, while updatePage passes a message either way.
 * publishMedia never calls it and reports through publishStatus or by throwing.
 */
class CommunityActionCoroutine(
    val repository: AppContainer,
    val context: Context,
    val callback: (String?) -> Unit,
) {
    suspend fun openMailMessage(
        summary: MailMessageSummary,
        selectedMessage: MutableState<MailMessageDetail?>,
        mailFolder: MutableState<String>,
        mailAccountId: MutableState<Long>,
    ) {
        // Cleared first so the previous message is not shown under a new one. The failure branch
        // below also relies on a null value meaning that no cached copy could be shown.
        selectedMessage.value = null
        val uid = textOrFallback(summary.uid, "")
        if (uid.isBlank()) {
            callback("This K-Mail message has no message ID and cannot be opened.")
            return
        }
        // The key joins the scope, account, folder and uid with underscores. For account 3, folder
        // "INBOX" and uid "42" it ends in "_3_INBOX_42", so each message is cached separately per
        // account and folder.
        val cacheKey = listOf(
            "mail_detail",
            cacheScopeKey(repository),
            mailAccountId.value,
            mailFolder.value,
            uid,
        ).joinToString("_")
        // Show the cached copy first while the server copy loads.
        runCatching { repository.database.cacheDao().find(cacheKey) }.getOrNull()?.let { cachedEntry ->
            runCatching {
                // A failed read or decode is swallowed, so a damaged entry just means no early
                // preview.
                repository.json.decode(MailMessageDetail::class.java, readCachedPayload(context, cachedEntry.payload))
            }.getOrNull()?.let { cachedMessage ->
                selectedMessage.value = cachedMessage
            }
        }
        val response = runCatching {
            repository.api.mailMessage(mailAccountId.value, mailFolder.value, uid)
        }.getOrNull()
        val detail = response?.body()?.data
        // Treats a thrown request (null response), an HTTP error, a missing data field and a
        // success flag other than true all as failure.
        if (response == null || detail == null || !response.isSuccessful || response.body()?.success != true) {
            // The error is only shown when nothing cached is on screen. With a cached copy
            // visible, a failed refresh stays silent. Offline, the text says the message is not
            // cached rather than repeating the server message.
            if (selectedMessage.value == null) {
                callback(
                    if (isOnline(context)) {
                        response?.body()?.message ?: "K-Mail message could not be opened."
                    } else {
                        "Offline Mode · this message is not cached yet"
                    },
                )
            }
            return
        }
        selectedMessage.value = detail
        saveCacheEntry(repository, cacheKey, "mail_detail", detail)
        // Saving to the offline mail store is best effort, and any exception is dropped.
        runCatching { cacheMail { AppUtils.cacheMailDetail(repository, mailAccountId.value, mailFolder.value, detail, it) } }
        callback(null)
    }

    suspend fun loadMailMessagesCached(
        scope: CoroutineScope,
        selectedMailAccountId: MutableState<Long>,
        mailMessages: MutableState<MailMessageList?>,
        mailFolder: MutableState<String>,
        mailPage: MutableState<Int>,
        mailSearchQuery: MutableState<String>,
    ) {
        // An id of zero or less means no account is selected, so neither the cache read nor the
        // server refresh runs.
        if (selectedMailAccountId.value <= 0L) return
        val cacheKey = listOf(
            "mail_messages",
            cacheScopeKey(repository),
            selectedMailAccountId.value,
            mailFolder.value,
            mailPage.value,
            mailSearchQuery.value,
        ).joinToString("_")
        // The key matches the one in loadMailMessages, so this reads what that method saved for
        // the same account, folder, page and query.
        runCatching { repository.database.cacheDao().find(cacheKey) }.getOrNull()?.let { cachedEntry ->
            runCatching {
                repository.json.decode(MailMessageList::class.java, readCachedPayload(context, cachedEntry.payload))
            }.getOrNull()?.let { list ->
                val uniqueMessages = list.messages.orEmpty()
                    .filter { it.uid.isBlank().not() }
                    .distinctBy { it.uid }
                // Cached lists are cleaned again: blank uids are removed and only the first
                // message for each uid is kept.
                mailMessages.value = list.copy(messages = uniqueMessages)
            }
        }
        // Refresh from the server after the cached list is shown.
        launchMailMessagesLoad(
            scope,
            selectedMailAccountId,
            repository,
            callback,
            context,
            mailFolder,
            mailPage,
            mailSearchQuery,
            mailMessages,
        )
    }

    /**
     * Fetches one page of 25 messages.
     */
    suspend fun loadMailMessages(
        mailAccountId: MutableState<Long>,
        mailFolder: MutableState<String>,
        mailPage: MutableState<Int>,
        mailSearchQuery: MutableState<String>,
        mailMessages: MutableState<MailMessageList?>,
    ) {
        val cacheKey = listOf(
            "mail_messages",
            cacheScopeKey(repository),
            mailAccountId.value,
            mailFolder.value,
            mailPage.value,
            mailSearchQuery.value,
        ).joinToString("_")
        val response = runCatching {
            repository.api.mailMessages(
                mailAccountId.value,
                mailFolder.value,
                mailPage.value,
                25,
                mailSearchQuery.value,
            )
        }.getOrNull()
        val list = response?.body()?.data
        if (response == null || list == null || !response.isSuccessful || response.body()?.success != true) {
            // Only an empty screen gets the error. With cached messages already shown, the offline
            // text tells the user that those are what they see.
            if (mailMessages.value == null) {
                callback(
                    if (isOnline(context)) {
                        response?.body()?.message ?: "K-Mail messages could not be loaded."
                    } else {
                        "Offline Mode · showing cached K-Mail messages"
                    },
                )
            }
            return
        }
        // Deduplicating before filtering gives the same result as the cached path, because every
        // blank uid is removed either way.
        mailMessages.value = list.copy(
            messages = list.messages.orEmpty()
                .distinctBy { it.uid }
                .filter { it.uid.isBlank().not() },
        )
        // The non-null assertion holds because the value was assigned just above.
        saveCacheEntry(repository, cacheKey, "mail_messages", mailMessages.value!!)
        runCatching { cacheMail { AppUtils.cacheMailList(repository, mailAccountId.value, mailFolder.value, mailMessages.value!!, it) } }
        callback(null)
    }

    /**
     * Failures before the create call are thrown through error or checkNotNull, covering missing
     * media, an unreadable stream, a failed upload and missing upload data. The caller has to
     * catch them.
     */
    suspend fun publishMedia(
        selectedMediaUri: Uri?,
        postCaption: String,
        postVisibility: MutableState<String?>,
        preferences: MutableState<Preferences>,
        publishStatus: MutableState<String?>,
        communityState: MutableState<CommunityUiState>,
    ) {
        val api = repository.api
        val uri = selectedMediaUri ?: error("Choose media first.")
        val bytes = context.contentResolver.openInputStream(uri).use { input ->
            checkNotNull(input) { "The selected media could not be read." }
            input.readBytes()
        }
        // When the resolver knows no MIME type, a reel falls back to video/mp4 and anything else
        // to image/jpeg.
        val type = context.contentResolver.getType(uri)
            ?: if (postVisibility.value == "reel") "video/mp4" else "image/jpeg"
        val filename = uri.lastPathSegment ?: "media"
        val part = MultipartBody.Part.createFormData(
            "media",
            filename,
            bytes.toRequestBody(type.toMediaType()),
        )
        val upload = api.uploadMedia(part)
        val envelope = upload.body()
        if (!upload.isSuccessful || envelope?.success != true) error(envelope?.message ?: "Media upload failed.")
        @Suppress("UNCHECKED_CAST")
        val uploaded = envelope?.data as Map<String, Any?>? ?: error("The server did not return media details.")
        // Accepts a numeric id (17.0 gives 17) or a numeric string ("17" gives 17). Anything else
        // becomes 0, which means no usable id.
        val mediaId = (uploaded["id"] as? Number)?.toLong() ?: uploaded["id"]?.toString()?.toLongOrNull() ?: 0L
        val uploadedUrl = uploaded["url"]?.toString()?.takeIf { it.isBlank().not() }
        // Only an exact "video" stays video, and any other or missing type becomes "image".
        val uploadedType = uploaded["type"]?.toString()?.takeIf { it == "video" } ?: "image"

        // With an id above 0, only the id list is sent and the media list is empty. Otherwise one
        // URL and type entry is sent, and a missing URL throws.
        val published = if (postVisibility.value == "story") {
            val story = CreateStoryRequest(
                postCaption,
                if (mediaId > 0L) emptyList() else listOf(
                    mapOf(
                        "url" to (uploadedUrl ?: error("The server did not return a media URL.")),
                        "type" to uploadedType,
                    ),
                ),
                if (mediaId > 0L) listOf(mediaId) else emptyList(),
            )
            api.createStory(story)
        } else {
            val post = CreatePostRequest(
                postCaption,
                if (postVisibility.value == "reel") "video" else uploadedType,
                preferences.value.post_audience,
                if (mediaId > 0L) emptyList() else listOf(
                    mapOf(
                        "url" to (uploadedUrl ?: error("The server did not return a media URL.")),
                        "type" to uploadedType,
                    ),
                ),
                media_ids = if (mediaId > 0L) listOf(mediaId) else emptyList(),
            )
            api.createPost(post)
        }

        // The server's message wins over the local text. The visibility is reset even when
        // publishing fails.
        publishStatus.value = published.body()?.message
            ?: if (published.isSuccessful) "Published." else "Could not publish."
        postVisibility.value = null
        if (!published.isSuccessful) return

        // Reload the community feed so the new item appears.
        val previousState = communityState.value
        // This request is not wrapped in runCatching, so an exception here propagates after the
        // item was already published. A response without data keeps the current bootstrap.
        val refreshed = api.communityBootstrap()
        val bootstrap = refreshed.body()?.data ?: communityState.value.bootstrap
        communityState.value = previousState.copy(bootstrap)
    }

    suspend fun updatePage(
        selectedPage: CommunityPage,
        name: String,
        handle: String,
        bio: String,
        selectedPageDetail: MutableState<PageDetail?>,
        onSettingsDestination: MutableState<Boolean>,
    ) {
        val api = repository.api
        val response = runCatching {
            api.pageAction(PageActionRequest(selectedPage.id, "update", name, handle, bio))
        }.getOrNull()
        val envelope = response?.body()
        // A thrown request, an HTTP error, a missing body or success set to false all report the
        // server message or a default, and leave the screen open.
        if (response == null || !response.isSuccessful || envelope == null || !envelope.success) {
            callback(envelope?.message ?: "Page could not be updated.")
            return
        }

        // The detail is reloaded after the update. The settings flag is cleared last, after the
        // success message has been sent.
        val refresh = api.pageDetail(selectedPage.id)
        selectedPageDetail.value = refresh.body()?.data
        callback(envelope.message ?: "Page updated.")
        onSettingsDestination.value = false
    }
}
