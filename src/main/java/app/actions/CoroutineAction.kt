/*
 * Runs one of nine app actions as a suspend function object. The kind number fixed at construction
 * decides which private block invoke runs, and the untyped fields set by the constructors carry
 * that block's inputs. Each block casts the fields back to the types it expects, so a caller must
 * fill the slots in the order that block reads them or a ClassCastException is thrown at run time.
 * The blocks call the server API and the local database, and they report results through Compose
 * MutableState holders or a String callback.
 */
package app.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.community.ui.AppContainer
import app.community.ui.NativeData
import app.community.ui.PlaybackController
import app.community.ui.DriveItemDownloader
import app.community.ui.loadArticle
import app.community.ui.playbackListener
import java.io.File
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.zalrolix.kcommunity.network.CommunityPage
import org.zalrolix.kcommunity.network.CommunityPost
import org.zalrolix.kcommunity.network.CreateGroupRequest
import org.zalrolix.kcommunity.network.CreateJobRequest
import org.zalrolix.kcommunity.network.CreateListingRequest
import org.zalrolix.kcommunity.network.CreatePageRequest
import org.zalrolix.kcommunity.network.CreatePostRequest
import org.zalrolix.kcommunity.network.DeviceCalendarEvent
import org.zalrolix.kcommunity.network.DeviceCalendarSyncRequest
import org.zalrolix.kcommunity.network.DriveItem
import org.zalrolix.kcommunity.network.EditPostRequest
import org.zalrolix.kcommunity.network.MusicTrack
import org.zalrolix.kcommunity.network.NewsArticle
import org.zalrolix.kcommunity.network.NewsReportRequest
import org.zalrolix.kcommunity.network.PageActionRequest
import org.zalrolix.kcommunity.network.Preferences
import app.sync.PendingOperation
import app.drive.AppUtils.queryCalendarEvents as exportDeviceCalendar
import app.drive.AppUtils.insertCalendarEvents as importCalendarItems
import app.drive.openDriveFile

