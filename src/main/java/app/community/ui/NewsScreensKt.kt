/*
 * Builds the Compose screens for a news feed: a catalog list with search, category, paging and a
 * saved-bookmarks mode, an article detail view with video playback, and a report dialog.
 * NewsScreen holds the screen state in remembered MutableStates and passes them to the suspend
 * loaders loadCatalog, loadBookmarks and loadArticle, which write their results back into those
 * states. Each loader shows a cached record when one exists, then calls the API. On success it
 * stores the response through the cache DAO and passes its JSON to TalreZoCache.prefetch on the IO
 * dispatcher; on a thrown exception it sets the offline flag and falls back to cached records.
 * Cached payloads go through TalreZoCache.resolveCachedPayload before
 * appContainer.retrofit.fromJson parses them, and video URLs taken from article HTML are routed by
 * VideoEmbed to a WebView or an ExoPlayer view.
 */
@file:JvmName("NewsScreensKt")

package app.community.ui

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.community.sync.NewsReadCoroutine
import app.sync.CachedRecord
import app.talrezo.TalreZoCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.zalrolix.kcommunity.network.NewsArticle
import org.zalrolix.kcommunity.network.NewsCatalog
import org.zalrolix.kcommunity.network.NewsComment
import java.io.File
import java.util.Locale

const val defaultIndex = 0
/** A static int R8 left for the class's initialisation, read by NewsLoadTrigger. */
@JvmField
var marker = 0

val successColor = Color(0xFF5B2BE0)
val warningColor = Color(0xFF13152B)
val infoColor = Color(0xFF70738A)
/**
 * Container colour of MessageCard, which ArticleContent uses for its offline banner.
 */
val lightBackgroundColor = Color(0xFFF1EEFF)

/**
 * Displays the K-News catalog and the opened article.
 * Handles both online and offline (cached) modes.
 */
