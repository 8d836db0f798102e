package org.zalrolix.kcommunity

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.room.RoomDatabase
import app.community.ui.AppContainer
import app.community.ui.CommunityActionContinuation
import app.community.ui.NativeData
import app.community.ui.PhotoUploadCoroutine
import app.community.ui.ValueChangeLambda
import app.community.ui.WorkspaceSaveContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.CommunityBootstrap
import org.zalrolix.kcommunity.network.CreatePostRequest
import org.zalrolix.kcommunity.network.Preferences

/**
 * The feed, posting, reactions and comments from the app's start, against the stand-in server. These drive the first-commit classes that
 * the screens' actions launch, in a scope on the main looper as the screen's would be: the media post (WorkspaceSaveContinuation's second form), the
 * profile photo crop and upload (PhotoUploadCoroutine), a reaction and a notification delete (ValueChangeLambda
 * -> CommunityActionRefresh), a comment (CommunityActionContinuation); and the shell's realtime sync storing the
 * bootstrap's rows in the cache (BootstrapCacheWriter).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PostActionsTest : AppScreenTest() {
    private val failures = mutableListOf<Throwable>()
    private val scope = CoroutineScope(Dispatchers.Main + CoroutineExceptionHandler { _, e -> failures += e })

    // The scope runs on the main looper, which Robolectric holds until it is idled.
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(15_000) {
        shadowOf(Looper.getMainLooper()).idle()
        failures.firstOrNull()?.let { throw AssertionError("a launched body failed", it) }
        condition()
    }

    private val jobs = mutableListOf<kotlinx.coroutines.Job>()

    @Suppress("UNCHECKED_CAST")
    private fun launch(body: Any) = compose.runOnUiThread {
        jobs += scope.launch(block = body as suspend CoroutineScope.() -> Unit)
    }

    // ValueChangeLambda takes the scope as kotlinx's ContextScope (what CoroutineScope(...) builds), which Kotlin can't name.
    private fun valueChange(container: AppContainer, state: Any, kind: Int) = ValueChangeLambda::class.java.constructors
        .first { it.parameterCount == 4 }.newInstance(scope, container, state, kind) as ValueChangeLambda

    private fun bootstrap(container: AppContainer): CommunityBootstrap =
        runBlocking { container.api.communityBootstrap().body()!!.data!! }

    // A real image, so the crop decodes it whatever Robolectric's graphics mode.
    private fun png(width: Int, height: Int): ByteArray = java.io.ByteArrayOutputStream().also {
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()

    private fun picked(name: String, bytes: ByteArray) =
        android.net.Uri.fromFile(java.io.File(compose.activity.cacheDir, name).apply { writeBytes(bytes) })

    /** A picked image is uploaded and posted; the post is listed with its media. An empty file is refused. */
    @Test
    fun mediaPostIsUploadedAndListed() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "paula")
        val status = mutableStateOf<Any?>(null)
        val preferences = mutableStateOf<Any?>(Preferences())
        val state = mutableStateOf<Any?>(NativeData(null, emptyList(), false, null))
        val offline = mutableStateOf<Any?>(false)
        val offlineShown = mutableStateOf<Any?>(false)

        launch(WorkspaceSaveContinuation(status, compose.activity, picked("empty.jpg", ByteArray(0)), container,
            preferences, state, offline, offlineShown, null))
        waitUntil { status.value == "The uploaded file is empty." }
        assertTrue(bootstrap(container).posts.none { it.is_mine })

        for (name in listOf("harbour.jpg", "lighthouse.jpg")) {
            launch(WorkspaceSaveContinuation(status, compose.activity, picked(name, ByteArray(48) { it.toByte() }), container,
                preferences, state, offline, offlineShown, null))
            waitUntil { status.value == "Posted successfully." }
            status.value = null
        }
        // The stand-in server is shared by the tests of this run: other members' public posts are listed too.
        val posts = bootstrap(container).posts.filter { it.is_mine }
        assertEquals(2, posts.size)
        assertTrue(posts.all { it.body == "Shared a photo" && it.post_type == "image" && it.media_json.single().url.orEmpty().isNotBlank() })
        // The state the list shows was reloaded with both.
        assertEquals(posts.map { it.id }, (state.value as NativeData).bootstrap!!.posts.filter { it.is_mine }.map { it.id })
    }

    /** The profile photo: the picked image is cropped, uploaded, and its URL kept as the avatar, then as the cover. */
    @Test
    fun profilePhotoIsCroppedAndUploaded() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "piers")
        val status = mutableStateOf<String?>(null)
        val avatar = mutableStateOf<String?>(null)
        val cover = mutableStateOf<String?>(null)

        launch(PhotoUploadCoroutine(status, compose.activity, picked("face.png", png(40, 30)), container,
            mutableStateOf(true), avatar, cover, null))
        waitUntil { status.value == "Photo ready. Tap Save profile." }
        assertTrue(avatar.value.orEmpty().isNotBlank())
        assertEquals(null, cover.value)

        status.value = null
        launch(PhotoUploadCoroutine(status, compose.activity, picked("field.png", png(30, 50)), container,
            mutableStateOf(false), avatar, cover, null))
        waitUntil { status.value == "Photo ready. Tap Save profile." }
        assertTrue(cover.value.orEmpty().isNotBlank())
        assertTrue(cover.value != avatar.value)

        // A file that is not there: nothing uploaded, the user is told, the photos stay.
        val before = avatar.value
        status.value = null
        launch(PhotoUploadCoroutine(status, compose.activity, android.net.Uri.fromFile(java.io.File(compose.activity.cacheDir, "gone.png")),
            container, mutableStateOf(true), avatar, cover, null))
        waitUntil { status.value != null && status.value != "Cropping and uploading photo…" }
        assertTrue(status.value!!.contains("gone.png"))
        assertEquals(before, avatar.value)
    }

    /** Another member reacts to and comments on a post; its author is told and deletes the notice. */
    @Test
    fun reactAndCommentOnAnothersPost() {
        waitFor("Sign in")
        val author = TestBackend.signUpAndIn(compose.activity, "rosa")
        val postId = runBlocking { author.api.createPost(CreatePostRequest("Sunrise over the bay")).body()!!.data!!["id"] as Number }.toLong()
        val reader = TestBackend.signUpAndIn(compose.activity, "rufus")
        val state = mutableStateOf<Any?>(NativeData(null, emptyList(), false, null))

        // Any kind but 0 and 1 reacts (CommunityActionRefresh kind 0); the state is reloaded.
        valueChange(reader, state, 2).invoke(postId)
        waitUntil { (state.value as NativeData).bootstrap != null }
        launch(CommunityActionContinuation(reader, postId, "Lovely light", state, null))
        // An empty comment is refused by the server; the state is still reloaded.
        launch(CommunityActionContinuation(reader, postId, "", state, null))
        waitUntil { jobs.all { it.isCompleted } }

        val mine = TestBackend.signUpAndIn(compose.activity, "rosa")
        waitUntil { bootstrap(mine).notifications.size == 2 }
        val notices = bootstrap(mine).notifications.map { it.body }
        assertTrue(notices.contains("Test rufus reacted to your post."))
        assertTrue(notices.contains("Test rufus commented on your post."))

        // Kind 0 deletes the notification (CommunityActionRefresh kind 1) and reloads the author's state.
        val authorState = mutableStateOf<Any?>(NativeData(null, emptyList(), false, null))
        val reaction = bootstrap(mine).notifications.first { it.type == "reaction" }
        valueChange(mine, authorState, 0).invoke(reaction.id)
        waitUntil { (authorState.value as NativeData).bootstrap?.notifications?.size == 1 }
        assertEquals("comment", bootstrap(mine).notifications.single().type)
    }

    /** The shell's sync stores the bootstrap's posts, media, groups and pages in the offline cache. */
    @Test
    fun syncStoresTheBootstrapRows() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "cora")
        val status = mutableStateOf<Any?>(null)
        launch(WorkspaceSaveContinuation(status, compose.activity, picked("quay.jpg", ByteArray(32) { it.toByte() }), container,
            mutableStateOf<Any?>(Preferences()), mutableStateOf<Any?>(NativeData(null, emptyList(), false, null)),
            mutableStateOf<Any?>(false), mutableStateOf<Any?>(false), null))
        waitUntil { status.value == "Posted successfully." }
        runBlocking { container.api.createPost(CreatePostRequest("Text only")) }
        val posts = bootstrap(container).posts.filter { it.is_mine }
        assertEquals(2, posts.size)

        val db = (container.database as Any as RoomDatabase).openHelper.readableDatabase
        fun rows(sql: String, vararg args: Any?) = db.query(sql, args).use { c -> buildList { while (c.moveToNext()) add(c.getString(0)) } }
        // The realtime sync runs while the shell is open and online.
        online()
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        waitUntil { rows("SELECT postId FROM feed_posts").containsAll(posts.map { it.id.toString() }) }
        val withMedia = posts.single { it.media_json.isNotEmpty() }
        val textOnly = posts.single { it.media_json.isEmpty() }
        assertEquals(listOf("Text only"), rows("SELECT body FROM feed_posts WHERE postId = ?", textOnly.id.toString()))
        assertEquals(listOf(withMedia.media_json.single().url), rows("SELECT remoteUrl FROM media_metadata WHERE ownerId = ?", withMedia.id.toString()))
        assertEquals(emptyList<String>(), rows("SELECT remoteUrl FROM media_metadata WHERE ownerId = ?", textOnly.id.toString()))
    }

}
