package app.community.ui

import android.content.Context

/**
 * The process's uncaught-exception handler: records the crash as a report file, sends it, and then hands the
 * crash on to the handler that was installed before.
 */
internal class CrashReportHandler(
    private val context: Context,
    private val previousHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // A crash while reporting is not reported again.
        if (!CrashReporter.reporting) {
            CrashReporter.reporting = true
            runCatching {
                val report = CrashReporter.buildCrashReport(context, thread, throwable)
                // Sent off the crashing thread (it may be the main thread), waiting at most for the send's own
                // timeouts; a sent report is removed, one that could not be sent stays on file.
                val sender = Thread { if (CrashReporter.sendCrashReport(report)) report.delete() }
                sender.start()
                sender.join(12_000)
            }
            CrashReporter.reporting = false
        }
        previousHandler?.uncaughtException(thread, throwable)
    }
}
