/*
 * Implements a function object whose mode selects one of three actions: enqueue an APK download,
 * install a finished download, or share text through a chooser. Modes 0 and 1 share the private
 * "kcommunity_updates" preferences. Mode 0 records the expected SHA-256 after enqueuing, and mode
 * 1 hashes the downloaded file and compares it with that value before launching the installer.
 * Both modes first check whether the app may request package installs. If it may not, they open
 * the system settings screen for this package instead.
 */
package app.community.ui

import android.app.DownloadManager
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import java.security.MessageDigest

/** Mode 0 enqueues an update download, mode 1 installs a finished download, any other mode shares a post. */
class AppUpdateActions(
    val context: Context,
    val mode: Int,
) : Function1<Any?, Any> {
    /**
     * The result type depends on the branch: mode 0 yields the download ID or -1L, mode 1 a
     * Boolean, and any other mode the Unit from startActivity.
     */
    override fun invoke(p1: Any?): Any = when (mode) {
        0 -> {
            val update = p1 as AppUpdateInfo
            val sha = update.sha256
            // Without install permission nothing is downloaded and -1L is returned, which mode 1
            // rejects through its id <= 0 check.
            if (!context.packageManager.canRequestPackageInstalls()) {
                context.startActivity(
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${context.packageName}"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                -1L
            } else {
                // The file name carries the first 12 characters of the hash, so downloads whose
                // hashes start differently get different file names.
                val request = DownloadManager.Request(Uri.parse(update.downloadUrl))
                    .setTitle("K-Community update")
                    .setDescription("Downloading ${update.versionName}")
                    .setMimeType("application/vnd.android.package-archive")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        "KCommunity-update-${sha.take(12)}.apk",
                    )
                    .setAllowedOverMetered(true)
                    .setAllowedOverRoaming(false)
                val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // The hash is saved only after enqueue returns, and it replaces any earlier
                // pending hash that mode 1 would compare against.
                manager.enqueue(request).also {
                    context.getSharedPreferences("kcommunity_updates", Context.MODE_PRIVATE)
                        .edit()
                        .putString("pending_install_sha256", sha)
                        .apply()
                }
            }
        }
        1 -> {
            val id = p1 as Long
            if (id <= 0L) {
                false
            } else if (!context.packageManager.canRequestPackageInstalls()) {
                // The ID is stored before the settings screen opens. A failure to start that
                // screen is swallowed, and false is returned either way.
                context.getSharedPreferences("kcommunity_updates", Context.MODE_PRIVATE)
                    .edit()
                    .putLong("pending_install_id", id)
                    .apply()
                runCatching {
                    context.startActivity(
                        Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${context.packageName}"))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                false
            } else {
                val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val uri = manager.getUriForDownloadedFile(id)
                val expectedSha = context.getSharedPreferences("kcommunity_updates", Context.MODE_PRIVATE)
                    .getString("pending_install_sha256", null)
                if (uri == null) {
                    false
                } else if (expectedSha.isNullOrBlank() || !expectedSha.equals(sha256Of(uri), ignoreCase = true)) {
                    false
                } else {
                    val install = Intent(Intent.ACTION_INSTALL_PACKAGE).apply {
                        setDataAndType(uri, "application/vnd.android.package-archive")
                        // The read grant together with clipData lets the installer open the
                        // content URI.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        clipData = ClipData.newRawUri("K-Community update", uri)
                    }
                    // When no activity can handle the install intent, false is returned and
                    // startActivity is never attempted.
                    if (context.packageManager.resolveActivity(install, 0) == null) {
                        false
                    } else {
                        runCatching {
                            // The pending keys are cleared only after startActivity returns. If it
                            // throws, they stay and isSuccess is false.
                            context.startActivity(install)
                            context.getSharedPreferences("kcommunity_updates", Context.MODE_PRIVATE)
                                .edit()
                                .remove("pending_install_id")
                                .remove("pending_install_sha256")
                                .apply()
                        }.isSuccess
                    }
                }
            }
        }
        else -> {
            val shareText = p1 as String
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareText)
            }
            context.startActivity(Intent.createChooser(intent, "Share post"))
        }
    }

    /**
     * Streams the content in 8192-byte chunks and returns 64 lowercase hex characters, or null
     * when the stream cannot be opened or any read throws.
     */
    private fun sha256Of(uri: Uri): String? = runCatching {
        context.contentResolver.openInputStream(uri)?.use { input ->
            val digest = MessageDigest.getInstance("SHA-256")
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
            // Java's Formatter prints a negative Byte in unsigned form, so -1 becomes "ff" and
            // every byte takes exactly two characters.
            digest.digest().joinToString("") { "%02x".format(it) }
        }
    }.getOrNull()
}
