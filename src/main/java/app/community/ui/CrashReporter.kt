/*
 * Builds crash reports as JSON files in the app's private storage and later uploads such a file to
 * a diagnostics endpoint. buildCrashReport gathers thread, device, memory, stack trace and a
 * redacted tail of the device log, then writes the JSON under a random report id. sendCrashReport
 * reads that file back, lifts a few fields into a wrapper payload and posts it, reporting success
 * only for a 2xx reply. redactSecrets filters free-form text in both steps, and getRepository
 * lazily creates one shared AppContainer.
 */
package app.community.ui

import android.content.Context
import android.os.Build
import android.os.Debug
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

internal object CrashReporter {
    @Volatile
    var reporting: Boolean = false

    /**
     * Set once the crash handler is installed for this process.
     */
    @JvmField
    @Volatile
    var initialized: Boolean = false

    // Masks bearer tokens and credential values before the text is stored or sent.
    internal fun redactSecrets(input: String) =
        input
            .replace(Regex("""(?i)(authorization\s*[:=]\s*bearer\s+)[^\s\r\n]+"""), "\$1[redacted]")
            .replace(Regex("""(?i)(access_token|refresh_token|password|token)(\s*[=:]\s*)[^,\s\r\n]+"""), "\$1\$2[redacted]")

    /**
     * Returns false before any network work if the file cannot be read or does not parse as a JSON
     * object. Missing fields fall back to defaults: for a file named "abc.json" with no report_id,
     * the id becomes "abc". The parsed object goes under "metadata", and the raw text goes under
     * "report" after redaction, cut to 180,000 characters.
     */
    internal fun sendCrashReport(file: File): Boolean {
        val raw = runCatching { file.reader(Charsets.UTF_8).use { it.readText() } }.getOrNull() ?: return false
        val metadata = runCatching { JSONObject(raw) }.getOrNull() ?: return false
        val payload = JSONObject().apply {
            put("report_id", metadata.optString("report_id", file.name.substringBefore(".")))
            put("app_version", metadata.optString("app_version", "1.5.38"))
            put("device_model", metadata.optString("device_model", "unknown"))
            put("sdk", metadata.optInt("sdk", 0))
            put("metadata", metadata)
            put("report", redactSecrets(raw).take(180_000))
            put("recipient", "reports@mail.example")
        }.toString()
        // A base URL ending in "/community" loses that segment, and trailing slashes are trimmed,
        // so the API path is appended directly to the origin.
        val connection = URL("${org.zalrolix.kcommunity.network.Backend.url("https://www.community-app.example/community").removeSuffix("/community").trimEnd('/')}/api/mobile/v1/diagnostics/crash-report").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        // Connect and read timeouts are 3.5 and 7 seconds, in milliseconds.
        connection.connectTimeout = 3_500
        connection.readTimeout = 7_000
        connection.doOutput = true
        connection.useCaches = false
        connection.setRequestProperty("Accept", "application/json")
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        // Any failure while writing the body or reading the status becomes false. disconnect runs
        // in also, so it happens after both success and failure.
        return runCatching {
            connection.outputStream.use { it.write(payload.toByteArray(Charsets.UTF_8)) }
            connection.responseCode in 200..299
        }.getOrDefault(false).also {
            connection.disconnect()
        }
    }

    /**
     * The random id both fills report_id and names the file, which is what sendCrashReport falls
     * back on when report_id is absent. Errors while creating the directory or writing the file
     * are not caught here and reach the caller.
     */
    internal fun buildCrashReport(context: Context, thread: Thread, throwable: Throwable): File {
        val reportId = UUID.randomUUID().toString()
        // printStackTrace writes the full trace, including any cause chain, into the StringWriter.
        // Closing the PrintWriter flushes it before toString reads the text.
        val stacktrace = StringWriter().also { writer -> PrintWriter(writer).use { throwable.printStackTrace(it) } }.toString()
        val report = JSONObject().apply {
            put("report_id", reportId)
            // The time zone is set to UTC so the literal 'Z' in the pattern is accurate, for
            // example "2024-01-31T09:05:07.123Z".
            put("occurred_at", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()))
            put("package_name", context.packageName)
            put("app_version", "1.5.38")
            put("app_version_code", 74)
            put("process_id", android.os.Process.myPid())
            put("thread", thread.name)
            put("device_model", (Build.MANUFACTURER + " " + Build.MODEL).trim())
            put("manufacturer", Build.MANUFACTURER)
            put("product", Build.PRODUCT)
            put("device", Build.DEVICE)
            put("android_release", Build.VERSION.RELEASE)
            put("sdk", Build.VERSION.SDK_INT)
            put("supported_abis", JSONArray(Build.SUPPORTED_ABIS.toList()))
            put("locale", Locale.getDefault().toLanguageTag())
            put("memory", JSONObject().apply {
                // freeMemory is the free space in the current Java heap, while maxMemory is the
                // heap's upper limit. Neither measures the device's total memory.
                put("available_bytes", Runtime.getRuntime().freeMemory())
                put("max_bytes", Runtime.getRuntime().maxMemory())
                put("native_heap_bytes", Debug.getNativeHeapAllocatedSize())
            })
            put("crash", JSONObject().apply {
                put("class", throwable.javaClass.name)
                put("message", throwable.message.orEmpty())
                put("stacktrace", stacktrace)
            })
            // Last lines of the device log, redacted and capped in size.
            put("logcat", runCatching {
                // "-d" dumps the buffer and exits instead of streaming, "-t 300" limits output to
                // the most recent 300 lines, and "*:V" includes every tag at all levels. Any
                // failure here, such as exec being refused, stores "logcat unavailable" instead of
                // aborting the report.
                val process = Runtime.getRuntime().exec(arrayOf("logcat", "-d", "-t", "300", "*:V"))
                val output = process.inputStream.bufferedReader(Charsets.UTF_8).use { reader ->
                    reader.readLines().takeLast(600).joinToString("\n")
                }
                process.destroy()
                // Redaction runs before the 60,000-character cut, so the cut cannot split a token
                // and leave an unmasked part.
                redactSecrets(output).take(60_000)
            }.getOrDefault("logcat unavailable"))
        }
        // The mkdirs result is ignored, so an existing directory is fine.
        val directory = File(context.filesDir, "crash-reports").apply { mkdirs() }
        return File(directory, "$reportId.json").apply { writeText(report.toString(2), Charsets.UTF_8) }
    }

    /**
     * Returns the shared instance without locking when it already exists. Otherwise it locks on
     * this object and checks again, so concurrent first callers all get the same container. The
     * context is used only when the container is created.
     */
    fun getRepository(context: Context): AppContainer {
        AppContainer.instance?.let { return it }
        return synchronized(this) {
            AppContainer.instance ?: AppContainer(context).also { AppContainer.instance = it }
        }
    }
}