@Composable
fun NewsScreen(appContainer: AppContainer, onStatus: (String) -> Unit, isOffline: Boolean) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Stays null until the cache prefill below or loadCatalog supplies a catalog; several branches
    // test for null to decide whether to show a cached copy or an error message.
    val articlesState = remember { mutableStateOf<NewsCatalog?>(null) }
    val bookmarksState = remember { mutableStateOf<List<NewsArticle>>(emptyList()) }
    val localArticleState = remember { mutableStateOf<NewsArticle?>(null) }
    // searchTextState holds the text as it is typed; only queryState keys the reload effect, so
    // typing alone never triggers a fetch until the search is submitted.
    val searchTextState = remember { mutableStateOf("") }
    val queryState = remember { mutableStateOf("") }
    val categoryState = remember { mutableStateOf("") }
    // Page numbers start at 1; loadCatalog replaces the list for page 1 and appends for any higher
    // page.
    val pageState = remember { mutableStateOf(1) }
    // Keyed on isOffline, so a change in that parameter recreates the state; a screen that starts
    // offline opens in bookmarks mode.
    val bookmarksModeState = remember(isOffline) { mutableStateOf(isOffline) }
    // Starts true so the list shows as loading until the first reloadList finishes.
    val loadingState = remember { mutableStateOf(true) }
    // Passed to loadArticle as its loading flag, so it is true while an article fetch runs and
    // disables Refresh in ArticleContent.
    val busyState = remember { mutableStateOf(false) }
    val offlineState = remember { mutableStateOf(false) }
    // A non-null value opens the ArticleFooter report dialog over whichever view is shown.
    val reportTargetState = remember { mutableStateOf<NewsArticle?>(null) }

    // Reloads the visible list: saved bookmarks or the catalog page for the current filters
    suspend fun reloadList() {
        // Set before either branch; the bookmarks branch clears it here because loadBookmarks
        // never touches it, while loadCatalog clears it itself on both its normal and exception
        // paths.
        loadingState.value = true
        if (bookmarksModeState.value) {
            loadBookmarks(appContainer, context, bookmarksState, offlineState)
            loadingState.value = false
        } else {
            loadCatalog(queryState, categoryState, pageState, appContainer, context, articlesState, onStatus,
                offlineState, loadingState)
        }
    }

    // Opens an article: the cached copy is shown first, then refreshed from the API
    fun openArticle(articleId: Long, article: NewsArticle?) {
        // Each call launches a separate coroutine in the composition scope, so opening twice runs
        // two loads; loadArticle's identity check keeps a late response from replacing a different
        // article.
        scope.launch {
            loadArticle(appContainer, context, localArticleState, busyState, onStatus, offlineState, articleId,
                article)
        }
    }

    // Any change to query, category, page or mode restarts this effect, which cancels the previous
    // reload; for example Load more moves pageState from 1 to 2, so loadCatalog fetches page 2 and
    // appends it.
    LaunchedEffect(queryState.value, categoryState.value, pageState.value, bookmarksModeState.value) {
        reloadList()
    }

    // Keying the next effects on the id means they rerun only when a different article (or none)
    // is shown, not when loadArticle swaps in a refreshed copy with the same id.
    val selectedId = localArticleState.value?.id
    LaunchedEffect(selectedId) {
        // Closing the article sets the id to null, and the effect returns without writing
        // anything.
        val opened = localArticleState.value ?: return@LaunchedEffect
        // Uses the same news_article_<id> key that loadArticle reads first, so reopening an
        // article can show this copy before the network answers.
        appContainer.database.cacheDao().upsert(listOf(CachedRecord("news_article_${opened.id}", "news_article",
            appContainer.retrofit.toJson(opened), System.currentTimeMillis())))
    }
    // The opened article is reported read (NewsReadCoroutine, the effect's compiled body).
    LaunchedEffect(selectedId) { NewsReadCoroutine(localArticleState, appContainer).invoke(this) }

    // Runs once per composition of the screen and fills an empty list from news_catalog_latest,
    // the key loadCatalog rewrites with the accumulated catalog after each successful page.
    LaunchedEffect(Unit) {
        if (articlesState.value == null) {
            // runCatching makes a failing DAO read behave like a missing record.
            val record = runCatching { appContainer.database.cacheDao().get("news_catalog_latest") }.getOrNull()
            if (record != null) {
                val cached = runCatching<NewsCatalog?> {
                    appContainer.retrofit.fromJson(TalreZoCache.resolveCachedPayload(context, record.payload), NewsCatalog::class.java)
                }.getOrNull()
                // Rechecked after the suspending reads, so a catalog that reloadList delivered in
                // the meantime is not replaced by the older cached one.
                if (cached != null && articlesState.value == null) {
                    articlesState.value = cached
                }
            }
        }
    }

    // offlineState is not a key, so it is read when the effect starts: leaving bookmarks mode or
    // closing an article retries the catalog only if the last load ended offline.
    LaunchedEffect(bookmarksModeState.value, selectedId) {
        // Retry the catalog when returning to the list while offline
        if (selectedId == null && !bookmarksModeState.value && offlineState.value) {
            loadCatalog(queryState, categoryState, pageState, appContainer, context, articlesState, onStatus,
                offlineState, loadingState)
        }
    }

    // While an article is set, the detail view replaces the list; the list states stay remembered,
    // so clearing the article restores filters and page.
    val article = localArticleState.value
    if (article != null) {
        // Article detail view
        ArticleContent(
            appContainer, article, offlineState.value, busyState.value,
            onOpen = { localArticleState.value = null },
            onComment = ArticleActions(scope as zb.c_2, onStatus as jb.c_2<Any?, Any?>, appContainer,
                localArticleState.let { it as o0.y0_2<Any?> }, context, busyState as o0.y0_2<Any?>, offlineState as o0.y0_2<Any?>) as (String) -> Unit,
            onHide = {
                val current = localArticleState.value
                if (current != null) {
                    // Refresh reruns loadArticle for the shown article, passing it as the fallback
                    // to show if no cached copy exists.
                    openArticle(current.id, current)
                }
            },
            onReport = ArticleActions(scope as zb.c_2, onStatus as jb.c_2<Any?, Any?>, appContainer, context,
                localArticleState.let { it as o0.y0_2<Any?> }, busyState as o0.y0_2<Any?>, offlineState as o0.y0_2<Any?>) as (NewsArticle) -> Unit,
            onBlock = { reportTargetState.value = it },
            onDismiss = { pollId, option -> scope.launch { MailComposeCoroutine(pollId, onStatus, context, appContainer)
                .voteOnPoll(option, localArticleState, busyState, offlineState) } },
            onPlay = { openArticle(it.id, it) },
        )
    } else {
        // In bookmarks mode the loaded catalog serves only as a template, with the bookmarks
        // swapped in and total set to their count; if no catalog has loaded yet the result is null
        // even when bookmarks exist.
        val shownCatalog = if (bookmarksModeState.value) {
            articlesState.value?.copy(articles = bookmarksState.value, total = bookmarksState.value.size)
        } else {
            articlesState.value
        }
        // Submitting a search, picking a category or clearing filters resets the page to 1 and
        // leaves bookmarks mode, so the reload effect fetches a fresh first page; toggling
        // bookmarks also resets the page.
        CatalogList(
            shownCatalog, searchTextState.value, categoryState.value, bookmarksModeState.value,
            offlineState.value, loadingState.value,
            onOpen = { searchTextState.value = it },
            onComment = {
                queryState.value = searchTextState.value
                pageState.value = 1
                bookmarksModeState.value = false
            },
            onHide = {
                categoryState.value = it
                pageState.value = 1
                bookmarksModeState.value = false
            },
            onReport = {
                bookmarksModeState.value = !bookmarksModeState.value
                pageState.value = 1
            },
            onBlock = {
                searchTextState.value = ""
                queryState.value = ""
                categoryState.value = ""
                pageState.value = 1
                bookmarksModeState.value = false
            },
            onDismiss = { scope.launch { reloadList() } },
            onOpenArticle = { openArticle(it.id, it) },
            onLoadMore = { pageState.value = pageState.value + 1 },
        )
    }

    // Read once per composition; onOpen clears the target, which removes the dialog on the next
    // composition.
    val reportTarget = reportTargetState.value
    if (reportTarget != null) {
        ArticleFooter(reportTarget, onOpen = { reportTargetState.value = null },
            onHide = (ActionInvoker(scope as zb.c_2, onStatus as jb.c_2<Any?, Any?>, appContainer, reportTarget, reportTargetState as o0.y0_2<Any?>) as Any) as (String, String) -> Unit)
    }
}

