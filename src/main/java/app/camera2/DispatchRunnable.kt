/*
 * Runs one of many small deferred tasks, picked by the integer kind, on the two captured values,
 * so a single Runnable type can be posted for unrelated callbacks. Each branch casts first and
 * second to the types its kind expects, so a mismatched pair throws ClassCastException only when
 * run() executes. Several branches touch shared state under the owner's monitor: the worker lock,
 * the slot, the lazy collection, the session repository lock and the AnalyticsConnector class. A
 * kind outside 0 to 28 falls through to the font callback branch.
 */
package app.camera2

import analytics.AnalyticsConnector
import analytics.CollectionTarget
import android.app.Activity
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageWriter
import android.os.Process
import android.os.StrictMode
import android.util.ArrayMap
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.f2_2
import androidx.camera.core.h2_2
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.a3_2
import androidx.camera.core.impl.h1_2
import androidx.camera.core.impl.q3_2
import androidx.camera.core.impl.r_2
import androidx.camera.core.impl.x2_2
import androidx.camera.core.j_2
import androidx.camera.core.s_2
import androidx.camera.core.u1_2
import androidx.concurrent.futures.i_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.o_2
import callbacks.SurfaceCallback
import camera.CameraHost
import camera.CameraListSource
import camera.ControlSession
import camera.ResultListener
import camera.ResultListenerSet
import camera.ResultWaiter
import camera.SessionBase
import camera.SessionHandle
import camera.SessionOpener
import camera.SurfaceSession
import camera.SyncedSession
import chaining.FutureChains
import collections.CollectionHelpers
import collections.IterableFormat
import com.google.android.gms.common.internal.l0_2
import com.google.android.gms.internal.measurement.j1_2
import completion.FutureHolder
import components.DeferredSlot
import components.LazyCollection
import concurrent.PendingResult
import constraints.StateListener
import contentcapture.ContentCaptureDelegate
import datacollection.CollectionDefault
import dispatch.EventDispatcher
import events.EventEnvelope
import exceptions.CameraErrors
import fonts.FontCallback
import foreground.ForegroundInfoTask
import futures.CancelledState
import futures.ResultFuture
import gl.GlChecks
import imaging.WriterState
import inject.ValueProvider
import listener.ValueListener
import logging.LoggerExtensions
import messages.ErrorMessages
import monitor.ViewMonitor
import processing.DualTextureProcessor
import processing.SurfaceResultListener
import records.Record
import resolvers.SessionUpdateResolver
import rum.ActivityTracker
import rum.MonitorLookup
import selection.SurfaceGroup
import support.FutureFactory
import support.SupportLog
import tasks.TaskTracker
import telemetry.LogTarget
import threads.DelegateFuture
import threads.PriorityThreadFactory
import trackers.StateTracker
import translation.TranslationHelper
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs one of several deferred tasks, chosen by [kind], on the two captured values.
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    /**
     * Stores output as first and processor as second under kind 2, the order in which the kind-2
     * branch casts them back.
     */
    constructor(processor: DualTextureProcessor, output: OutputSurface) : this(2, output, processor)

    /**
     * Runs while holding worker.lock. If the constraints are unmet, the worker's future gets a
     * fresh o_2 value. Otherwise it follows innerFuture, so the worker finishes with whatever that
     * future yields.
     */
    private fun forwardInnerResult() {
        val worker = first as ConstraintTrackingWorker
        val innerFuture = second as PendingResult
        // The unmet-constraints check and the write to the future happen under one lock, so no
        // other holder of worker.lock can change the flag between them.
        synchronized(worker.lock) {
            if (worker.areConstraintsUnmet) {
                val future = worker.future
                future.set(o_2())
            } else {
                worker.future.setFuture(innerFuture)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The kind is fixed at construction, so a given instance always runs the same branch each
        // time it is executed.
        when (kind) {
            0 -> {
                // The listener is read from the AtomicReference only when this runs. Whichever
                // listener is set at that moment receives the output wrapped in j_2.
                val output = first as OutputSurface
                ((second as AtomicReference<*>).get() as ValueListener<Any?>).accept(j_2(output))
            }
            // Creates the input texture for a surface request. The GL checks below require the
            // renderer to be initialized and this code to be on its GL thread.
            1 -> {
                val processor = first as DualTextureProcessor
                val request = second as SurfaceRequest
                processor.inputSurfaceCount++
                val renderer = processor.renderer
                val primary = request.isPrimary
                GlChecks.checkInitialized(renderer.initialized, true)
                GlChecks.checkGlThread(renderer.glThread)
                // A primary request binds to the primary texture id and any other request to the
                // secondary one. For example, isPrimary false uses secondaryTextureId.
                val textureId = if (primary) renderer.primaryTextureId else renderer.secondaryTextureId
                val texture = SurfaceTexture(textureId)
                // Sizes the texture buffer to the requested resolution, for example 1920 by 1080,
                // so the producer's frames match what the request asked for.
                texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
                val surface = Surface(texture)
                // The result listener gets the processor, the texture and the surface, and it is
                // invoked on the processor's GL executor.
                request.provideSurface(surface, processor.glExecutor, SurfaceResultListener(processor, texture, surface))
                // Only the secondary texture gets a frame-available listener here, delivered on
                // glHandler. The primary texture is stored without one.
                if (request.isPrimary) {
                    processor.primaryTexture = texture
                } else {
                    processor.secondaryTexture = texture
                    texture.setOnFrameAvailableListener(processor, processor.glHandler)
                }
            }
            // Obtains the output's surface, hands it to the renderer and records it in
            // outputSurfaces keyed by the output, so the output can later be matched to its
            // surface.
            2 -> {
                val processor = second as DualTextureProcessor
                val output = first as OutputSurface
                val surface = output.getSurface(processor.glExecutor, SurfaceCallback(2, processor, output))
                processor.renderer.registerOutputSurface(surface)
                processor.outputSurfaces.put(output, surface)
            }
            3 -> TranslationHelper.applyTranslationResponses(first as ContentCaptureDelegate, second as LongSparseArray<*>)
            // The finally block makes sure onTaskFinished runs even when the runnable throws. The
            // exception itself still propagates to the caller.
            4 -> {
                val runnable = first as Runnable
                val tracker = second as TaskTracker
                try {
                    runnable.run()
                } finally {
                    tracker.onTaskFinished()
                }
            }
            // currentState is read again for each listener. If the state changes mid-loop, only
            // the listeners that come later see the new value.
            5 -> {
                val listeners = first as List<StateListener>
                val tracker = second as StateTracker
                for (listener in listeners) {
                    val state = tracker.currentState
                    listener.currentValue = state
                    listener.notifyCallback(listener.callback, state)
                }
            }
            // Starts tracking only activities the predicate accepts, and does nothing when no
            // ViewMonitor feature is found. A failure is logged to the maintainer and telemetry
            // targets instead of being rethrown.
            6 -> {
                val tracker = first as ActivityTracker
                val activity = second as Activity
                val predicate = tracker.predicate
                val logger = tracker.getLogger()
                if (predicate.accept(activity)) {
                    try {
                        val monitor = tracker.getFeature(MonitorLookup.INSTANCE) as ViewMonitor?
                        if (monitor != null) {
                            monitor.track(activity)
                        }
                    } catch (e: Exception) {
                        LoggerExtensions.log(
                            logger,
                            5,
                            CollectionHelpers.toList(arrayOf(LogTarget.MAINTAINER, LogTarget.TELEMETRY)),
                            ErrorMessages.FAILURE_MESSAGE,
                            e,
                            48
                        )
                    }
                }
            }
            // Provides the value to the slot once. When delegate is no longer EMPTY, a second call
            // throws IllegalStateException.
            7 -> {
                val slot = first as DeferredSlot
                val provider = second as ValueProvider
                if (slot.delegate !== DeferredSlot.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Inside the slot's lock, the pending handler is taken and cleared and the
                // provider becomes the delegate, so those three writes happen together.
                val handler = synchronized(slot) {
                    val pending = slot.pendingHandler
                    slot.pendingHandler = null
                    slot.delegate = provider
                    pending
                }
                // The captured handler runs after the lock has been released.
                handler.handle(provider)
            }
            // If values is still null, the provider is queued in pendingProviders. Otherwise its
            // value is fetched now and added. The null check and the add both happen under the
            // collection's monitor.
            8 -> {
                val collection = first as LazyCollection
                val provider = second as ValueProvider
                synchronized(collection) {
                    if (collection.values == null) {
                        collection.pendingProviders.add(provider)
                    } else {
                        collection.values.add(provider.get())
                    }
                }
            }
            9 -> {
                val entry = first as Map.Entry<*, *>
                val event = second as EventEnvelope
                entry.key as CollectionTarget
                // The enabled flag comes from the event payload. It is applied to the SDK client
                // under the AnalyticsConnector class lock.
                val enabled = (event.payload as CollectionDefault).enabled
                synchronized(AnalyticsConnector::class.java) {
                    val connector = AnalyticsConnector.instance
                    l0_2.i(connector)
                    val client = connector.sdk.client
                    client.b(j1_2(client, enabled))
                }
            }
            // If the task's own result future is in CancelledState, the target future is cancelled
            // with interruption. Otherwise it follows the worker's foreground-info future.
            10 -> {
                val task = first as ForegroundInfoTask
                val future = second as ResultFuture
                if (task.resultFuture.value !is CancelledState) {
                    future.setFuture(task.worker.foregroundInfoFuture())
                } else {
                    future.cancel(true)
                }
            }
            // Priority and StrictMode policy are set on the thread that runs this, before the
            // wrapped runnable starts. A null policy leaves the current policy unchanged.
            11 -> {
                val factory = first as PriorityThreadFactory
                val runnable = second as Runnable
                Process.setThreadPriority(factory.priority)
                val policy = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
            }
            // The callable's return value goes to j, and any Exception it throws goes to k. An
            // Error is not caught and propagates.
            12 -> {
                val callable = first as Callable<*>
                val future = (second as FutureHolder).future as DelegateFuture
                try {
                    future.j(callable.call())
                } catch (e: Exception) {
                    future.k(e)
                }
            }
            // Submits the session config. The returned id is handed to the resolver, and that
            // future's outcome is propagated into the completer.
            13 -> {
                val control = first as ControlSession
                val completer = second as i_2<Any?>
                val sessionId = control.submitConfig()
                FutureChains.propagate(FutureFactory.fromCallback(SessionUpdateResolver(control, sessionId)), completer)
            }
            // Unregisters the callback from both of the registry's collections, b and c.
            14 -> {
                val control = first as ControlSession
                val callback = second as r_2
                val registry = control.callbackRegistry
                (registry.b as HashSet<Any?>).remove(callback)
                (registry.c as ArrayMap<Any?, Any?>).remove(callback)
            }
            // Listeners whose onResult returns true are gathered first and removed only after the
            // loop. Removing them from the set while iterating over it would throw
            // ConcurrentModificationException.
            15 -> {
                val resultListeners = first as ResultListenerSet
                val result = second as TotalCaptureResult
                val matched = HashSet<ResultListener>()
                val listeners = resultListeners.listeners as HashSet<ResultListener>
                for (listener in listeners) {
                    if (listener.onResult(result)) {
                        matched.add(listener)
                    }
                }
                if (!matched.isEmpty()) {
                    listeners.removeAll(matched)
                }
            }
            // The surface is released before the texture it was built on.
            16 -> {
                val surface = first as Surface
                val texture = second as SurfaceTexture
                surface.release()
                texture.release()
            }
            // Marks the use case inactive by setting f to false. Its entry is removed only when e
            // is also false. The session config is refreshed even when the id has no entry.
            17 -> {
                val host = first as CameraHost
                val useCaseId = second as String
                host.debugLog("Use case $useCaseId INACTIVE", null)
                val attachInfos = host.attachState.b
                if (attachInfos.containsKey(useCaseId)) {
                    val info = attachInfos.get(useCaseId) as q3_2
                    info.f = false
                    if (!info.e) {
                        attachInfos.remove(useCaseId)
                    }
                }
                host.refreshSessionConfig()
            }
            // Reports SESSION_ERROR_SURFACE_NEEDS_RESET for the given a3_2 through a.
            18 -> (first as x2_2).a(second as a3_2, SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET)
            // Stops the waiter from receiving further capture results by removing it from the
            // control session's listener set.
            19 -> {
                val control = first as ControlSession
                val waiter = second as ResultWaiter
                (control.resultListeners.listeners as HashSet<Any?>).remove(waiter)
            }
            // Rebuilds the camera list from the current id list. For example, ids "0" and "1" give
            // two entries. The list is published before the completer is completed with it.
            20 -> {
                val source = first as CameraListSource
                val completer = second as i_2<Any?>
                try {
                    val ids = source.cameraManager.getCameraIdList()
                    // The list is presized to the number of ids, since each id adds exactly one
                    // entry.
                    val cameras = ArrayList<Any?>(ids.size)
                    for (id in ids) {
                        cameras.add(s_2.a_2.a(id, null, null))
                    }
                    Log.d(
                        "Camera2PresenceSrc",
                        "[FetchData] Refreshed camera list: " + IterableFormat.join(cameras, null, null, null, null, 63)
                    )
                    source.publish(cameras, null)
                    completer.a(cameras)
                } catch (compat: CameraAccessExceptionCompat) {
                    Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", compat)
                    val unavailable = CameraErrors.toUnavailable(compat)
                    source.publish(null, unavailable)
                    completer.b(unavailable)
                }
            }
            21 -> (first as SessionOpener).attachCompleter(second as i_2<Any?>)
            // Calls h1_2.a on the session's surfaces first. After that, b is called on the
            // deferrable surface, but only if one was given.
            22 -> {
                val session = first as SurfaceSession
                val surface = second as DeferrableSurface?
                h1_2.a(session.surfaces)
                if (surface != null) {
                    surface.b()
                }
            }
            // Removes the session from both the open and closing sets under the repository lock,
            // then reports it finished. onClosed is called only when a capture session exists;
            // otherwise a message is logged.
            23 -> {
                val session: SessionBase = first as SyncedSession
                val handle = second as SessionHandle
                val repository = session.repository
                synchronized(repository.lock) {
                    (repository.openSessions as LinkedHashSet<Any?>).remove(session)
                    (repository.closingSessions as LinkedHashSet<Any?>).remove(session)
                }
                session.onSessionFinished(handle)
                if (session.captureSession != null) {
                    // requireNonNull throws NullPointerException if stateCallback is null, before
                    // onClosed would be called.
                    Objects.requireNonNull(session.stateCallback)
                    session.stateCallback.onClosed(handle)
                } else {
                    SupportLog.log(
                        "SyncCaptureSessionBase",
                        "[" + session
                            + "] Cannot call onClosed() when the CameraCaptureSession is not correctly configured."
                    )
                }
            }
            24 -> {
                val session = first as SessionBase
                val handle = second as SessionHandle
                // The null check throws before onFinished if stateCallback is unset.
                Objects.requireNonNull(session.stateCallback)
                session.stateCallback.onFinished(handle)
            }
            // After d runs, the active flag is cleared and the image writer, if any, is closed.
            25 -> {
                val capture = first as f2_2
                val state = second as WriterState
                capture.d()
                (state.active as AtomicBoolean).set(false)
                val writer = state.writer as ImageWriter?
                if (writer != null) {
                    writer.close()
                }
            }
            26 -> {
                val dispatcher = first as EventDispatcher
                val record = second as Record
                dispatcher.sink.write(record)
            }
            27 -> {
                val group = first as SurfaceGroup?
                val useCase: h2_2 = second as u1_2
                // Starts from the group's items when a group is given. A null group leaves the set
                // empty.
                val items = HashSet<Any?>()
                if (group != null) {
                    items.addAll(group.items)
                }
                useCase.g!!
            }
            // Forwards to forwardInnerResult, which completes the worker's future under its lock.
            28 -> forwardInnerResult()
            else -> (first as FontCallback).onTypefaceReady(second as Typeface)
        }
    }
}
