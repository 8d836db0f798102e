/*
 * Downloads a drive item into the app's private storage, records it in the local database as an
 * offline copy and can then open it. A loading flag is on for the whole job. The job runs either
 * through download() directly or through f, which wraps download() in a suspend block and starts
 * it with the given continuation. Each outcome, success or failure, is reported through the
 * notifier callback.
 */
package app.community.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.drive.openDriveFile
import app.errors.ErrorMessages
import app.talrezo.TalreZoCache
import app.sync.DriveItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.zalrolix.kcommunity.network.DriveItem
import java.io.File
import java.util.regex.Pattern
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class DriveItemDownloader(
  private val repository: AppContainer,
  private val item: DriveItem,
  private val context: Context,
  private val notifier: (String) -> Unit,
  private val openWhenDone: Boolean,
  private val loadingState: MutableState<Boolean>
) : jb.e_2<Any?, Any?, Any?> {
  /** The form DownloadTrackAction builds: the same values and the coroutine's completion (unused). */
  @Suppress("UNCHECKED_CAST")
  constructor(
    repository: AppContainer, item: DriveItem, context: Context, notifier: jb.c_2<Any?, Any?>, openWhenDone: Boolean,
    loadingState: o0.y0_2<Any?>, @Suppress("UNUSED_PARAMETER") completion: bb.d_2<*>?,
  ) : this(repository, item, context, { notifier.b(it) }, openWhenDone, loadingState as MutableState<Boolean>)

  /** Runs the download as the coroutine launched in DownloadTrackAction's scope. */
  @Suppress("UNCHECKED_CAST")
  override fun f(scope: Any?, completion: Any?): Any? {
    val block: suspend () -> Unit = { download() }
    // If the block finishes without suspending, its result comes back at once; otherwise the
    // suspension marker is returned and completion is resumed later.
    return block.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
  }


  suspend fun download() {
    loadingState.value = true
    try {
      val response = repository.api.mailDriveDownload(item.id)
      // A non-2xx response throws here, and the catch turns the error into a user message.
      check(response.isSuccessful) { "Drive download failed (HTTP ${response.code()})" }
      val responseBody = response.body() ?: throw IllegalStateException("Drive download failed")
      val directory = File(context.filesDir, "drive-cache").apply { mkdirs() }
      // Characters other than letters, digits, dot, underscore and hyphen become underscores, and
      // the id prefix keeps items with the same name apart; for example, id 7 with "a b/c.pdf"
      // gives "7-a_b_c.pdf".
      val localFile = File(directory, "${item.id}-${Pattern.compile("[^A-Za-z0-9._-]").matcher(item.name).replaceAll("_")}")
      withContext(Dispatchers.IO) {
        // Both streams are closed even if the copy fails.
        responseBody.byteStream().use { input -> localFile.outputStream().use { output -> input.copyTo(output) } }
      }
      repository.database.driveItemDao().saveItems(
        listOf(
          DriveItemEntity(
            item.id,
            item.parent_id,
            item.name,
            item.mime_type,
            item.size,
            item.is_folder,
            item.owner_email,
            item.can_edit,
            item.shared,
            item.deleted_at != null,
            System.currentTimeMillis(),
            localFile.absolutePath,
            true,
            repository.retrofit.toJson(item)
          )
        )
      )
      TalreZoCache.setCacheLimitMb(context, TalreZoCache.getCacheLimitMb(context))
      notifier("Saved ${item.name} for offline access")
      if (!openWhenDone) return
      openDriveFile(context, notifier, localFile, item)
    } catch (e: Throwable) {
      notifier(ErrorMessages.describeFailure(context, e, "Drive download failed"))
    } finally {
      // Runs after success, failure or the early return, so the loading flag is always reset.
      loadingState.value = false
    }
  }
}