/**
 * All local state below is remembered per article.id, so opening another article resets the
 * gallery selection, sources toggle, comment draft, expansion and playing video.
 */
@Composable
fun ArticleContent(
    appContainer: AppContainer, article: NewsArticle, offline: Boolean, busy: Boolean,
    onOpen: () -> Unit, onComment: (String) -> Unit, onHide: () -> Unit, onReport: (NewsArticle) -> Unit,
    onBlock: (NewsArticle) -> Unit, onDismiss: (Long, String) -> Unit, onPlay: (NewsArticle) -> Unit,
) {
    val context = LocalContext.current
    // The first commit's article cards (NewsArticleContent): the gallery's selected story, the sources toggle, the
    // comment being written.
    val galleryState = remember(article.id) { mutableStateOf<NewsArticle?>(null) }
    val sourcesState = remember(article.id) { mutableStateOf(false) }
    val commentState = remember(article.id) { mutableStateOf("") }
    // The body stays hidden until Read more is pressed.
    val expandedState = remember(article.id) { mutableStateOf(false) }
    // A non-null URL opens the video dialog at the end of this function.
    val playingVideoState = remember(article.id) { mutableStateOf<String?>(null) }

    // Extract video URL from article content
    val videoUrl = remember(article.id, article.body_html) {
        val bodyHtml = article.body_html
        if (bodyHtml == null || bodyHtml.isBlank()) {
            null
        } else {
            // Takes the first video or iframe tag whose src or data-src value is quoted with
            // single or double quotes; group 1 is the value, so <video src='clip.mp4'> yields
            // clip.mp4.
            val rawUrl = Regex("<(?:video|iframe)[^>]+(?:src|data-src)=[\\\"']([^\\\"']+)[\\\"']",
                RegexOption.IGNORE_CASE).find(bodyHtml, 0)?.groupValues?.getOrNull(1)
            if (rawUrl == null) {
                null
            } else {
                // Attribute values in HTML escape ampersands, so "v?a=1&amp;b=2" becomes
                // "v?a=1&b=2" before use.
                val cleanUrl = rawUrl.replace("&amp;", "&")
                // Only absolute http or https URLs are kept; clip.mp4 from the example above
                // becomes null, and the Play video button is not shown.
                if (cleanUrl.startsWith("http://") || cleanUrl.startsWith("https://")) cleanUrl else null
            }
        }
    }

    // Items appear in order: Back, optional offline banner, title, optional Play video, expandable
    // body, then the Refresh and Report row.
    LazyColumn(contentPadding = PaddingValues(28.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { TextButton(onClick = onOpen) { Text("Back") } }
        if (offline) {
            item { MessageCard("Offline Mode") }
        }
        item { Text(article.title.orEmpty()) }
        if (videoUrl != null) {
            item { TextButton(onClick = { playingVideoState.value = videoUrl }) { Text("Play video") } }
        }
        item {
            Column {
                // The HTML body is composed only while expanded, so its TextView exists only in
                // that state.
                if (expandedState.value) {
                    TextLabelContent(article.body_html.orEmpty(), Modifier)
                }
                TextButton(onClick = { expandedState.value = !expandedState.value }) {
                    Text(if (expandedState.value) "Show less" else "Read more")
                }
            }
        }
        item {
            Row {
                // Refresh is disabled while an article load is running.
                TextButton(onClick = onHide, enabled = !busy) { Text("Refresh") }
                // Sets the report target in NewsScreen, which opens ArticleFooter for this
                // article.
                TextButton(onClick = { onBlock(article) }) { Text("Report") }
            }
        }
        NewsArticleContent(article, videoUrl, offline, busy, onOpen as jb.a_2<Any?>, onHide as jb.a_2<Any?>,
            onReport as jb.c_2<Any?, Any?>, context, galleryState as o0.y0_2<Any?>, onDismiss as jb.e_2<Any?, Any?, Any?>,
            sourcesState as o0.y0_2<Any?>, onBlock as jb.c_2<Any?, Any?>, commentState as o0.y0_2<Any?>,
            onComment as jb.c_2<Any?, Any?>).b(this)
    }

    // Video player dialog
    val playingVideo = playingVideoState.value
    // Both the outside dismiss and Close set the URL to null; that removes VideoEmbed from
    // composition, and for ExoPlayer playback the DisposableEffect in WebEmbed releases the
    // player.
    if (playingVideo != null) {
        AlertDialog(
            onDismissRequest = { playingVideoState.value = null },
            confirmButton = { TextButton(onClick = { playingVideoState.value = null }) { Text("Close") } },
            title = { Text("Video") },
            text = { VideoEmbed(playingVideo, Modifier.fillMaxWidth()) },
        )
    }
}

@Composable
fun CatalogList(
    catalog: NewsCatalog?, selectedCategory: String, searchQuery: String,
    offline: Boolean, isLoading: Boolean, hasError: Boolean,
    onOpen: (String) -> Unit, onComment: () -> Unit, onHide: (String) -> Unit,
    onReport: () -> Unit, onBlock: () -> Unit, onDismiss: () -> Unit,
    onOpenArticle: (NewsArticle) -> Unit, onLoadMore: () -> Unit,
) {
    // A null catalog is treated as an empty article list.
    val articles = catalog?.articles ?: emptyList()

    LazyColumn(contentPadding = PaddingValues(18.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The first commit's list items (NewsListContent): the K-News header (refresh, the search field and button,
        // the Latest and Saved chips), the featured stories, the sections, the section title, the empty state, the
        // stories and Load more.
        NewsListContent(offline, catalog, hasError, articles, isLoading, onDismiss as jb.a_2<Any?>, selectedCategory,
            onOpen as jb.c_2<Any?, Any?>, onComment as jb.a_2<Any?>, searchQuery, onBlock as jb.a_2<Any?>,
            onReport as jb.a_2<Any?>, onOpenArticle as jb.c_2<Any?, Any?>, onHide as jb.c_2<Any?, Any?>,
            onLoadMore as jb.a_2<Any?>).b(this)
    }
}

@Composable
fun CommentCard(comment: NewsComment) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        // A null comment body renders as an empty text.
        Text(comment.body.orEmpty(), modifier = Modifier.padding(14.dp))
    }
}

