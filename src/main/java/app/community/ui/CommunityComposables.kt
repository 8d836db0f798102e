/*
 * Renders a music collection screen and the list pieces it reuses. CommunityScreen fetches the
 * catalog from the API and points each track at a local file through withLocalPaths. It keeps the
 * result in Compose state and persists it with saveCatalog, in that order, so the stored JSON
 * carries the resolved paths. Track rows start playback through PlaybackController and downloads
 * through MusicDownloads, whose shared state flows drive the mini player's bar and each row's
 * spinner.
 */
@file:JvmName("CommunityComposables")

package app.community.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync.CachedRecord
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import org.zalrolix.kcommunity.network.MusicAlbum
import org.zalrolix.kcommunity.network.MusicCatalog
import org.zalrolix.kcommunity.network.MusicTrack

val colorLight = Color(4284165088L)
val colorDark = Color(4279440683L)
val colorAccent = Color(4285559690L)
const val NO_FLAGS: Int = 0

/**
 * container supplies the API, the JSON converter and the database. onStatus receives only load
 * failures, while download progress and errors go to the local status text shown in the message
 * card.
 */
@Composable
fun CommunityScreen(container: AppContainer, onStatus: (String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val playbackState = PlaybackController.state.collectAsState()
    val downloadStates = MusicDownloads.states.collectAsState()
    var status by remember { mutableStateOf("") }
    var bootstrap by remember { mutableStateOf<MusicCatalog?>(null) }
    var loadDone by remember { mutableStateOf(true) }
    var playerVisible by remember { mutableStateOf(false) }
    var miniPlayerPressed by remember { mutableStateOf(false) }

    // A response with no body or no data leaves the shown catalog as it was and reports nothing.
    suspend fun loadAll() {
        loadDone = false
        try {
            val catalog = container.api.musicCatalog().body()?.data
            if (catalog != null) {
                val withPaths = withLocalPaths(context, catalog)
                bootstrap = withPaths
                saveCatalog(container, withPaths)
            }
        } catch (e: Exception) {
            // Cancellation, such as the keyed effect restarting or the screen leaving composition,
            // is rethrown so the coroutine really stops and is not reported as an error.
            if (e is CancellationException) throw e
            // The error goes to onStatus rather than the local status, so a failed load does not
            // change the effect key and start another load.
            onStatus(e.message ?: "Loading music failed")
        } finally {
            // This runs on success, failure and cancellation alike, so the Refresh button cannot
            // stay disabled.
            loadDone = true
        }
    }

    // Keyed on Unit, so scheduling happens once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { ContentSyncWorker.schedule(context) }
    // Reloads whenever the status text changes.
    LaunchedEffect(status) { loadAll() }

    // These are plain local copies, so the list builder reads one value each; with no catalog
    // loaded both lists are empty and only the fixed rows appear.
    val currentStatus = status
    val loadedCatalog = bootstrap
    val albums = loadedCatalog?.albums.orEmpty()
    val tracks = loadedCatalog?.tracks.orEmpty()
    LazyColumn(
        contentPadding = PaddingValues(
            start = 18.dp,
            top = 18.dp,
            end = 18.dp,
            bottom = 18.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16),
                colors = CardDefaults.cardColors(containerColor = Color(4279440683L)),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(text = "Music Collection", color = Color(4294045439L), fontWeight = FontWeight.Bold, fontSize = 18.sp)
                    Button(
                        onClick = { scope.launch { loadAll() } },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(4285559690L)),
                        enabled = loadDone,
                    ) {
                        Text("Refresh", color = Color(4278190080L))
                    }
                }
            }
        }
        if (currentStatus.isNotBlank()) item { MessageCard(currentStatus) }
        item { MiniPlayer(Modifier.fillMaxWidth()) }
        item { Text("Albums", color = Color(4294045439L), fontWeight = FontWeight.Bold, fontSize = 18.sp) }
        items(albums) { album -> AlbumItem(album) {} }
        item { Text("Music Tracks", color = Color(4294045439L), fontWeight = FontWeight.Bold, fontSize = 18.sp) }
        // The lookup is null for a track with no download entry, and TrackRow treats that like any
        // state that is not downloading.
        items(tracks) { track ->
            TrackRow(track, downloadStates.value[track.id], { scope.launch { PlaybackController.play(context, track) } }, {
                scope.launch {
                    // A tap before any catalog has loaded does nothing. Each status assignment
                    // below also changes the reload effect's key, so a catalog reload starts when
                    // the download begins and again when it ends.
                    val current = bootstrap ?: return@launch
                    status = "Downloading ${track.title}"
                    try {
                        MusicDownloads.download(context, track)
                        status = "Downloaded ${track.title}"
                        // Paths are re-resolved on the catalog captured at tap time, so a file for
                        // this track that is now present is picked up; the result then replaces
                        // both the shown catalog and the cached copy.
                        val updated = withLocalPaths(context, current)
                        bootstrap = updated
                        saveCatalog(container, updated)
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        status = e.message ?: "Download failed"
                    }
                }
            })
        }
    }
}

