/*
 * Checks that the application's default uncaught-exception handler is a CrashReportHandler. It
 * then drives a second handler directly, using a lambda that collects whatever is handed on. The
 * test expects one report on the server, one exception handed on and no files left under
 * crash-reports.
 */
package app.community.ui

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.zalrolix.kcommunity.TestBackend
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The handler the application installs records an uncaught crash, sends it, and hands the crash on. */
@RunWith(RobolectricTestRunner::class)
class CrashReportTest {
    @Test
    fun uncaughtCrashIsReportedAndHandedOn() {
        TestBackend.pointAppAtIt()
        val installed = Thread.getDefaultUncaughtExceptionHandler()
        assertTrue(installed is CrashReportHandler)
        val handedOn = mutableListOf<Throwable>()
        val reporter = CrashReportHandler(RuntimeEnvironment.getApplication()) { _, e -> handedOn += e }

        // Called directly on the test thread, so the report is sent before the checks below run.
        reporter.uncaughtException(Thread.currentThread(), IllegalStateException("broke"))

        val reports = TestBackend.server.crashReports()
        assertEquals(1, reports.size)
        assertTrue(reports[0].contains("IllegalStateException"))
        assertEquals(1, handedOn.size)
        // isNullOrEmpty passes both when the directory is missing and when it is empty, so no
        // report may remain on disk after being sent.
        assertTrue(File(RuntimeEnvironment.getApplication().filesDir, "crash-reports").listFiles().isNullOrEmpty())
    }
}