/**
 * Shows a web embed in a web view.
 */
@Composable
fun EmbedView(url: String, modifier: Modifier) {
    // The factory creates and loads the WebView once; update reloads only when the view's current
    // URL differs from the requested one, so plain recompositions do not reload the page.
    AndroidView(
        factory = { viewContext ->
            WebView(viewContext).apply {
                // JavaScript is switched on before the first loadUrl, so the initial page load
                // already runs with it.
                settings.javaScriptEnabled = true
                loadUrl(url)
            }
        },
        modifier = modifier,
        update = { webView ->
            if (webView.url != url) {
                webView.loadUrl(url)
            }
        },
    )
}

@Composable
fun MessageCard(message: String) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = lightBackgroundColor),
    ) {
        // Plain text, without HTML parsing, unlike TextLabelContent.
        Text(message, modifier = Modifier.padding(18.dp))
    }
}

/**
 * Renders HTML text in a TextView.
 */
@Composable
fun TextLabelContent(html: String, modifier: Modifier) {
    // update runs on every recomposition and re-parses the HTML each time; compact mode separates
    // block elements with single line breaks.
    AndroidView(
        factory = { viewContext -> TextView(viewContext) },
        modifier = modifier.fillMaxWidth(),
        update = { textView -> textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT) },
    )
}

