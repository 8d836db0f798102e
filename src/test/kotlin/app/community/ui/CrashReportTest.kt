package app.community.ui

import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.zalrolix.kcommunity.standin.StandInServer

/** Job 36: the handler the application installs records an uncaught crash, sends it, and hands the crash on. */
@RunWith(RobolectricTestRunner::class)
class CrashReportTest {
    companion object {
        private val server: StandInServer = StandInServer.start(0)

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun uncaughtCrashIsReportedAndHandedOn() {
        System.setProperty("kcommunity.backend", server.baseUrl() + "/community")
        val installed = Thread.getDefaultUncaughtExceptionHandler()
        assertTrue(installed is CrashReportHandler)
        val handedOn = mutableListOf<Throwable>()
        val reporter = CrashReportHandler(RuntimeEnvironment.getApplication()) { _, e -> handedOn += e }

        reporter.uncaughtException(Thread.currentThread(), IllegalStateException("broke"))

        val reports = server.crashReports()
        assertEquals(1, reports.size)
        assertTrue(reports[0].contains("IllegalStateException"))
        assertEquals(1, handedOn.size)
        assertTrue(File(RuntimeEnvironment.getApplication().filesDir, "crash-reports").listFiles().isNullOrEmpty())
    }
}
