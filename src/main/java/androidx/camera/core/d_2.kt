/*
 * Wraps one of many small deferred actions in a Runnable. The constructor stores a selector c and
 * two untyped operands X and Y. run() switches on c, casts X and Y to the types that branch
 * expects, and performs that branch's action. The branches share no state beyond these two
 * operands, so a caller must pair each selector with operands of the matching types, or the casts
 * throw ClassCastException. Any selector not listed explicitly, including negatives and values
 * above 28, falls to the last branch, which sets up an input surface on a SurfaceProcessorImpl.
 */
package androidx.camera.core

import android.app.job.JobParameters
import android.content.Context
import android.database.SQLException
import android.graphics.SurfaceTexture
import android.media.ImageWriter
import android.view.Surface
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.k0_2
import androidx.camera.core.impl.m0_2
import androidx.camera.core.impl.o0_2
import androidx.camera.core.impl.q1_2
import androidx.camera.core.impl.t0_2
import androidx.camera.core.impl.utils.MappingRedirectableLiveData
import androidx.camera.core.impl.v1_2
import androidx.camera.core.impl.x1_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.s0_2
import callbacks.SurfaceEventCallback
import capture.CaptureTask
import capture.ImageWriterReleaseListener
import clock.DeviceClock
import clock.NtpClock
import clock.PreferenceStorage
import com.datadog.android.rum.internal.domain.scope.RumRawEvent
import com.datadog.android.rum.internal.monitor.a_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.lyft.kronos.internal.ntp.SntpClient
import config.SdkConfiguration
import core.ClockMessages
import core.CoreComponents
import core.CoreInstance
import core.FeatureHandleImpl
import crashreport.ReportSender
import app.ui.DebugLog
import fragmenttracking.LegacyFragmentTracker
import rum.fragment.RumFragmentTracker
import futures.ListenableResult
import futurestate.Cancellation
import glutil.GlUtils
import logging.LogHelper
import logs.LogTarget
import logs.LoggerDefaults
import ntp.NtpDefaults
import priority.EventPriority
import processing.OutputSurface
import processing.ProcessorRequest
import processing.SurfaceProcessorImpl
import processing.SurfaceReleaseCallback
import tasks.TaskRunner
import time.NtpServer
import time.NtpTimeProvider
import time.SyncLogger
import versions.MultiAdapter
import workid.WorkId
import work.WorkProcessor
import work.WorkRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * Runs one of several small tasks, chosen by [c], on the two objects [X] and [Y].
 */
