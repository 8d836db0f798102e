/*
 * Installs a crash-reporting handler as the process-wide default uncaught-exception handler when
 * the application starts, keeping the previous default handler so the new one wraps it.
 */
package org.zalrolix.kcommunity;

import android.app.Application;
import android.content.Context;

import app.community.ui.CrashReportHandler;
import app.community.ui.CrashReporter;

public final class KCommunityApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();

        // Install the crash handler only once, chaining to the previous default handler.
        CrashReporter reporter = CrashReporter.INSTANCE;
        // The unlocked check skips the lock once the flag is set. The check is repeated inside the
        // lock so that two concurrent callers cannot both install a handler.
        if (CrashReporter.initialized) {
            return;
        }
        synchronized (reporter) {
            if (!CrashReporter.initialized) {
                CrashReporter.initialized = true;
                Context applicationContext = getApplicationContext();
                Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(applicationContext, previousHandler));
            }
        }
    }
}
