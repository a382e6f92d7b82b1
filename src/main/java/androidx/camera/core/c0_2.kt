/*
 * Holds one target object and a kind number, and implements many callback interfaces so a single
 * instance can be passed wherever one of them is expected. Each interface method casts target to
 * the type it needs and works on that object's fields. createComponent, execute and j choose their
 * branch from kind, while the other methods ignore kind and assume a fixed target type. The kind
 * given at construction must therefore match the method that will be called, or the cast throws
 * ClassCastException. Branches in j and apply hand a future's completer to the target so the
 * future is finished later.
 */
package androidx.camera.core

import android.content.ClipData
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.a3_2
import androidx.camera.core.impl.c3_2
import androidx.camera.core.impl.d3_2
import androidx.camera.core.impl.g1_2
import androidx.camera.core.impl.m0_2
import androidx.camera.core.impl.q1_2
import androidx.camera.core.impl.r1_2
import androidx.camera.core.impl.t0_2
import androidx.camera.core.impl.z0_2
import androidx.camera.extensions.internal.sessionprocessor.AdvancedSessionProcessor
import androidx.concurrent.futures.i_2
import androidx.concurrent.futures.j_2
import androidx.concurrent.futures.l_2
import androidx.fragment.app.g_2
import androidx.sqlite.db.framework.f_2
import com.google.android.datatransport.runtime.w_2
import com.optimizely.ab.Optimizely
import com.optimizely.ab.config.ProjectConfig
import app.FirebaseAppHandle
import callbacks.Function2
import capture.AePreCaptureState
import capture.AvailabilityFetcher
import capture.CaptureRetryConfig
import capture.CaptureSession
import capture.CaptureSessionState
import capture.PostCaptureState
import capture.PrecaptureTrigger
import capture.RetryPolicy
import capture.SessionProcessorConfig
import capture.SessionUpdater
import capture.StillCaptureCallback
import capture.ThreeAResultHolder
import client.OptimizelyClient
import client.OptimizelyClientHolder
import collections.CollectionUtils2
import components.ComponentContainer
import components.InputReceiver
import concurrent.ListenableFuture
import contentinfo.ClipDataBuilder
import contentinfo.ContentInfoBuilder
import contentinfo.ContentInfoSender
import database.DatabaseCallback
import database.DatabaseConfig
import database.DatabaseHelper
import database.SupportFactory
import optimizely.datafile.DatafileLoader
import executors.CameraExecutor
import functions.ValueFunction
import futures.AsyncTransform
import futures.ImmediateFuture
import futures.TimeoutFuture
import guard.GuardedWork
import heartbeat.HeartbeatClient
import heartbeat.HeartbeatInfo
import inputcontent.ContentInfoHolder
import inputcontent.ContentInfoSource
import listeners.CallbackRegistry
import mappers.TransportContextMapper
import metrics.EventDropReason
import metrics.LogEventDropped
import org.slf4j.Logger
import persistence.EventStore
import persistence.EventStoreBase
import persistence.StoreContext
import processing.DispatchRunnable
import app.camera2.SettableFutureHolder
import app.camera2.SurfaceOutput
import registry.ComponentFactory
import registry.ComponentRegistrar
import app.scheduling.StoreWrapper
import app.scheduling.TransportContextJob
import sdkregistry.OptimizelyManager
import shared.ConfigUpdateNotification
import shared.DroppedEventsBuilder
import shared.NotificationCenter
import app.tracking.ActivityTracker
import app.ui.DebugLog
import app.ui.ExecutorProvider
import app.ui.FutureUtils
import app.ui.Preconditions
import versions.LibraryVersionSet
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Holds one captured object and runs the callback body selected by [kind] on it.
 */