@Composable
fun AlbumItem(album: MusicAlbum, onClick: () -> Unit) {
    Card(
        modifier = Modifier.size(205.dp, 238.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(16),
        colors = CardDefaults.cardColors(containerColor = Color(4294045439L)),
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(text = album.title.orEmpty(), fontWeight = FontWeight.Bold, color = Color(4278190080L), fontSize = 13.sp, lineHeight = 20.sp)
            Text(text = album.artist_name.orEmpty(), color = colorDark)
        }
    }
}

/**
 * Draws nothing while no track id is set, so a list item holding it stays empty. The progress
 * lambda reads the state when drawn; for example, position 30000 ms of a 120000 ms duration gives
 * 0.25.
 */
@Composable
fun MiniPlayer(modifier: Modifier) {
    val playbackState = PlaybackController.state.collectAsState()
    if (playbackState.value.trackId == null) return
    // Never divide by a zero duration.
    val duration = playbackState.value.durationMs.coerceAtLeast(1L).toFloat()
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(18),
        color = Color(4294045439L),
        shadowElevation = 3.dp,
    ) {
        LinearProgressIndicator(
            progress = { playbackState.value.positionMs / duration },
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            color = colorAccent,
        )
    }
}

/**
 * A single-line title that starts playback when tapped sits beside either a small spinner or a
 * Download button. The spinner shows only when the status is exactly "downloading", and a null
 * state shows the button, so a row offers no second download while its spinner is up.
 */
@Composable
fun TrackRow(
    track: MusicTrack,
    downloadState: MusicDownloadState?,
    onPlay: () -> Unit,
    onDownload: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16),
        colors = CardDefaults.cardColors(containerColor = Color(4294440447L)),
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // weight(1f) gives the title all the width the trailing control leaves, so a long
            // title is cut to one line rather than pushing the button out.
            Column(
                modifier = Modifier.weight(1f).clickable(onClick = onPlay),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(text = track.title.orEmpty(), maxLines = 1, fontWeight = FontWeight.Bold, color = Color(4278190080L))
            }
            if (downloadState?.status == "downloading") {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = Color(4285559690L),
                    strokeWidth = 2.dp,
                )
            } else {
                TextButton(onClick = onDownload) {
                    Text("Download", color = Color(4285559690L))
                }
            }
        }
    }
}

/**
 * Serialises the catalog with the container's JSON converter and writes it as one cache record
 * that has "music_catalog" in both of its first two fields and is stamped with the current epoch
 * milliseconds.
 */
suspend fun saveCatalog(container: AppContainer, catalog: MusicCatalog) {
    val json = container.retrofit.toJson(catalog)
    container.database.cacheDao().insert(listOf(CachedRecord("music_catalog", "music_catalog", json, System.currentTimeMillis(), 0L, false)))
}

// Points each track at an existing local file: its stored path if the file is still there,
// otherwise a "track-<id>.*" file in the music cache folder.
fun withLocalPaths(context: Context, catalog: MusicCatalog): MusicCatalog {
    // A stored path counts only while its file exists. Otherwise the cache folder is listed, and
    // listFiles gives null when the folder is missing, which leaves the path null. The dot in the
    // prefix makes track 7 match "track-7.mp3" but not "track-70.mp3". When several files match,
    // the first in listing order wins.
    val tracks = catalog.tracks.map { track ->
        val localPath = track.local_path?.takeIf { File(it).exists() }
            ?: File(context.filesDir, "music-cache").listFiles()
                ?.firstOrNull { it.name.startsWith("track-${track.id}.") }
                ?.absolutePath
        track.copy(local_path = localPath)
    }
    return catalog.copy(tracks = tracks)
}

/**
 * The composable label a notification card's button shows: PageScreenComposables' Delete label of the
 * notifications list under its group key (TokenKeys.pageDeleteButton holds the same lambda under the same key).
 */
@JvmField
val notificationButtonContent = w0.b_2(-13377811, PageScreenComposables.DELETE_NOTIFICATION_BUTTON, false)

// Mail (ButtonLabelLambda's list items; TitledContent is SectionTitle's restart)
/** A list's title or notice line, e.g. "No cached albums are available yet." */
@Composable
fun SectionTitle(title: String) {
    Text(text = title, color = colorDark, fontWeight = FontWeight.SemiBold)
}

/** A list's loading row: the spinner in the accent colour, centred in [modifier] (the Java callers' a1.r_2 is Modifier). */
@Composable
fun LoadingIndicator(modifier: a1.r_2) {
    // The parameter is cast to Modifier at runtime, so an argument of any other type throws
    // ClassCastException.
    Row(modifier = modifier as Modifier, horizontalArrangement = Arrangement.Center) {
        CircularProgressIndicator(color = colorAccent)
    }
}

// Drive (ChatListLambda's track list, ProfileKeys.miniPlayerItem): the mini player as a list item, shown while a track is set.
@JvmField
val miniPlayerItem: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = { MiniPlayer(Modifier.fillMaxWidth()) }

// ContentSyncJob's refreshMusicCatalog: the catalog's snapshot (albums and counts, the tracks left out) kept as a file in
// the music cache folder, written after each refresh.
fun saveMusicCatalogSnapshot(context: Context, snapshotJson: String) {
    // mkdirs creates the folder on first use and does no harm when it exists. writeText replaces
    // any earlier snapshot, so the file holds only the latest one.
    val directory = java.io.File(context.filesDir, "music-cache").apply { mkdirs() }
    java.io.File(directory, "catalog-snapshot.json").writeText(snapshotJson)
}