/**
 * Plays a local file path or a remote video URL with ExoPlayer.
 */
@Composable
fun WebEmbed(url: String, modifier: Modifier) {
    val context = LocalContext.current
    // One player per URL: a new URL builds a new player, and the DisposableEffect keyed on the
    // player releases the previous one as well as the current one when this leaves composition.
    val player = remember(url) {
        ExoPlayer.Builder(context).build().apply {
            // A value starting with "/" is treated as a local file path and converted with
            // Uri.fromFile; anything else is parsed as a URI.
            setMediaItem(MediaItem.fromUri(if (url.startsWith("/")) Uri.fromFile(File(url)) else Uri.parse(url)))
            // prepare() loads the media without starting playback, since playWhenReady is left at
            // its default.
            prepare()
        }
    }
    DisposableEffect(player) {
        onDispose { player.release() }
    }
    AndroidView(
        factory = { viewContext -> PlayerView(viewContext).apply { this.player = player } },
        modifier = modifier,
    )
}

/**
 * Plain setter that the loaders use for their offline flags.
 */
fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Dialog for reporting an article; the reason defaults to "other".
 */
@Composable
fun ArticleFooter(article: NewsArticle, onOpen: () -> Unit, onHide: (String, String) -> Unit) {
    // Track report status and text
    val reportStatusState = remember(article.id) { mutableStateOf("other") }
    val reportTextState = remember(article.id) { mutableStateOf("") }

    AlertDialog(
        onDismissRequest = onOpen,
        confirmButton = {
            TextButton(onClick = { onHide(reportStatusState.value, reportTextState.value) }) { Text("Send") }
        },
        dismissButton = { TextButton(onClick = onOpen) { Text("Cancel") } },
        title = { Text("Report") },
        text = {
            Column {
                Text(article.title.orEmpty())
                OutlinedTextField(value = reportTextState.value, onValueChange = { reportTextState.value = it })
            }
        },
    )
}

@Composable
fun ArticleCard(article: NewsArticle, onOpen: (NewsArticle) -> Unit) {
    // The whole card is the tap target, and it passes back the same article object it was given.
    Card(
        modifier = Modifier.fillMaxWidth().clickable { onOpen(article) },
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Text(article.title.orEmpty(), modifier = Modifier.padding(18.dp))
    }
}

/**
 * Shows web embeds (YouTube, Vimeo, "/embed/" links) in a web view and other videos in ExoPlayer.
 */
@Composable
fun VideoEmbed(url: String, modifier: Modifier) {
    val uri = Uri.parse(url)
    // The host is lowercased with Locale.ROOT so matching does not depend on the device locale; a
    // URI without a host yields an empty string, so only the "/embed/" check can match.
    val host = uri.host?.lowercase(Locale.ROOT) ?: ""

    // Substring checks, so subdomains such as m.youtube.com match too, and any URL containing
    // "/embed/" goes to the web view whatever its host.
    val isYouTube = host.contains("youtube.com") ||
            host.contains("youtu.be") ||
            host.contains("vimeo.com") ||
            url.contains("/embed/", ignoreCase = true)

    if (isYouTube) {
        EmbedView(url, modifier)
    } else {
        // Every other URL goes to WebEmbed, which plays it with ExoPlayer.
        WebEmbed(url, modifier)
    }
}

/**
 * Loads the saved bookmarks.
 * On success, caches them locally.
 * On network failure, shows cached bookmarks for offline access.
 */