/**
 * Suspend block shared by several call sites; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineAction private constructor(val kind: Int) : suspend (Any?) -> Any? {
    /**
     * Generic slots. Which one holds what depends on the constructor used, since each constructor
     * assigns its arguments in a different order, and on the block chosen by kind, which casts
     * each slot to its own type. Slots a constructor does not assign stay null.
     */
    var owner: Any? = null
    var target: Any? = null
    var sink: Any? = null
    var source: Any? = null
    var argument: Any? = null
    var payload: Any? = null
    var state: Any? = null

    /**
     * Fixes kind 7, the calendar sync block. The context goes to owner, the container to target
     * and the status holder to sink.
     */
    constructor(context: Context, appContainer: AppContainer, status: MutableState<String?>) : this(7) {
        owner = context
        target = appContainer
        sink = status
    }

    /**
     * The continuation argument is not stored. The five values fill source, argument, owner,
     * target and sink in that order, so payload and state stay null.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, continuation: Continuation<*>?, kind: Int) : this(kind) {
        source = first
        argument = second
        owner = third
        target = fourth
        sink = fifth
    }

    /**
     * Like the five-value form, but the extra first value goes to payload. The continuation is
     * again dropped.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, continuation: Continuation<*>?, kind: Int) : this(kind) {
        payload = first
        source = second
        argument = third
        owner = fourth
        target = fifth
        sink = sixth
    }

    /**
     * Six values plus a typed MutableState, which always lands in sink. The second value fills
     * state, which only queueDriveUpload and saveNewsArticle read.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        mutableState: MutableState<*>,
        continuation: Continuation<*>?,
        kind: Int
    ) : this(kind) {
        payload = first
        state = second
        source = third
        argument = fourth
        owner = fifth
        target = sixth
        sink = mutableState
    }

    /**
     * The receiver is not used. Kinds 4..12 are the app's own blocks (R8 also merged library coroutines into this
     * class; those are left out).
     */
    override suspend fun invoke(receiver: Any?): Any? {
        // Any kind outside 4..11 falls to reportNews, so an unknown number runs the report block
        // instead of failing.
        return when (kind) {
            4 -> openDriveItem()
            5 -> queueDriveUpload()
            6 -> playTrack()
            7 -> syncCalendar()
            8 -> editPost()
            9 -> createContent()
            10 -> deletePage()
            11 -> saveNewsArticle()
            else -> reportNews()
        }
    }

    // Opens the locally stored copy of a Drive item, or downloads it when there is none.
    private suspend fun openDriveItem() {
        val appContainer = source as AppContainer
        val item = payload as DriveItem
        // Wrapped so that a database error counts the same as a missing record and leads to a
        // download.
        val localFile = runCatching {
            appContainer.database.driveItemDao().findById(item.id)?.localPath?.let { File(it) }
        }.getOrNull()
        // A recorded path whose file was deleted, or which names a directory, fails isFile and
        // also leads to a download.
        if (localFile != null && localFile.isFile) {
            openDriveFile(argument as Context, owner as (String) -> Unit, localFile, item)
        } else {
            val context = argument as Context
            val onMessage = owner as (String) -> Unit
            val downloadState = sink as MutableState<Boolean>
            (target as CoroutineScope).launch {
                // Launched in the caller's scope, so this block returns before the download
                // finishes.
                DriveItemDownloader(appContainer, item, context, onMessage, true, downloadState).download()
            }
        }
    }

    // Stores the upload as a pending operation so it is sent once the device is online.
    private suspend fun queueDriveUpload() {
        val appContainer = payload as AppContainer
        // parent_id is the held value of the state, which may be null.
        val requestJson = appContainer.json.l(
            mapOf(
                "local_path" to (state as File).absolutePath,
                "name" to source as String,
                "mime_type" to argument as String,
                "parent_id" to (sink as MutableState<String?>).value
            )
        )
        // The same id fills both of the first two PendingOperation fields.
        val operationId = owner as String
        // The notice below is shown only after insert returns. A failing insert, or a null JSON
        // result hitting the !! on requestJson, throws before it.
        appContainer.database.pendingRequestDao().insert(
            PendingOperation(operationId, operationId, "drive.upload", requestJson!!, System.currentTimeMillis())
        )
        (target as (String) -> Unit)("Offline Mode \u00b7 Drive upload queued; it will retry automatically")
    }

    private suspend fun playTrack() {
        val context = payload as Context
        val tracks = source as List<MusicTrack>
        val track = argument as MusicTrack
        val scope = owner as CoroutineScope
        val appContainer = target as AppContainer
        val failure = runCatching {
            // If the track is not in the list, indexOfFirst gives -1, and that value is passed on
            // unchanged.
            val index = tracks.indexOfFirst { it.id == track.id }
            PlaybackController.playTracks(context, tracks, index, playbackListener(scope, appContainer))
        }.exceptionOrNull()
        // Only failures are reported; a successful start shows no message.
        if (failure != null) {
            (sink as (String) -> Unit)("K-Music could not start: " + (failure.message ?: "player error"))
        }
    }

    // Exports device events to the server, then imports the server's calendar into the device.
    private suspend fun syncCalendar() {
        val status = sink as MutableState<String?>
        val failure = runCatching {
            val context = owner as Context
            val appContainer = target as AppContainer
            // The exported list's size appears in the final status text.
            val exported = exportDeviceCalendar(context) as List<DeviceCalendarEvent>
            val response = appContainer.api.syncDeviceCalendar(DeviceCalendarSyncRequest(exported))
            val envelope = response.body()
            // Both an HTTP failure and a body whose success flag is false abort the sync. Without
            // a server message, a 503 reply shows as "Calendar sync unavailable: HTTP 503".
            if (!response.isSuccessful || envelope == null || !envelope.success) {
                throw IllegalStateException(envelope?.message ?: ("HTTP " + response.code()))
            }
            // A null body or null data gives an empty list, so the import step runs with no events
            // instead of failing.
            val calendar = appContainer.api.workspaceBootstrap().body()?.data?.calendar ?: emptyList()
            // Null optional fields become empty strings, so every map value handed to the import
            // is non-null.
            val events = calendar.map { item ->
                mapOf(
                    "id" to item.id,
                    "external_id" to (item.external_id ?: ""),
                    "title" to item.title,
                    "description" to (item.description ?: ""),
                    "starts_at" to (item.starts_at ?: ""),
                    "ends_at" to (item.ends_at ?: ""),
                    "location" to (item.location ?: ""),
                    "recurrence_rule" to (item.recurrence_rule ?: ""),
                    "category" to (item.category ?: "")
                )
            }
            val imported = importCalendarItems(context, ArrayList(events))
            // For example, 3 events exported and 2 imported reads "3 Android events exported; 2
            // K-Mail events imported."
            status.value = exported.size.toString() + " Android events exported; " + imported +
                " K-Mail events imported."
        }.exceptionOrNull()
        // Any exception from any step above ends up here, including failed casts and the thrown
        // HTTP error.
        if (failure != null) {
            status.value = "Calendar sync unavailable: " + (failure.message ?: "check permissions")
        }
    }

    private suspend fun editPost() {
        val uiState = sink as MutableState<NativeData>
        val api = (source as AppContainer).api
        val post = argument as CommunityPost
        // The new post text comes from owner. The post's missing type and visibility default to
        // text and public.
        val request = EditPostRequest(post.id, owner as String, post.post_type ?: "text", post.visibility ?: "public")
        // Not wrapped, so a network exception here propagates to whoever invokes this action.
        val response = api.editPost(request)
        (target as MutableState<String?>).value = response.body()?.message
            ?: if (response.isSuccessful) "Post updated." else "Post could not be updated."
        val current = uiState.value
        // The feed is refreshed whether or not the edit succeeded. When the fetch returns no data,
        // the existing bootstrap is kept.
        val data = api.communityBootstrap().body()?.data ?: uiState.value.bootstrap
        uiState.value = current.copy(bootstrap = data)
    }

    // Creates the item chosen in the composer; [payload] carries the type specific detail.
    private suspend fun createContent() {
        val uiState = sink as MutableState<NativeData>
        val body = source as String
        val title = argument as String
        val composerType = owner as MutableState<String?>
        val detail = payload as String
        val api = (state as AppContainer).api
        // A null or unrecognised composer type falls to the else branch and creates a listing.
        val created = when (composerType.value) {
            "job" -> api.createJob(CreateJobRequest(title, detail, description = body)).isSuccessful
            "page" -> api.createPage(
                CreatePageRequest(title, body, if (detail.isBlank()) "Community" else detail)
            ).isSuccessful
            "post" -> {
                // detail is "type|audience|option|option..."
                val parts = detail.split("|")
                // For example, "Poll|FRIENDS|Yes||No" gives type poll, audience connections and
                // options Yes and No, because blank options are dropped. An unknown type such as
                // "gif" becomes text.
                val postType = parts.firstOrNull()?.lowercase(Locale.ROOT)
                    ?.takeIf { it in setOf("text", "photo", "video", "poll") }
                    ?: "text"
                // An audience outside the four allowed values, or a missing one, falls back to the
                // stored post_audience preference.
                val audience = parts.getOrNull(1)?.lowercase(Locale.ROOT)
                    ?.let { if (it == "friends") "connections" else it }
                    ?.takeIf { it in setOf("public", "connections", "followers", "private") }
                    ?: (target as MutableState<Preferences>).value.post_audience
                // Keeps every character above 0x7F, which includes accented letters as well as
                // emoji, and drops all ASCII.
                val emojis = body.filter { it > '\u007f' }
                val pollOptions = if (postType == "poll") parts.drop(2).filter { !it.isBlank() } else emptyList()
                api.createPost(CreatePostRequest(body, postType, audience, emptyList(), emojis, pollOptions)).isSuccessful
            }
            "reel" -> {
                // No request is sent for reels. Blank media throws, and otherwise the branch
                // yields false, so the feed is not refreshed.
                if (detail.isBlank()) {
                    throw IllegalStateException("Choose reel media using the Home upload action first.")
                }
                false
            }
            "group" -> api.createGroup(
                CreateGroupRequest(title, body, if (detail.equals("private", ignoreCase = true)) "private" else "public")
            ).isSuccessful
            "story" -> {
                if (detail.isBlank()) {
                    throw IllegalStateException("Choose story media using the Home upload action first.")
                }
                false
            }
            else -> api.createListing(CreateListingRequest(title, body, category = detail)).isSuccessful
        }
        // Cleared after any branch that returns normally. A throw from reel, story or an API call
        // skips this line, so the composer type stays set.
        composerType.value = null
        if (!created) {
            return
        }
        // The feed is refreshed only after a successful create. A null body keeps the current
        // bootstrap.
        val data = api.communityBootstrap().body()?.data
        uiState.value = uiState.value.copy(bootstrap = data ?: uiState.value.bootstrap)
    }

    private suspend fun deletePage() {
        val onMessage = payload as (String) -> Unit
        val appContainer = source as AppContainer
        val page = argument as CommunityPage
        // Wrapped so that a network exception takes the same failure path as a rejected reply.
        val response = runCatching {
            appContainer.api.pageAction(PageActionRequest(page.id, "delete"))
        }.getOrNull()
        val envelope = response?.body()
        // Success needs both the HTTP status and the body's success flag. Only then are the two
        // selections cleared and the flag in sink set to false.
        if (response != null && response.isSuccessful && envelope != null && envelope.success) {
            onMessage(envelope.message ?: "Page deleted.")
            (owner as MutableState<Any?>).value = null
            (target as MutableState<Any?>).value = null
            (sink as MutableState<Boolean>).value = false
        } else {
            onMessage(envelope?.message ?: "Page could not be deleted.")
        }
    }

    private suspend fun saveNewsArticle() {
        val selected = state as MutableState<NewsArticle?>
        val article = payload as NewsArticle
        // Set before loadArticle so the chosen article is selected while loading runs. The same
        // article is also passed again as the last argument.
        selected.value = article
        loadArticle(
            source as AppContainer,
            argument as Context,
            selected,
            owner as MutableState<Boolean>,
            target as (String) -> Unit,
            sink as MutableState<Boolean>,
            article.id,
            payload as NewsArticle
        )
    }

    private suspend fun reportNews() {
        val appContainer = source as AppContainer
        val article = argument as NewsArticle
        // An exception gives a null response and the fallback text. The message is shown and the
        // sink state is cleared whether or not the report went through.
        val response = runCatching {
            appContainer.api.newsReport(NewsReportRequest(article.id, owner as String, target as String))
        }.getOrNull()
        (payload as (String) -> Unit)(response?.body()?.message ?: "K-News report could not be submitted.")
        (sink as MutableState<Any?>).value = null
    }
}
