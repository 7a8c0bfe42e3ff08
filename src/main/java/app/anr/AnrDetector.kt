/*
 * Polls the system every 500 ms on one background thread for processes the ActivityManager reports
 * as not responding, and saves an error report for entries with this app's uid. start schedules
 * AnrCheckTask, which gets the ActivityManager from the application context and passes it to
 * checkErrorStates. Each report carries the main thread's stack trace. lastMessage holds the last
 * saved trace, so an unchanged trace is not saved again. All three entry points return early when
 * CrashGuard says to, and they hand caught throwables to it.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import app.reporting.ErrorReporting
import app.reporting.ThreadUtils
import app.crashguard.CrashGuard
import app.core.AppContext

object AnrDetector {
    /**
     * Stack trace of the last saved report. Each new trace is compared against it to skip repeats.
     */
    private var lastMessage = ""

    private val uid = Process.myUid()
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    private val checkTask: Runnable = AnrCheckTask

    @JvmStatic
    fun checkErrorStates(activityManager: ActivityManager?) {
        if (CrashGuard.isCrashing(AnrDetector::class.java)) {
            return
        }
        try {
            if (activityManager != null) {
                val processesInErrorState = activityManager.processesInErrorState
                if (null != processesInErrorState) {
                    for (processErrorStateInfo in processesInErrorState) {
                        if (processErrorStateInfo.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                            // Entries from other uids are skipped, so only this app's own
                            // processes are reported.
                            if (processErrorStateInfo.uid != uid) {
                                continue
                            }
                            val mainThread = Looper.getMainLooper().thread
                            val stackTraceString = ThreadUtils.getStackTrace(mainThread)
                            // A trace identical to the last saved one is skipped, so a hang that
                            // leaves the main thread unchanged across several polls is saved once.
                            if (stackTraceString == lastMessage) {
                                continue
                            }
                            if (!ThreadUtils.isReportable(mainThread)) {
                                continue
                            }
                            // Set before the report is built, so a trace is not retried on later
                            // polls even if building or saving throws.
                            lastMessage = stackTraceString
                            ErrorReporting.ReportBuilder.build(
                                processErrorStateInfo.shortMsg,
                                stackTraceString
                            )
                                .save()
                        }
                    }
                }
            }
        } catch (ignored: Throwable) {
            CrashGuard.handleThrowable(ignored, AnrDetector::class.java)
        }
    }



    private object AnrCheckTask : Runnable {
        override fun run() {
            if (CrashGuard.isCrashing(this)) {
                return
            }
            try {
                checkErrorStates(
                    AppContext.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE)
                    as ActivityManager
                )
            } catch (e: Exception) {
                // failures of a single poll are ignored
            } catch (ignored: Throwable) {
                CrashGuard.handleThrowable(ignored, this)
            }
        }
    }

    @JvmStatic
    fun start() {
        if (CrashGuard.isCrashing(AnrDetector::class.java)) {
            return
        }
        try {
            // The first check runs at once and then every 500 ms. With a single-thread executor, a
            // slow run delays the next one rather than overlapping it.
            scheduler.scheduleAtFixedRate(checkTask, 0, 500, TimeUnit.MILLISECONDS)
        } catch (ignored: Throwable) {
            CrashGuard.handleThrowable(ignored, AnrDetector::class.java)
        }
    }
}
