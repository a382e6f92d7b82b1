/*
 * Registers the experiment dependencies in Koin: a feature-gate provider created when Koin starts,
 * and a client holder assembled by hand from datafile, event-batching and ODP parts.
 * createOptimizelyClient works in a fixed order. It picks a logger, raises the datafile polling
 * interval to the platform's minimum job period, and returns null when no SDK key is configured.
 * Otherwise it builds the datafile chain, starts the batch executor, resolves the shared ODP
 * identity and builds the ODP event manager, then packs all of these into one
 * OptimizelyClientHolder.
 */
package com.jalverex.fever.experiments.di

import android.app.job.JobInfo
import android.os.Build
import api.Api
import batch.BatchExecutor
import batch.BatchExecutorBuilder
import batch.BatchExecutorRunnable
import datafile.DatafileConfig
import datafile.DatafileFetcher
import datafile.DatafileManager
import datafile.DatafileService
import events.EventHandler
import optimizely.ExperimentManager as FeatureGateProvider
import optimizely.OptimizelyFeatureProvider
import notification.NotificationCenter
import odp.ApiManager
import odp.EventManager
import odp.EventManagerBuilder
import odp.NamedThreadFactory
import odp.SegmentManager
import odpservice.ODPIdentity
import app.odp.ODPSegmentService
import optimizelyclient.FallbackLogger
import optimizelyclient.OptimizelyClientHolder
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import sdkconfig.DatafileHandler
import sdkconfig.SdkConfig
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Read as seconds at the start of createOptimizelyClient, then possibly raised to the minimum job
 * period.
 */
private const val OPTIMIZELY_UPLOAD_INTERVAL = 60L

val ExperimentModule: Module = module {

    // createdAtStart makes Koin build this provider during startKoin, so any dependency it
    // resolves must already be declared at that point.
    single<FeatureGateProvider>(createdAtStart = true) { createFeatureGateProvider(this) }

    // The factory can return null when no SDK key is configured, so this definition holds a
    // nullable holder.
    single { createOptimizelyClient(this) }
}