class d_2(
    @JvmField val c: Int,
    @JvmField val X: Any?,
    @JvmField val Y: Any?
) : Runnable {

    /**
     * Handles selector 22. The call on monitor.f runs while holding monitor.f's own lock, so it
     * cannot interleave with other code synchronized on that object. Reposting monitor.g through
     * postDelayed, with a delay of a_2.j, happens only after the lock is released.
     */
    private fun a() {
        val monitor = X as a_2
        val event = Y as RumRawEvent
        synchronized(monitor.f) {
            monitor.f.e(event, monitor.b)
        }
        monitor.c.postDelayed(monitor.g, a_2.j)
    }

    override fun run() {
        // Each selector is matched to exactly one branch. Nothing checks that X and Y suit that
        // branch beyond the casts themselves.
        when (c) {
            0 -> {
                val desc = X as e_2
                val completer = Y as q1_2
                completer.c(desc)
            }
            1 -> {
                val components = X as d0_2
                val completer = Y as androidx.concurrent.futures.i_2
                val job = components.g
                val registry = job.registry
                // The four collections and the count are reset together under registry.lock. Other
                // code synchronized on that lock therefore sees either the old registry or an
                // empty one with count 0, never a half-cleared mix.
                synchronized(registry.lock) {
                    registry.entries.clear()
                    registry.states.clear()
                    registry.listeners.clear()
                    registry.callbacks.clear()
                    registry.count = 0
                }
                job.tracker.reset()
                // Teardown of the executor and of f runs only when f is non-null. The executor is
                // shut down only when it is a q_2, and the isShutdown check is done under its c
                // lock, so a second run here does not shut it down twice.
                if (components.f != null) {
                    val executor = components.d
                    if (executor is q_2) {
                        synchronized(executor.c) {
                            if (!executor.X.isShutdown) {
                                executor.X.shutdown()
                            }
                        }
                    }
                    components.f.quit()
                }
                // The completer receives null only after the clearing and shutdown above have
                // finished. Anything waiting on it therefore observes completion after cleanup.
                completer.a(null)
            }
            2 -> {
                val chainingCallback = X as f2_2
                // Y may be null. In that case only the first d() call runs.
                val blocking = Y as f2_2?
                chainingCallback.d()
                blocking?.d()
            }
            3 -> {
                val helper = X as w1_2
                val completer = Y as q1_2
                completer.c(helper)
            }
            4 -> (X as a2_2).k(Y as SurfaceRequest)
            5 -> {
                val key = X as m0_2
                val mapping = Y as s0_2
                key.q().b().removeObserver(mapping)
            }
            6 -> {
                val key: t_2 = X as k0_2
                val mapping = Y as o0_2
                // observeForever keeps the observer active regardless of any lifecycle until a
                // matching removeObserver call removes it.
                key.b().observeForever(mapping)
            }
            7 -> {
                val key = X as t0_2
                val observer = Y as m0_2
                // Under key.a, the observer is removed from key.c. Only when that leaves the
                // collection empty is key.e completed with null and then cleared along with key.d.
                // For example, with two observers, the first removal leaves e in place and the
                // second triggers the reset.
                synchronized(key.a) {
                    key.c.remove(observer)
                    if (key.c.isEmpty()) {
                        key.e.a(null)
                        key.e = null
                        key.d = null
                    }
                }
            }
            8 -> {
                val deferrable = X as DeferrableSurface
                val stackTrace = Y as String?
                try {
                    // get() blocks until deferrable.e completes. If that future fails, control
                    // goes to the catch block instead of the termination log on the next line.
                    deferrable.e.get()
                    // The counter n is decremented here, so the value passed is the count after
                    // this surface's termination.
                    deferrable.e(DeferrableSurface.n.decrementAndGet(), "Surface terminated", DeferrableSurface.m.get())
                } catch (e: Exception) {
                    // stackTrace may be null, and string interpolation then prints the text null.
                    DebugLog.log("DeferrableSurface", "Unexpected surface termination for $deferrable\nStack Trace:\n$stackTrace")
                    synchronized(deferrable.a) {
                        // The exception wraps the original cause and reports the closed flag c and
                        // the use count b. It is built while holding deferrable.a, so those two
                        // fields are read together.
                        throw IllegalArgumentException(
                            java.lang.String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrable, deferrable.c, deferrable.b),
                            e
                        )
                    }
                }
            }
            9 -> (X as x1_2).a.removeObserver(Y as v1_2)
            10 -> {
                val buffer = X as v1_2
                val processor = Y as androidx.camera.core.impl.w1_2
                // Forwards processor.a to buffer.X only while the buffer.c flag is set.
                if (buffer.c.get()) {
                    buffer.X.o(processor.a)
                }
            }
            11 -> MappingRedirectableLiveData.a(X as MappingRedirectableLiveData, Y as LiveData<*>)
            12 -> {
                val action = X as CaptureTask
                val latch = Y as CountDownLatch
                // The finally block counts the latch down even if the task throws, so a thread
                // waiting on the latch is released either way.
                try {
                    action.run()
                } finally {
                    latch.countDown()
                }
            }
            13 -> {
                val previewView2 = X as MultiAdapter
                val request = Y as SurfaceRequest
                (previewView2.owner as androidx.camera.view.l_2).J0.k(request)
            }
            14 -> {
                val that = X as androidx.camera.view.a0_2
                val request = Y as SurfaceRequest?
                val current = that.h
                // Comparison is by identity. The stored h and g are cleared only when this exact
                // request is still the current one, so a stale request cannot clear a newer one.
                if (current != null && current === request) {
                    that.h = null
                    that.g = null
                }
                // Any pending l has b() called once and is then dropped, so it cannot be invoked
                // again from here.
                val pending = that.l
                if (pending != null) {
                    pending.b()
                    that.l = null
                }
            }
            15 -> {
                val reportSender = X as ReportSender
                val latch = Y as CountDownLatch
                try {
                    val runtime = reportSender.transportRuntime
                    // Builds a transport context at HIGHEST priority from the runtime, then passes
                    // it with the value 1 to the shared runtime instance.
                    val transportContext = runtime.a.d(EventPriority.HIGHEST)
                    com.google.android.datatransport.runtime.z_2.a().d.a(transportContext, 1)
                } catch (e: SQLException) {
                    // ignored: the latch is released below either way
                }
                // Only SQLException is caught. Any other exception thrown above propagates and
                // skips this countDown.
                latch.countDown()
            }
            16 -> {
                val completer = X as androidx.concurrent.futures.i_2
                val future = Y as androidx.concurrent.futures.l_2
                // The completer is resolved first, and the future is cancelled afterwards.
                // Cancellation is called with mayInterruptIfRunning set to true.
                completer.a(null)
                future.cancel(true)
            }
            17 -> {
                val service = X as JobInfoSchedulerService
                val params = Y as JobParameters
                // Passing false tells the job scheduler not to reschedule this job.
                service.jobFinished(params, false)
            }
            18 -> {
                val token = X as TaskRunner
                val runnable = Y as Runnable
                try {
                    runnable.run()
                } finally {
                    // scheduleNext runs in finally, so the runner moves to its next task even when
                    // the runnable throws.
                    token.scheduleNext()
                }
            }
            19 -> (X as ImageWriterReleaseListener).onImageReleased(Y as ImageWriter)
            20 -> {
                val sdkCore = X as CoreComponents
                val logger = sdkCore.internalLogger
                var context = Y as Context
                // The device-protected storage context lets the preferences be read before the
                // user unlocks the device. The elvis operator keeps the original context if the
                // call yields null.
                context = context.createDeviceProtectedStorageContext() ?: context
                val ntpServers = listOf(NtpServer.NTP_0, NtpServer.NTP_1, NtpServer.NTP_2, NtpServer.NTP_3)
                val ntpHosts = ntpServers.map { it.host }
                val unit = TimeUnit.MINUTES
                // The cache expiration is 30 minutes, which is 1,800,000 ms. The minimum wait
                // period on the next line is 5 minutes, which is 300,000 ms.
                val cacheExpiration = unit.toMillis(30L)
                val minWaitPeriod = unit.toMillis(5L)
                val syncListener = SyncLogger(logger)
                val timeout = NtpDefaults.timeoutMs
                val maxResponseTime = NtpDefaults.maxResponseTimeMs
                val clock = DeviceClock()
                val sharedPreferences = context.getSharedPreferences(
                        "com.lyft.kronos.shared_preferences",
                        Context.MODE_PRIVATE
                    )
                val storage = PreferenceStorage(sharedPreferences)
                val requestFactory = com.lyft.kronos.internal.ntp.d_2()
                val responseCache = com.lyft.kronos.internal.ntp.b_2()
                val sntpClient = SntpClient(clock, requestFactory, responseCache)
                val cachingClock = com.lyft.kronos.internal.ntp.f_2(storage, clock)
                val kronos = com.lyft.kronos.internal.ntp.j_2(sntpClient, clock, cachingClock, syncListener, ntpHosts, timeout, minWaitPeriod, cacheExpiration, maxResponseTime)
                val ntpClock = NtpClock(kronos, clock)
                // An IllegalStateException from the initial sync is logged rather than thrown. The
                // clock is still installed below after such a failure.
                try {
                    (ntpClock.syncService as com.lyft.kronos.internal.ntp.j_2).b()
                } catch (e: IllegalStateException) {
                    LogHelper.log(logger, 5, LogTarget.MAINTAINER, ClockMessages.syncFailure, e, 48)
                }
                // The time provider and the clock are assigned after the sync attempt, whatever
                // its outcome.
                sdkCore.timeProvider = NtpTimeProvider(ntpClock)
                sdkCore.ntpClock = ntpClock
            }
            21 -> {
                val sdkCore = X as CoreInstance
                val config = Y as SdkConfiguration
                val coreConfig = config.coreConfig
                val feature = sdkCore.getFeature("rum")
                // The configuration event is sent only when a feature is registered under rum.
                // Otherwise this branch does nothing.
                if (feature != null) {
                    // use_proxy is true exactly when a proxy is configured. use_local_encryption
                    // and use_persistence_strategy_factory are always sent as false.
                    val properties = mapOf(
                        "type" to "telemetry_configuration",
                        "track_errors" to config.trackErrors,
                        "batch_size" to coreConfig.batchSize.value,
                        "batch_upload_frequency" to coreConfig.uploadFrequency.value,
                        "use_proxy" to (coreConfig.proxy != null),
                        "use_local_encryption" to false,
                        "batch_processing_level" to coreConfig.processingLevel.value,
                        "use_persistence_strategy_factory" to false
                    )
                    (feature as FeatureHandleImpl).sendEvent(properties)
                }
            }
            22 -> a()
            23 -> {
                val extractor = X as WorkProcessor
                val entry = Y as WorkId
                extractor.onExecuted(entry, false)
            }
            24 -> {
                val bundlingExtractor = X as WorkRunner
                val future: Future<*> = Y as ListenableResult<*>
                // The future is cancelled, with interruption allowed, only when resultFuture
                // currently holds a Cancellation. Otherwise it is left running.
                if (bundlingExtractor.resultFuture.value is Cancellation) {
                    future.cancel(true)
                }
            }
            25 -> {
                val tracker = X as RumFragmentTracker
                val fragment = Y as Fragment
                val componentPredicate = tracker.componentPredicate
                val featureCore = tracker.featureCore
                // The fallback logger is used when the tracker has no feature core.
                val logger = if (featureCore != null) featureCore.getLogger() else LoggerDefaults.fallback
                // Only fragments accepted by the predicate are reported. Any exception from
                // componentFor or from the listener is logged to the maintainer and telemetry
                // targets instead of propagating.
                if (componentPredicate.accept(fragment)) {
                    try {
                        val component = tracker.componentFor(fragment)
                        tracker.listener.onFragmentEvent(component)
                    } catch (e: Exception) {
                        LogHelper.logToTargets(logger, 5, listOf(LogTarget.MAINTAINER, LogTarget.TELEMETRY), TrackingMessages.trackingErrorMessage, e, 48)
                    }
                }
            }
            26 -> {
                val tracker = X as LegacyFragmentTracker
                val fragment = Y as android.app.Fragment
                val componentPredicate = tracker.componentPredicate
                val featureCore = tracker.featureCore
                val logger = if (featureCore != null) featureCore.getLogger() else LoggerDefaults.fallback
                if (componentPredicate.accept(fragment)) {
                    try {
                        // Unlike the branch above, this one passes the platform fragment itself to
                        // the listener, with no componentFor step.
                        tracker.listener.onFragmentEvent(fragment)
                    } catch (e: Exception) {
                        LogHelper.logToTargets(logger, 5, listOf(LogTarget.MAINTAINER, LogTarget.TELEMETRY), TrackingMessages.trackingErrorMessage, e, 48)
                    }
                }
            }
            27 -> {
                val that = X as SurfaceProcessorImpl
                val listener = Y as ProcessorRequest
                that.pendingRequests.add(listener)
            }
            28 -> {
                val that = X as SurfaceProcessorImpl
                val outputSurface = Y as OutputSurface
                // The surface is obtained on glExecutor with a callback tied to this processor and
                // output. It is then registered with the renderer and stored under its
                // OutputSurface key, so later lookups by that output find it.
                val surface = outputSurface.obtainSurface(that.glExecutor, SurfaceEventCallback(1, that, outputSurface))
                that.renderer.registerOutputSurface(surface)
                that.outputSurfaces[outputSurface] = surface
            }
            else -> {
                val that = X as SurfaceProcessorImpl
                val request = Y as SurfaceRequest
                // The counter is incremented before the state checks below. A failing check
                // therefore leaves it already incremented.
                that.inputSurfaceCount++
                val glRenderer = that.renderer
                // The renderer must be initialized, and this must run on its GL thread, before a
                // SurfaceTexture is created over the renderer's texture id.
                GlUtils.checkState(glRenderer.initialized, true)
                GlUtils.checkThread(glRenderer.glThread)
                val textureId = glRenderer.textureId
                val st = SurfaceTexture(textureId)
                // The buffer size follows the request's resolution. For a 1920x1080 request, the
                // texture's default buffers are 1920 by 1080.
                st.setDefaultBufferSize(request.getResolution().width, request.getResolution().height)
                val surface = Surface(st)
                val executor = that.glExecutor
                // Transformation updates for this request are delivered on glExecutor through a
                // selector-9 a0_2 bound to this processor and request.
                request.setTransformationInfoListener(executor, a0_2(9, that, request))
                // The release callback receives both the SurfaceTexture and the Surface built on
                // it.
                request.provideSurface(surface, executor, SurfaceReleaseCallback(that, request, st, surface))
                // Frame-available callbacks go to this processor and are delivered on glHandler.
                st.setOnFrameAvailableListener(that, that.glHandler)
            }
        }
    }
}