suspend fun loadBookmarks(appContainer: AppContainer, context: Context, articlesState: MutableState<List<NewsArticle>>,
                          demoModeState: MutableState<Boolean>) {
    // demoModeState is the offline flag that NewsScreen passes in.
    val result = runCatching { appContainer.api.newsBookmarks() }
    // Cancellation is rethrown so a restarted or cancelled effect stops here instead of being
    // treated as offline.
    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    val response = result.getOrNull()
    if (response != null) {
        val apiResponse = response.body()
        // Success needs an HTTP success code, a body and the body's success flag; null data
        // becomes an empty list.
        if (response.isSuccessful && apiResponse != null && apiResponse.success) {
            articlesState.value = apiResponse.data ?: emptyList()
            appContainer.database.cacheDao().upsert(listOf(CachedRecord("news_bookmarks", "news_bookmarks",
                appContainer.retrofit.toJson(articlesState.value), System.currentTimeMillis())))
            // The list is serialized a second time for prefetch; the IO dispatcher keeps that call
            // off the caller's thread.
            val json = appContainer.retrofit.toJson(articlesState.value)
            withContext(Dispatchers.IO) { TalreZoCache.prefetch(context, json) }
            setFlag(demoModeState, false)
        }
    }
    // Returns whenever no exception was thrown, including an unsuccessful response, which leaves
    // the list and offline flag as they were.
    if (result.exceptionOrNull() == null) {
        return
    }
    // Only a thrown exception marks the screen offline.
    setFlag(demoModeState, true)
    // With no cached record the function returns and the current list stays on screen.
    val record = runCatching { appContainer.database.cacheDao().get("news_bookmarks") }.getOrNull() ?: return
    val cached = runCatching {
        appContainer.retrofit.fromJson(TalreZoCache.resolveCachedPayload(context, record.payload), Array<NewsArticle>::class.java)
            .toList()
    }.getOrNull()
    if (cached != null) {
        articlesState.value = cached
    }
}

/**
 * Loads a page of the K-News article catalog.
 * For the first page, cached data is shown before fresh data is fetched from the API.
 * On network failure, falls back to the cached catalogs.
 */
suspend fun loadCatalog(
    queryState: MutableState<String>, categoryState: MutableState<String>, pageState: MutableState<Int>,
    appContainer: AppContainer, context: Context, catalogState: MutableState<NewsCatalog?>,
    onStatus: (String) -> Unit, offlineState: MutableState<Boolean>, loadingState: MutableState<Boolean>,
) {
    // The trimmed, lowercased query is used only for the cache key, while the API receives the raw
    // query; query " Sport ", category "local" and page 1 give key news_catalog_sport_local_1.
    val normalizedQuery = queryState.value.trim().lowercase(Locale.ROOT)
    val cacheKey = "news_catalog_${normalizedQuery}_${categoryState.value}_${pageState.value}"

    // Only page 1 shows a cached copy first, since later pages are appended to what is already
    // shown.
    if (pageState.value == 1) {
        val record = runCatching { appContainer.database.cacheDao().get(cacheKey) }.getOrNull()
        if (record != null) {
            val cached = runCatching<NewsCatalog?> {
                appContainer.retrofit.fromJson(TalreZoCache.resolveCachedPayload(context, record.payload), NewsCatalog::class.java)
            }.getOrNull()
            if (cached != null) {
                catalogState.value = cached
            }
        }
    }

    val result = runCatching {
        // Requests pages of 50 articles.
        appContainer.api.newsBootstrap(queryState.value, categoryState.value, pageState.value, 50)
    }
    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    val response = result.getOrNull()
    if (response != null) {
        val apiResponse = response.body()
        val catalog = apiResponse?.data
        if (response.isSuccessful && apiResponse != null && apiResponse.success && catalog != null) {
            // Page 1 replaces the list; later pages append, and distinctBy keeps the first copy of
            // each id: shown ids 1 to 50 plus a page with ids 50 to 99 give 99 articles, while the
            // other catalog fields come from the new page.
            catalogState.value = if (pageState.value == 1) {
                catalog
            } else {
                // Append the new page, keeping the first copy of each article
                val existing = catalogState.value ?: catalog
                catalog.copy(articles = (existing.articles + catalog.articles).distinctBy { it.id })
            }
            // The per-key record stores only this page's response, whereas news_catalog_latest
            // below stores the accumulated list that NewsScreen prefills from.
            appContainer.database.cacheDao().upsert(listOf(CachedRecord(cacheKey, "news_catalog",
                appContainer.retrofit.toJson(catalog), System.currentTimeMillis())))
            appContainer.database.cacheDao().upsert(listOf(CachedRecord("news_catalog_latest", "news_catalog",
                appContainer.retrofit.toJson(catalogState.value), System.currentTimeMillis())))
            val json = appContainer.retrofit.toJson(catalog)
            withContext(Dispatchers.IO) { TalreZoCache.prefetch(context, json) }
            setFlag(offlineState, false)
        } else if (catalogState.value == null) {
            onStatus(apiResponse?.message ?: "K-News could not be loaded.")
        }
    }
    // Any path without an exception ends here with loading cleared.
    if (result.exceptionOrNull() == null) {
        loadingState.value = false
        return
    }

    setFlag(offlineState, true)
    if (catalogState.value == null) {
        val record = runCatching {
            // Falls back to news_catalog_latest when news_catalog_offline has no record; both
            // lookups run only when nothing is shown.
            appContainer.database.cacheDao().get("news_catalog_offline")
                ?: appContainer.database.cacheDao().get("news_catalog_latest")
        }.getOrNull()
        if (record != null) {
            val cached = runCatching<NewsCatalog?> {
                appContainer.retrofit.fromJson(TalreZoCache.resolveCachedPayload(context, record.payload), NewsCatalog::class.java)
            }.getOrNull()
            if (cached != null) {
                catalogState.value = cached
            }
        }
    }
    if (catalogState.value == null) {
        // Reached only after an exception with no cached catalog to show.
        onStatus("K-News is unavailable. Cached stories remain available offline.")
    }
    loadingState.value = false
}