private fun createOptimizelyClient(scope: Scope): OptimizelyClientHolder? {
    val sdkKey = scope.get<ExperimentKoinConfiguration>().optimizelySdkKey

    var dataFileFetchTimeoutSeconds = TimeUnit.SECONDS.toSeconds(OPTIMIZELY_UPLOAD_INTERVAL)
    val appContext = scope.androidApplication()
    // Exception and Error are both caught, so a failure in the logging backend still yields a
    // logger; the fallback logger records that failure on itself.
    val logger: Logger = try {
        LoggerFactory.getLogger("com.optimizely.ab.android.sdk.OptimizelyManager")
    } catch (e: Exception) {
        FallbackLogger("com.optimizely.ab.android.sdk.OptimizelyManager").apply {
            error(
                "Unable to generate logger from class.",
                e
            )
        }
    } catch (e: Error) {
        FallbackLogger("com.optimizely.ab.android.sdk.OptimizelyManager").apply {
            error(
                "Unable to generate logger from class.",
                e
            )
        }
    }

    // The polling interval cannot be shorter than the minimum period of a scheduled job
    if (dataFileFetchTimeoutSeconds > 0) {
        // Example: a minimum of 900000 ms gives 900 seconds and 15 minutes, so the 60-second
        // interval is raised to 900 and the warning reports 15.
        val minPeriodSeconds =
            TimeUnit.MILLISECONDS.toSeconds(JobInfo.getMinPeriodMillis())
        val minPeriodMinutes = TimeUnit.SECONDS.toMinutes(minPeriodSeconds)
        if (dataFileFetchTimeoutSeconds < minPeriodSeconds) {
            logger.warn(
                "Minimum datafile polling interval is {} minutes. Defaulting to the minimum.",
                minPeriodMinutes
            )
            dataFileFetchTimeoutSeconds = minPeriodSeconds
        }
    }

    // A missing key ends the build here: nothing below is created and the holder is null.
    return if (sdkKey == null) {
        logger.error("ProjectId and SDKKey cannot both be null")
        null
    } else {
        val sdkConfig = SdkConfig(null, sdkKey)
        val api = Api()

        // The resolved key, not the raw sdkKey, is what the fetcher and the DatafileConfig
        // receive.
        val sdkKeyFetch = sdkConfig.resolveKey()

        val datafileHandler = DatafileHandler(
            appContext,
            LoggerFactory.getLogger(DatafileHandler::class.java)
        )

        // The fetcher and the config each get their own DatafileHandler and single-thread
        // executor.
        val executorService = Executors.newSingleThreadExecutor()
        val datafileFetcher = DatafileFetcher(
            datafileHandler, executorService, LoggerFactory.getLogger(DatafileFetcher::class.java), sdkKeyFetch
        )

        val managerLogger = LoggerFactory.getLogger(DatafileManager::class.java)
        val cache = ConcurrentHashMap<String, String>()
        val configHandler = DatafileHandler(
            appContext,
            LoggerFactory.getLogger(DatafileHandler::class.java)
        )
        val configExecutor = Executors.newSingleThreadExecutor()
        val configLogger = LoggerFactory.getLogger(DatafileConfig::class.java)

        val manager = DatafileManager(
            datafileFetcher,
            managerLogger,
            cache,
            DatafileConfig().apply {
                handler = configHandler
                executor = configExecutor
                this.logger = configLogger
                this.sdkKey = sdkKeyFetch
            }
        )

        val datafileService = DatafileService(manager, LoggerFactory.getLogger(DatafileService::class.java))

        // A negative value is what the batch builder's checks below treat as invalid.
        val dispatcher = EventHandler(appContext).apply { timeout = -1 }
        val notificationCenter = NotificationCenter()
        val batchExecutorBuilder = BatchExecutorBuilder().also {
            it.notificationCenter = notificationCenter
            it.eventHandler = dispatcher
            // Because this is set to -1, the check below always replaces it with
            // BatchExecutor.DEFAULT_FLUSH_INTERVAL.
            it.flushInterval = -1
        }

        val defaultBatchSize = 10
        // The checks run before BatchExecutor is constructed because its constructor takes the
        // builder values as they stand. Only negative values are replaced; zero passes through.
        if (batchExecutorBuilder.batchSize < 0) {
            BatchExecutor.LOGGER.warn(
                "Invalid batchSize of {}, Defaulting to {}",
                batchExecutorBuilder.batchSize,
                defaultBatchSize
            )
            batchExecutorBuilder.batchSize = defaultBatchSize
        }
        if (batchExecutorBuilder.flushInterval < 0L) {
            val defaultFlushInterval = BatchExecutor.DEFAULT_FLUSH_INTERVAL
            BatchExecutor.LOGGER.warn(
                "Invalid flushInterval of {}, Defaulting to {}",
                batchExecutorBuilder.flushInterval,
                defaultFlushInterval
            )
            batchExecutorBuilder.flushInterval = defaultFlushInterval
        }
        if (batchExecutorBuilder.timeoutMillis < 0L) {
            val defaultTimeoutMillis = BatchExecutor.DEFAULT_TIMEOUT_MILLIS
            BatchExecutor.LOGGER.warn(
                "Invalid timeoutMillis of {}, Defaulting to {}",
                batchExecutorBuilder.timeoutMillis,
                defaultTimeoutMillis
            )
            batchExecutorBuilder.timeoutMillis = defaultTimeoutMillis
        }
        // The dispatcher was assigned above; this guard stops the executor from being built
        // without a handler.
        if (batchExecutorBuilder.eventHandler == null) {
            throw IllegalArgumentException("EventHandler was not configured")
        }
        // An executor left unset gets a single-thread executor whose threads come from
        // NamedThreadFactory wrapping the platform default factory.
        if (batchExecutorBuilder.executor == null) {
            val threadFactory = Executors.defaultThreadFactory()
            batchExecutorBuilder.executor = Executors.newSingleThreadExecutor(NamedThreadFactory(threadFactory, 2))
        }

        val batchExecutorService = batchExecutorBuilder.executor
        val batchExecutor = BatchExecutor(
            batchExecutorBuilder.eventQueue,
            batchExecutorBuilder.eventHandler,
            batchExecutorBuilder.batchSize,
            batchExecutorBuilder.flushInterval,
            batchExecutorBuilder.timeoutMillis,
            batchExecutorService,
            batchExecutorBuilder.notificationCenter
        )
        // Checking and setting started under the executor's lock means the runnable is submitted
        // at most once; the returned future is kept on the executor.
        synchronized(batchExecutor) {
            if (batchExecutor.started) {
                BatchExecutor.LOGGER.info("Executor already started.")
            } else {
                batchExecutor.started = true
                batchExecutor.future = batchExecutorService.submit(BatchExecutorRunnable(batchExecutor))
            }
        }

        // A process-wide identity is created once under ODPIdentity.lock and reused by every later
        // call, so the vuid stays the same across clients.
        val identity = synchronized(ODPIdentity.lock) {
            ODPIdentity.instance ?: ODPIdentity(appContext, null).also { ODPIdentity.instance = it }
        }

        val vuid = identity.vuid

        val model = Build.MODEL
        val osVersion = Build.VERSION.RELEASE

        val customHeaders = HashMap<String, String>().apply {
            put("os", "Android")
            put("os_version", osVersion)
            put("device_type", "Phone")
            put("model", model)
        }

        // A null vuid gives an empty map instead of a map holding a null value; both results are
        // immutable.
        val customVuidMap = vuid?.let { Collections.singletonMap("vuid", vuid) } ?: Collections.emptyMap()

        val segmentService = ODPSegmentService(
            appContext, 10,
            10
        )

        // Stays null unless the branch below builds an event manager, and the holder accepts that
        // null.
        var eventManager: EventManager? = null

        // apiManager and segmentManager are cleared on purpose so the block below builds both from
        // segmentService.
        val segmentMgrBuilder = EventManagerBuilder().apply {
            this.segmentService = segmentService
            capacity = 100
            flushTimeout = 600
            apiManager = null
            segmentManager = null
            headers = customHeaders
            vuidMap = customVuidMap
        }

        val FEVER_CAPACITY_NULL = -1
        val FEVER_FLUSH_TIMEOUT_SECONDS_NULL = -1

        // && binds tighter than ||, so the branch is taken when both managers are set or when a
        // segment service exists, as it does here.
        if (segmentMgrBuilder.apiManager != null && segmentMgrBuilder.segmentManager != null ||
            segmentMgrBuilder.segmentService != null
        ) {
            if (segmentMgrBuilder.apiManager == null) {
                // With capacity 100 and flushTimeout 600 both set, the -1 placeholders are not
                // used and ApiManager gets 100 and 600. A placeholder only fills in when exactly
                // one of them is missing.
                if (segmentMgrBuilder.capacity != null || segmentMgrBuilder.flushTimeout != null) {
                    if (segmentMgrBuilder.capacity == null) {
                        segmentMgrBuilder.capacity = FEVER_CAPACITY_NULL
                    }

                    if (segmentMgrBuilder.flushTimeout == null) {
                        segmentMgrBuilder.flushTimeout = FEVER_FLUSH_TIMEOUT_SECONDS_NULL
                    }

                    segmentMgrBuilder.apiManager =
                        ApiManager(
                            segmentMgrBuilder.segmentService,
                            segmentMgrBuilder.capacity!!,
                            segmentMgrBuilder.flushTimeout!!
                        )
                } else {
                    segmentMgrBuilder.apiManager =
                        ApiManager(segmentMgrBuilder.segmentService)
                }
            }

            // A SegmentManager created here over the same segment service receives the device
            // headers and vuid map in the next steps.
            if (segmentMgrBuilder.segmentManager == null) {
                segmentMgrBuilder.segmentManager =
                    SegmentManager(segmentMgrBuilder.segmentService)
            }

            val builder = segmentMgrBuilder.segmentManager
            val headers = segmentMgrBuilder.headers
            if (headers != null) {
                builder.headers = headers
            }

            val segBuilder = segmentMgrBuilder.segmentManager
            val wideningVuidMap = segmentMgrBuilder.vuidMap
            if (wideningVuidMap != null) {
                segBuilder.vuidMap = wideningVuidMap
            }

            // Combines the API manager for event upload with the segment manager that carries the
            // headers and vuid.
            eventManager = EventManager(segmentMgrBuilder.apiManager, segmentMgrBuilder.segmentManager)
        } else {
            EventManager.LOG.warn("ApiManager instance is needed when using default EventManager or SegmentManager")
        }

        // Gets the polling interval after it was raised to the platform minimum, and the batch
        // executor that is already running.
        OptimizelyClientHolder(
            sdkKey = sdkKey,
            sdkConfig = sdkConfig,
            logger = logger,
            dataFileFetchTimeoutSeconds = dataFileFetchTimeoutSeconds,
            api = api,
            eventHandler = dispatcher,
            batchExecutor = batchExecutor,
            datafileService = datafileService,
            notificationCenter = notificationCenter,
            eventManager = eventManager,
            odpVUID = vuid
        )
    }
}

/**
 * Everything except the context comes from other Koin definitions, so those must be loaded in the
 * same Koin application. Because of createdAtStart, a missing one makes startKoin fail.
 */
private fun createFeatureGateProvider(scope: Scope): FeatureGateProvider =
    OptimizelyFeatureProvider(
        context = scope.androidApplication(),
        optimizelyManager = scope.get(),
        deviceUtils = scope.get(),
        logger = scope.get(),
        jsonParser = scope.get()
    )

/**
 * Adds the experiment definitions ([ExperimentModule]) to [module].
 */
fun configureModule(module: Module) {
    module.includes(ExperimentModule)
}