class c0_2(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : j_2, p0_2, q1_2, GuardedWork, SupportFactory, ResultCallback, ComponentFactory, DatafileLoader, AsyncTransform, ValueFunction {

    /**
     * Stores the capture request as target with kind 24, which is the value that sends j() to the
     * still-capture branch.
     */
    constructor(retryConfig: CaptureRetryConfig?, captureRequest: z0_2) : this(captureRequest, 24)

    /**
     * value must be a non-null Boolean or the cast fails; the boolean is posted unchanged to the
     * tracker's events.
     */
    override fun postValue(value: Any?) {
        val activityTrackingLifecycleCallbacks: ActivityTracker = target as ActivityTracker
        val granted = value as Boolean
        activityTrackingLifecycleCallbacks.events.postValue(granted)
    }

    /**
     * Acts only when the session's state is 2; in every other state nothing changes and null is
     * returned. In state 2 it collects the output surfaces, builds the processor config, hands it
     * to the session processor, moves to state 3, and then replays config and capture work queued
     * before the session started.
     */
    override fun onSessionStarted(o: Any?): Any? {
        val processingCaptureSession: CaptureSessionState = target as CaptureSessionState
        val captureSession: CaptureSession = processingCaptureSession.captureSession
        if (processingCaptureSession.state == 2) {
            val surfaceList = processingCaptureSession.sessionOutputs.getSurfaces()
            val surfaces: ArrayList<d3_2> = ArrayList()
            for (deferrableSurface: DeferrableSurface in surfaceList as List<DeferrableSurface>) {
                // Every output surface is required to be a d3_2, and the cast on the next line
                // would throw for any other type.
                Preconditions.checkArgument("Surface must be SessionProcessorSurface",
                    deferrableSurface is d3_2)
                surfaces.add(deferrableSurface as d3_2)
            }
            // The config pairs the current captureSession with the surfaces collected above.
            processingCaptureSession.processorConfig = SessionProcessorConfig(captureSession, surfaces)
            DebugLog.debug("ProcessingCaptureSession", "== onCaptureSessinStarted (id = " + processingCaptureSession.instanceId + ")")
            val sessionProcessor: c3_2 = processingCaptureSession.sessionProcessor
            val processorConfig: SessionProcessorConfig = processingCaptureSession.processorConfig
            (sessionProcessor as AdvancedSessionProcessor).h(processorConfig)
            // State becomes 3 only after the processor has received its config, and queued work is
            // replayed after this change.
            processingCaptureSession.state = 3
            // A session config saved while the session was starting is applied here; this field is
            // not cleared, unlike the capture configs below.
            val pendingConfig: a3_2? = processingCaptureSession.pendingSessionConfig
            if (pendingConfig != null) {
                processingCaptureSession.applySessionConfig(pendingConfig)
            }
            // Queued capture requests are issued once and the field is then set to null, so the
            // same list is never submitted a second time.
            if (processingCaptureSession.pendingCaptureConfigs != null) {
                processingCaptureSession.issueCaptureRequests(processingCaptureSession.pendingCaptureConfigs)
                processingCaptureSession.pendingCaptureConfigs = null
            }
        }
        return null
    }

    override fun b(proxy: i2_2) {
        (target as g_2).b(proxy)
    }

    override fun c(reader: r1_2) {
        val owner: w1_2 = target as w1_2
        // Y is incremented while holding owner.c, and l is then called with the reader after that
        // lock is released.
        synchronized(owner.c) { owner.Y++ }
        owner.l(reader)
    }

    /**
     * Builds a new config from the target Context and copies only the name and callback from
     * configuration; every other field of configuration is dropped.
     */
    override fun createOpenHelper(configuration: DatabaseConfig): DatabaseHelper {
        val context: Context = target as Context
        val builder = DatabaseConfig.Builder(context)
        builder.name = configuration.name
        val callback: DatabaseCallback = configuration.callback
        builder.callback = callback
        // The no-backup directory and data loss on recovery are always turned on, whatever the
        // incoming configuration asked for.
        builder.useNoBackupDirectory = true
        builder.allowDataLossOnRecovery = true
        return f_2().d(builder.build())
    }

    override fun createComponent(container: ComponentContainer): Any? {
        // Only kind 12 builds a new object; every other kind returns target itself as the
        // component.
        when (kind) {
            12 -> {
                // For kind 12, target is the qualifier used to look up the Executor in the
                // container.
                val executorKey: ComponentRegistrar = target as ComponentRegistrar
                return HeartbeatClient(
                    container.get(Context::class.java) as Context,
                    (container.get(FirebaseAppHandle::class.java) as FirebaseAppHandle).getKey(),
                    container.getProvider(ComponentRegistrar.forClass(HeartbeatInfo::class.java)),
                    container.setOfProvider(LibraryVersionSet::class.java),
                    container.getQualified(executorKey) as Executor
                )
            }
            else -> return target
        }
    }

    /**
     * Kind 4 reads the dropped-event metrics, 5 deletes old events, and 6 clears the metrics and
     * stamps the upload time. Any other kind schedules every transport context that still has
     * events.
     */
    override fun execute(): Any? {
        when (kind) {
            4 -> {
                val store: EventStore = (target as EventStoreBase) as EventStore
                val defaultCount = LogEventDropped.DEFAULT_COUNT
                val droppedEventsBuilder = DroppedEventsBuilder()
                droppedEventsBuilder.timeWindow = null
                droppedEventsBuilder.sourceMetrics = ArrayList()
                droppedEventsBuilder.globalMetrics = null
                // The builder starts with an empty namespace and an empty source list, and it is
                // handed to g1_2 together with the store and hashMap.
                droppedEventsBuilder.appNamespace = ""
                val hashMap = HashMap<Any?, Any?>()
                val writeLock: SQLiteDatabase = store.getDatabase()
                // The transaction is marked successful only if withCursor returns normally; the
                // finally ends it on every path, so an exception leaves it unmarked.
                writeLock.beginTransaction()
                val droppedEvents: LogEventDropped = try {
                    val result = EventStore.withCursor(writeLock.rawQuery(
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        arrayOf<String>()
                    ), g1_2(store, hashMap, droppedEventsBuilder, 6)) as LogEventDropped
                    writeLock.setTransactionSuccessful()
                    result
                } finally {
                    writeLock.endTransaction()
                }
                return droppedEvents
            }
            5 -> {
                val store2: EventStore = (target as StoreContext) as EventStore
                // Example: clock 1,000,000 ms and cleanUpAgeMs 600,000 give cutoff 400,000, so
                // events stamped before 400,000 are counted and removed.
                val cutoff: Long = store2.clock.getTime() - store2.config.cleanUpAgeMs
                val writeLock2: SQLiteDatabase = store2.getDatabase()
                writeLock2.beginTransaction()
                val deleted: Int = try {
                    val selectionArgs: Array<String> = arrayOf(cutoff.toString())
                    val rawQuery: Cursor =
                        writeLock2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            selectionArgs)
                    try {
                        // Each row gives the number of old events for one transport. Each row is
                        // recorded as MESSAGE_TOO_OLD before the delete, so the recorded drops
                        // match the rows removed.
                        while (rawQuery.moveToNext()) {
                            val count = rawQuery.getInt(0)
                            val transportName = rawQuery.getString(1)
                            store2.recordDroppedEvent(count, EventDropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        // The cursor is closed even if recording a drop throws, and always before
                        // the delete runs.
                        rawQuery.close()
                    }
                    // The delete uses the same argument and strict less-than as the count, so an
                    // event stamped exactly at the cutoff survives both. The deleted row count is
                    // returned.
                    val delete: Int = writeLock2.delete("events", "timestamp_ms < ?", selectionArgs)
                    writeLock2.setTransactionSuccessful()
                    delete
                } finally {
                    writeLock2.endTransaction()
                }
                return deleted
            }
            6 -> {
                val eventStore: EventStore = (target as StoreWrapper).eventStore as EventStore
                val writeLock3: SQLiteDatabase = eventStore.getDatabase()
                writeLock3.beginTransaction()
                try {
                    // Both statements share one transaction, so clearing the counts and stamping
                    // the upload time happen together or not at all.
                    writeLock3.compileStatement("DELETE FROM log_event_dropped").execute()
                    writeLock3.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms="
                                + eventStore.clock.getTime()).execute()
                    writeLock3.setTransactionSuccessful()
                } finally {
                    writeLock3.endTransaction()
                }
                return null
            }
            else -> {
                val contextJob2: TransportContextJob = target as TransportContextJob
                val writeLock4: SQLiteDatabase = (contextJob2.eventStore as EventStore).getDatabase()
                writeLock4.beginTransaction()
                val iterable: List<*> = try {
                    val result = EventStore.withCursor(writeLock4.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()), TransportContextMapper()) as List<*>
                    writeLock4.setTransactionSuccessful()
                    result
                } finally {
                    writeLock4.endTransaction()
                }
                // Scheduling happens after the transaction has ended
                for (transportContext: w_2 in iterable as Iterable<w_2>) {
                    // Each context is passed to the scheduler with the value 1.
                    contextJob2.scheduler.schedule(transportContext, 1)
                }
                return null
            }
        }
    }

    fun appendCallback() {
        val callback: Function2 = target as Function2
        // Reading, extending and reassigning callbacks inside CallbackRegistry.lock keeps two
        // concurrent appends from overwriting each other.
        synchronized(CallbackRegistry.lock) {
            CallbackRegistry.callbacks = CollectionUtils2.plus(CallbackRegistry.callbacks as Iterable<*>, callback)
        }
    }

    /**
     * Returns false only when the permission request throws. Otherwise it sends the content to the
     * receiver and returns true exactly when performReceiveContent returns null.
     */
    fun commitContent(inputContentInfo: ContentInfoHolder, flags: Int, bundle: Bundle?): Boolean {
        val receiver: InputReceiver = target as InputReceiver
        var extras: Bundle? = bundle
        // The permission step runs only on API 25 or higher with bit 1 of flags set. Example:
        // flags 1 on API 30 requests permission, while flags 0 skips it and passes bundle through
        // unchanged.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.source.requestPermission()
            } catch (e2: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e2)
                return false
            }
            val parcelable: Parcelable? = inputContentInfo.source.getInputContentInfo() as Parcelable?
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val source: ContentInfoSource = inputContentInfo.source
        // The clip holds the source's description and a single item for its content URI. The link
        // URI and extras are added to the builder afterwards.
        val ieClipData = ClipData(source.getDescription(), ClipData.Item(source.getContentUri()))
        val clipDataCompat = ClipDataBuilder(ieClipData, 2)
        val contentInfoUris: Uri? = source.getLinkUri()
        val builder: ContentInfoBuilder = clipDataCompat.builder
        builder.setLinkUri(contentInfoUris)
        builder.setExtras(extras)
        return ContentInfoSender.performReceiveContent(receiver, builder.build()) == null
    }

    /**
     * Each branch stores, passes on or completes completer for the target chosen by kind, and
     * returns a fixed label string. Any kind not listed falls to the PrecaptureTrigger branch.
     */
    override fun j(completer: i_2): Any? {
        when (kind) {
            0 -> {
                val cameraX: d0_2 = target as d0_2
                cameraX.n.e()
                val cameraRepository: t0_2 = cameraX.a
                val lock: Any = cameraRepository.a
                // The decision runs under the repository lock a, the same lock kind 3 takes when
                // it stores its completer.
                val future: ListenableFuture = synchronized(lock) {
                    // With no entries in b, shutdown reuses the deinit future d if one exists, or
                    // else an immediately finished null future.
                    if (cameraRepository.b.isEmpty()) {
                        val current: ListenableFuture? = cameraRepository.d
                        current ?: ImmediateFuture.NULL_FUTURE
                    } else {
                        var deinitFuture: l_2? = cameraRepository.d
                        // The deinit future is created only once and cached in d, so repeated
                        // shutdowns share it. It is built from kind 3, whose body stores its
                        // completer in repository.e.
                        if (deinitFuture == null) {
                            deinitFuture = FutureUtils.toFuture(c0_2(cameraRepository, 3))
                            cameraRepository.d = deinitFuture
                        }
                        // Entries move to the pending set before the map is cleared
                        cameraRepository.c.addAll(cameraRepository.b.values)
                        // Each entry's future from a() gets a d_2 listener with the repository and
                        // entry, run on the direct executor.
                        for (entry in cameraRepository.b.values as Collection<m0_2>) {
                            entry.a().addListener(ExecutorProvider.directExecutor(), d_2(7, cameraRepository, entry))
                        }
                        // b is cleared only after listeners are attached, so a later call finds it
                        // empty and returns the cached d.
                        cameraRepository.b.clear()
                        deinitFuture
                    }
                }
                // When the chosen future finishes, a d_2 with cameraX and completer runs on
                // cameraX.d.
                future.addListener(cameraX.d, d_2(1, cameraX, completer))
                return "CameraX shutdownInternal"
            }
            3 -> {
                val repository: t0_2 = target as t0_2
                // Storing e under repository.a keeps it from racing the kind 0 branch, which holds
                // the same lock.
                synchronized(repository.a) { repository.e = completer }
                return "CameraRepository-deinit"
            }
            13 -> {
                val holder: SettableFutureHolder = target as SettableFutureHolder
                // The completer is kept on the holder, so the future finishes only when the holder
                // completes it.
                holder.completer = completer
                return "SettableFuture hashCode: " + holder.hashCode()
            }
            14 -> {
                (target as SurfaceOutput).closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
            20 -> {
                val updater: SessionUpdater = target as SessionUpdater
                // The completer travels inside DispatchRunnable 13, which runs on the updater's
                // executor rather than the calling thread.
                updater.executor.execute(DispatchRunnable(13, updater, completer))
                return "updateSessionConfigAsync"
            }
            22 -> {
                val preCaptureState: AePreCaptureState = target as AePreCaptureState
                preCaptureState.controller.focusControl.triggerAePrecapture(completer)
                // triggered is set right after the precapture is requested with the completer.
                preCaptureState.result.triggered = true
                return "AePreCapture"
            }
            23 -> {
                (target as PostCaptureState).cameraControl.focusControl.cancelAfterCapture()
                // The future finishes at once with null after the cancel call returns.
                completer.a(null)
                return "invokePostCaptureFuture"
            }
            24 -> {
                (target as z0_2).b(StillCaptureCallback(completer, 0))
                return "submitStillCapture"
            }
            26 -> {
                (target as ThreeAResultHolder).completer = completer
                return "waitFor3AResult"
            }
            27 -> {
                val fetcher: AvailabilityFetcher = target as AvailabilityFetcher
                val defaultState = AvailabilityFetcher.DEFAULT_STATE
                // The completer is handed to DispatchRunnable 20 on the fetcher's executor.
                fetcher.executor.execute(DispatchRunnable(20, fetcher, completer))
                return "FetchData for CameraAvailability"
            }
            else -> {
                val trigger: PrecaptureTrigger = target as PrecaptureTrigger
                // target must be a PrecaptureTrigger here, since every kind not listed above ends
                // up in this branch.
                trigger.executor.execute(DispatchRunnable(21, trigger, completer))
                return "triggerAePrecapture"
            }
        }
    }

    /**
     * Sends one ConfigUpdateNotification to the client's notification center, and then the same
     * object to the center registered for the project's SDK key. It stops with a log at the first
     * missing piece.
     */
    override fun loadDatafile(datafile: String?) {
        val optimizelyClient: OptimizelyClient = (target as OptimizelyClientHolder).client
        val logger: Logger = optimizelyClient.logger
        val optimizely: Optimizely = optimizelyClient.optimizely
        val notification = ConfigUpdateNotification()
        var projectConfig: ProjectConfig? = null
        val notificationListener: NotificationCenter?
        notificationListener = if (optimizelyClient.isValid()) {
            optimizely.notificationCenter
        } else {
            logger.warn("Optimizely is not initialized, could not get the notification listener")
            null
        }
        if (notificationListener == null) {
            logger.debug("NotificationCenter null, not sending notification")
            return
        }
        // The local send happens before the project config checks, so a missing config or SDK key
        // still lets this first notification through.
        notificationListener.send(notification)
        if (optimizelyClient.isValid()) {
            projectConfig = optimizely.getProjectConfig()
        } else {
            optimizelyClient.logger
                .warn("Optimizely is not initialized, could not get project config")
        }
        if (projectConfig == null) {
            logger.warn("ProjectConfig null, not sending internal UpdateConfigNotification")
            return
        }
        val key: String? = projectConfig.getSdkKey()
        if (key == null) {
            logger.warn("sdkKey null, not sending internal UpdateConfigNotification")
            return
        }
        // The same notification instance is sent a second time, this time through the manager for
        // this SDK key.
        OptimizelyManager.forSdkKey(key).send(notification)
    }

    /**
     * A true input builds a 3A result wait that is bounded by the config's timeout. False or null
     * returns an immediately finished null future.
     */
    override fun apply(o: Any?): ListenableFuture {
        val config: CaptureRetryConfig = target as CaptureRetryConfig
        val isSupported = o as Boolean?
        if (true == isSupported) {
            val timeLimitNs: Long = config.timeoutNs
            val scheduler: ScheduledExecutorService = config.scheduler
            val sessionUpdater: SessionUpdater = config.sessionUpdater
            val retryPolicy = RetryPolicy(2)
            // toMillis truncates: 1,500,000,000 ns gives 1500 ms, and 999,999 ns gives 0 ms.
            val timeLimitMs: Long = TimeUnit.NANOSECONDS.toMillis(timeLimitNs)
            val resultHolder = ThreeAResultHolder(retryPolicy)
            // The holder is registered as a capture result listener before its future is wrapped,
            // so results arriving after this line reach it.
            sessionUpdater.addCaptureResultListener(resultHolder)
            val listenerRunnable = DispatchRunnable(19, sessionUpdater, resultHolder)
            val executor: CameraExecutor = sessionUpdater.executor
            val resultFuture: l_2 = resultHolder.future
            resultFuture.X.a(executor, listenerRunnable)
            // The result future is wrapped in TimeoutFuture with the scheduler, the millisecond
            // limit and 1.
            return FutureUtils.toFuture(TimeoutFuture(resultFuture, scheduler, timeLimitMs, 1))
        }
        return ImmediateFuture.NULL_FUTURE
    }
}