/**
 * Loads a single news article by ID.
 * Shows the cached copy first, fetches from the API, caches locally, and falls back to cached data if offline.
 */
suspend fun loadArticle(
    appContainer: AppContainer, context: Context, articleState: MutableState<NewsArticle?>,
    loadingState: MutableState<Boolean>, onStatus: (String) -> Unit, offlineState: MutableState<Boolean>,
    articleId: Long, initialArticle: NewsArticle?,
) {
    // The cached copy is shown before any network call, under the key NewsScreen also writes.
    val record = runCatching { appContainer.database.cacheDao().get("news_article_$articleId") }.getOrNull()
    if (record != null) {
        val cached = runCatching<NewsArticle?> {
            appContainer.retrofit.fromJson(TalreZoCache.resolveCachedPayload(context, record.payload), NewsArticle::class.java)
        }.getOrNull()
        if (cached != null) {
            articleState.value = cached
        }
    }
    // The passed article is used when the cache gave nothing for this id, which also replaces a
    // previously shown article with a different id.
    if (initialArticle != null && articleState.value?.id != articleId) {
        articleState.value = initialArticle
    }
    loadingState.value = true
    // Snapshot used for an identity check after the request returns.
    val shownArticle = articleState.value

    val result = runCatching { appContainer.api.newsArticle(articleId) }
    val response = result.getOrNull()
    if (response != null) {
        val apiResponse = response.body()
        val article = apiResponse?.data
        if (response.isSuccessful && apiResponse != null && apiResponse.success && article != null) {
            // The response replaces the article only if the state still holds the same object, so
            // an article closed or switched during the request stays as the user left it, while
            // the response is still cached.
            if (articleState.value === shownArticle) articleState.value = article
            appContainer.database.cacheDao().upsert(listOf(CachedRecord("news_article_$articleId", "news_article",
                appContainer.retrofit.toJson(article), System.currentTimeMillis())))
            val json = appContainer.retrofit.toJson(article)
            withContext(Dispatchers.IO) { TalreZoCache.prefetch(context, json) }
            setFlag(offlineState, false)
        } else if (articleState.value == null) {
            onStatus(apiResponse?.message ?: "This K-News story could not be opened.")
        }
    }
    // A thrown exception marks the screen offline; the message appears only if neither the cache
    // nor the caller supplied an article.
    if (result.exceptionOrNull() != null) {
        setFlag(offlineState, true)
        if (articleState.value == null) {
            onStatus("Offline Mode \u00b7 this story has not been cached yet.")
        }
    }
    // Cleared on every path that returns normally, which re-enables Refresh.
    loadingState.value = false
}

// News (the article's Java cards): the poll card's question colour and card colour (NewsPollCardLambda)
val titleColor = Color(0xFF13152B)
val cardColor = Color.White
