/*
 * Runs one of several unrelated background jobs, chosen by the type code and fed by up to three
 * untyped objects set at construction. The jobs are: posting a callable's result to a handler,
 * pacing crash-report uploads, reporting work completion, toggling constraint proxy receivers,
 * applying analytics user properties and events, fetching an app instance id, sending default
 * event parameters, refreshing a cached datafile, stepping a header fling, and pruning profile
 * experiments. Each case casts target, argument and extra to its own types, so a caller must pair
 * the code with matching objects or run() fails with ClassCastException. The fling case reposts
 * this same instance, so its fields must stay valid across frames.
 */
package app.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.common.internal.l0_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.v0;
import com.google.android.gms.internal.measurement.zzd;
import com.optimizely.ab.config.ProjectConfig;

import views.ContentInfoSender;

import execution.ListIteratorBase;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import app.analytics.AnalyticsEvent;
import app.analytics.AppConfiguration;
import app.analytics.AppContainer;
import app.analytics.AppLogger;
import app.analytics.AppMetadata;
import app.analytics.ConditionalUserProperty;
import app.analytics.ConsentType;
import app.analytics.EventHandler;
import app.analytics.EventNameMapper;
import app.analytics.EventParams;
import app.analytics.EventTransformer;
import app.analytics.MeasurementHolder;
import app.analytics.MeasurementManager;
import app.analytics.MeasurementPrefs;
import app.analytics.MeasurementService;
import app.analytics.MeasurementUtils;
import app.analytics.ServiceClient;
import app.analytics.SessionState;
import app.analytics.UserProperty;

import optimizely.datafile.DataFile;
import optimizely.datafile.DatafileCallback;
import optimizely.datafile.DatafileDownloader;
import optimizely.datafile.DatafileFetchTask;
import optimizely.datafile.DatafileRefresher;

import crashreport.ReportSender;

import async.CompletionSource;
import behavior.ScrollingHeaderBehavior;
import components.ComponentToggler;
import dispatch.DispatchRunnable;
import futures.SettableResult;
import logging.CrashLogger;
import model.WorkId;
import profiles.ProfileService;
import reports.ReportEntry;
import optimizely.datafile.ClientHolder;
import storage.FileStore;
import app.analytics.PreferenceStore;

import org.json.JSONObject;
import org.slf4j.Logger;

public final class TaskRunnable implements Runnable {
   /**
    * Codes 0 to 13 have their own case in run(); every other value falls to the default branch,
    * which prunes profile experiments. The field is final, so an instance always repeats the same
    * job.
    */
   public final int taskType;
   /**
    * Meaning depends on taskType; in case 0, for example, target is the Handler, argument the
    * BackgroundCallable and extra the ResultCallback.
    */
   public Object target;
   public Object argument;
   public Object extra;

   /**
    * Leaves all three objects null, so they must be assigned before run(); case 0 dereferences
    * target outside its try block.
    */
   public TaskRunnable() {
      this.taskType = 0;
   }

   public TaskRunnable(Object target, Object argument, Object extra, int taskType) {
      this.taskType = taskType;
      this.target = target;
      this.argument = argument;
      this.extra = extra;
   }

   // Same as above, with the objects given in argument, extra, target order
   public TaskRunnable(Object argument, Object extra, Object target, int taskType, boolean argumentFirst) {
      this.taskType = taskType;
      this.argument = argument;
      this.extra = extra;
      this.target = target;
   }

   @Override
   public void run() {
      // taskType selects which of the bundled jobs runs
      switch (this.taskType) {
         case 0: {
            // Runs the callable and posts its result (null on failure) to the handler
            Object result = null;
            try {
               // Any exception, including a failed cast of argument, is swallowed and leaves
               // result null, so the callback is still posted.
               result = ((BackgroundCallable) this.argument).call();
            } catch (Exception e) {
            }
            // Posting to the handler moves delivery of the result onto the handler's thread
            // instead of this worker thread.
            ResultCallback callback = (ResultCallback) this.extra;
            ((Handler) this.target).post(new DispatchRunnable(4, callback, result));
            return;
         }
         case 1: {
            // Sends the report, then sleeps for the backoff delay before the next one
            ReportSender sender = (ReportSender) this.target;
            ReportEntry report = (ReportEntry) this.argument;
            sender.sendReport(report, (CompletionSource) this.extra);
            // The dropped-report count is cleared each time a report has been handed to
            // sendReport.
            sender.onDemandCounter.droppedCount.set(0);
            // Example: 10 reports per minute gives 6000 ms per report; with backoffBase 2 and
            // backoffStep() 3 the delay is 2^3 * 6000 = 48000 ms, logged as "48.00 s". Math.min
            // caps any delay at 3.6E06 ms, one hour.
            double msPerReport = 60000.0 / sender.reportsPerMinute;
            double delay = Math.min(3.6E06, Math.pow(sender.backoffBase, sender.backoffStep()) * msPerReport);
            CrashLogger.instance.debug("Delay for: " + String.format(Locale.US, "%.2f", delay / 1000.0) + " s for report: " + report.getReportId(), null);
            try {
               // Sleeping here blocks the running thread, which spaces this report from whatever
               // that thread runs next; an interrupt ends the wait early and is ignored.
               Thread.sleep((long) delay);
            } catch (InterruptedException e) {
            }
            return;
         }
         case 2: {
            // Stays true if the wait is interrupted or the result completed with an exception, so
            // those failures are reported as a true outcome.
            boolean outcome = true;
            try {
               outcome = (Boolean) ((SettableResult) this.target).get();
            } catch (InterruptedException | ExecutionException e) {
            }
            ((ListIteratorBase) this.argument).onExecuted((WorkId) this.extra, outcome);
            return;
         }
         case 3: {
            BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.target;
            Context context = (Context) this.extra;
            Intent intent = (Intent) this.argument;
            try {
               // Each flag defaults to false, so an extra missing from the intent disables that
               // proxy.
               boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
               boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
               boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
               boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
               String message = "Updating proxies: (BatteryNotLowProxy (" + batteryNotLow
                       + "), BatteryChargingProxy (" + batteryCharging + "), StorageNotLowProxy ("
                       + storageNotLow + "), NetworkStateProxy (" + networkState + "), ";
               androidx.work.Logger.get().a(ConstraintProxyUpdateReceiver.TAG, message);
               // Each proxy receiver is enabled or disabled on its own flag, in the same order as
               // the log message.
               ComponentToggler.setEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLow);
               ComponentToggler.setEnabled(context, ConstraintProxy.BatteryChargingProxy.class, batteryCharging);
               ComponentToggler.setEnabled(context, ConstraintProxy.StorageNotLowProxy.class, storageNotLow);
               ComponentToggler.setEnabled(context, ConstraintProxy.NetworkStateProxy.class, networkState);
            } finally {
               // Finishing in finally releases the pending broadcast even if logging or toggling
               // throws; otherwise the system would keep waiting on this receiver.
               pendingResult.finish();
            }
            return;
         }
         case 4: {
            AppMetadata metadata = (AppMetadata) this.extra;
            MeasurementManager manager = ((EventHandler) this.target).manager;
            // The manager is started before any property change is applied.
            manager.ensureStarted();
            ConditionalUserProperty property = (ConditionalUserProperty) this.argument;
            // A null value means removal: the conditional property is deleted instead of set.
            if (property.userProperty.getValue() == null) {
               manager.removeConditionalUserProperty(property, metadata);
            } else {
               manager.setConditionalUserProperty(property, metadata);
            }
            return;
         }
         case 5: {
            EventHandler handler = (EventHandler) this.target;
            MeasurementManager manager = handler.manager;
            AnalyticsEvent event = (AnalyticsEvent) this.argument;
            String originalName = event.name;
            EventParams params = event.params;
            // Campaign events whose source is a referrer are re-logged as _cmpx
            if ("_cmp".equals(originalName) && params != null) {
               BaseBundle bundle = params.bundle;
               if (bundle.size() != 0) {
                  String source = bundle.getString("_cis");
                  if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                     manager.logger().info.logValue(event.toString(), "Event has been filtered ");
                     event = new AnalyticsEvent("_cmpx", event.params, event.origin, event.timestamp);
                  }
               }
            }
            String name = event.name;
            AppMetadata metadata = (AppMetadata) this.extra;
            AppConfiguration configuration = manager.configuration;
            EventTransformer transformer = manager.transformer;
            MeasurementManager.checkInitialized(configuration);
            String packageName = metadata.packageName;
            // An empty package name skips the per-package config, and the event is forwarded
            // unchanged at the end.
            if (!TextUtils.isEmpty(packageName)) {
               h2_2 eesConfig = (h2_2) configuration.eesConfigs.get(packageName);
               // Only a stored config whose r() is nonzero leads to the cache lookup; otherwise
               // the event is forwarded as is.
               if (eesConfig != null && eesConfig.r() != 0) {
                  manager.logger().verbose.logValue(packageName, "EES config found for");
                  AppConfiguration configuration2 = manager.configuration;
                  MeasurementManager.checkInitialized(configuration2);
                  p0_2 ees = null;
                  if (!TextUtils.isEmpty(packageName)) {
                     ees = (p0_2) configuration2.eesCache.lookup(packageName);
                  }
                  if (ees != null) {
                     com.google.android.gms.internal.measurement.c_2 eesState;
                     // The labeled block splits two outcomes. When ees.b returns true, break skips
                     // the fallback and the stored state decides what is forwarded. When b returns
                     // false or throws zzd, the original event is forwarded and the case returns.
                     applied: {
                        try {
                           eesState = ees.c;
                           MeasurementManager.checkInitialized(transformer);
                           HashMap map = EventTransformer.toMap(event.params.toBundle(), true);
                           // The name is translated through the mapper's source and target tables;
                           // a null result keeps the original name.
                           String mappedName = EventNameMapper.map(name, EventNameMapper.SOURCE_NAMES, EventNameMapper.TARGET_NAMES);
                           String eesName = mappedName == null ? name : mappedName;
                           if (ees.b(new com.google.android.gms.internal.measurement.b_2(eesName, event.timestamp, map))) {
                              break applied;
                           }
                        } catch (zzd e) {
                           manager.logger().error.logValues("EES error. appId, eventName", metadata.appId, name);
                        }
                        manager.logger().verbose.logValue(name, "EES was not applied to event");
                        handler.forwardEvent(event, metadata);
                        return;
                     }
                     // After a successful apply, differing b and a states cause b to be converted
                     // and forwarded in place of the original event.
                     if (!eesState.b.equals(eesState.a)) {
                        manager.logger().verbose.logValue(name, "EES edited event");
                        MeasurementManager.checkInitialized(transformer);
                        handler.forwardEvent(EventTransformer.toEvent(eesState.b), metadata);
                     } else {
                        handler.forwardEvent(event, metadata);
                     }
                     // Each entry in c is converted and forwarded as an extra event after the main
                     // one, with the same metadata.
                     if (!eesState.c.isEmpty()) {
                        for (com.google.android.gms.internal.measurement.b_2 created : (ArrayList<com.google.android.gms.internal.measurement.b_2>) eesState.c) {
                           manager.logger().verbose.logValue(created.a, "EES logging created event");
                           MeasurementManager.checkInitialized(transformer);
                           handler.forwardEvent(EventTransformer.toEvent(created), metadata);
                        }
                     }
                     return;
                  }
                  // A config exists but nothing is cached for the package, so the event passes
                  // through unmodified.
                  manager.logger().verbose.logValue(packageName, "EES not loaded for");
                  handler.forwardEvent(event, metadata);
                  return;
               }
            }
            handler.forwardEvent(event, metadata);
            return;
         }
         case 6: {
            EventHandler handler = (EventHandler) this.target;
            handler.manager.ensureStarted();
            // The string in extra is passed through as handleEvent's second argument.
            handler.manager.handleEvent((AnalyticsEvent) this.argument, (String) this.extra);
            return;
         }
         case 7: {
            AppMetadata metadata = (AppMetadata) this.extra;
            MeasurementManager manager = ((EventHandler) this.target).manager;
            manager.ensureStarted();
            UserProperty property = (UserProperty) this.argument;
            // A null value removes the user property by name; any other value sets it.
            if (property.getValue() == null) {
               manager.removeUserProperty(property.name, metadata);
            } else {
               manager.setUserProperty(property, metadata);
            }
            return;
         }
         case 8: {
            // Fetches the app instance id into the reference; waiters are always notified
            AtomicReference reference = (AtomicReference) this.argument;
            // Holding the reference's monitor is required for the notify in finally, which wakes a
            // thread waiting on the same object whatever path is taken. If the service is missing
            // or throws, the reference keeps its previous value.
            synchronized (reference) {
               try {
                  ServiceClient client = (ServiceClient) this.target;
                  MeasurementPrefs prefs = ((AppContainer) client.container).prefs;
                  AppContainer.checkInitialized(prefs);
                  // When analytics storage consent is denied, the session id, the cached id and
                  // the reference are all cleared, so no earlier id survives.
                  if (prefs.consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                     MeasurementService service = client.service;
                     if (service == null) {
                        AppLogger logger = ((AppContainer) client.container).logger;
                        AppContainer.checkLoggerReady(logger);
                        logger.error.log("Failed to get app instance id");
                     } else {
                        AppMetadata metadata = (AppMetadata) this.extra;
                        // The id is stored in the reference and then read back, so the session and
                        // cache updates below use exactly what the waiter will see.
                        reference.set(service.getAppInstanceId(metadata));
                        String instanceId = (String) reference.get();
                        // A null id leaves the session and cached ids as they were.
                        if (instanceId != null) {
                           SessionState state = ((AppContainer) client.container).sessionState;
                           AppContainer.checkActive(state);
                           state.appInstanceId.set(instanceId);
                           MeasurementPrefs prefs2 = ((AppContainer) client.container).prefs;
                           AppContainer.checkInitialized(prefs2);
                           prefs2.cachedInstanceId.store(instanceId);
                        }
                        // Activity is marked after any completed service call, whether or not an
                        // id came back.
                        client.markActivity();
                     }
                  } else {
                     AppLogger logger = ((AppContainer) client.container).logger;
                     AppContainer.checkLoggerReady(logger);
                     logger.debug.log("Analytics storage consent denied; will not get app instance id");
                     SessionState state = ((AppContainer) client.container).sessionState;
                     AppContainer.checkActive(state);
                     state.appInstanceId.set(null);
                     MeasurementPrefs prefs2 = ((AppContainer) client.container).prefs;
                     AppContainer.checkInitialized(prefs2);
                     prefs2.cachedInstanceId.store(null);
                     reference.set(null);
                  }
               } catch (RemoteException e) {
                  AppLogger logger = ((AppContainer) ((ServiceClient) this.target).container).logger;
                  AppContainer.checkLoggerReady(logger);
                  logger.error.logValue(e, "Failed to get app instance id");
               } finally {
                  reference.notify();
               }
            }
            return;
         }
         case 9: {
            // Fetches the app instance id and always hands the result (or null) to the callback
            AppMetadata metadata = (AppMetadata) this.argument;
            v0 callback = (v0) this.extra;
            ServiceClient client = (ServiceClient) this.target;
            AppContainer container = (AppContainer) client.container;
            // Stays null when consent is denied, the service is missing or the call throws, and
            // the callback then receives null.
            String instanceId = null;
            try {
               MeasurementPrefs prefs = container.prefs;
               AppContainer.checkInitialized(prefs);
               if (!prefs.consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                  AppLogger logger = container.logger;
                  AppContainer.checkLoggerReady(logger);
                  logger.debug.log("Analytics storage consent denied; will not get app instance id");
                  SessionState state = container.sessionState;
                  AppContainer.checkActive(state);
                  state.appInstanceId.set(null);
                  MeasurementPrefs prefs2 = container.prefs;
                  AppContainer.checkInitialized(prefs2);
                  prefs2.cachedInstanceId.store(null);
               } else {
                  MeasurementService service = client.service;
                  if (service == null) {
                     AppLogger logger = container.logger;
                     AppContainer.checkLoggerReady(logger);
                     logger.error.log("Failed to get app instance id");
                  } else {
                     instanceId = service.getAppInstanceId(metadata);
                     if (instanceId != null) {
                        SessionState state = container.sessionState;
                        AppContainer.checkActive(state);
                        state.appInstanceId.set(instanceId);
                        MeasurementPrefs prefs2 = container.prefs;
                        AppContainer.checkInitialized(prefs2);
                        prefs2.cachedInstanceId.store(instanceId);
                     }
                     client.markActivity();
                  }
               }
            } catch (RemoteException e) {
               AppLogger logger = container.logger;
               AppContainer.checkLoggerReady(logger);
               logger.error.logValue(e, "Failed to get app instance id");
            } finally {
               MeasurementUtils utils = container.utils;
               AppContainer.checkInitialized(utils);
               // The finally block delivers even after a RemoteException; for any other exception
               // delivery still happens, and then the exception propagates.
               utils.deliverResult(instanceId, callback);
            }
            return;
         }
         case 10: {
            AppMetadata metadata = (AppMetadata) this.argument;
            ServiceClient client = (ServiceClient) this.target;
            MeasurementService service = client.service;
            AppContainer container = (AppContainer) client.container;
            // With no service bound, the bundle in extra is dropped after logging; nothing retries
            // it.
            if (service == null) {
               AppLogger logger = container.logger;
               AppContainer.checkLoggerReady(logger);
               logger.error.log("Failed to send default event parameters to service");
            } else {
               try {
                  service.setDefaultEventParameters((Bundle) this.extra, metadata);
               } catch (RemoteException e) {
                  AppLogger logger = container.logger;
                  AppContainer.checkLoggerReady(logger);
                  logger.error.logValue(e, "Failed to send default event parameters to service");
               }
            }
            return;
         }
         case 11: {
            MeasurementManager manager = ((MeasurementHolder) this.target).manager;
            MeasurementUtils utils = manager.utils();
            Bundle bundle = (Bundle) this.extra;
            // Builds an "_err" event with origin "auto" from the bundle in extra, stamped with the
            // current wall-clock time; the string in argument goes to handleEvent.
            AnalyticsEvent event = utils.createEvent("_err", bundle, "auto", System.currentTimeMillis(), false);
            l0_2.i(event);
            manager.handleEvent(event, (String) this.argument);
            return;
         }
         case 12: {
            // Downloads the datafile, replaces the cached copy and records the download time
            String datafileUrl = (String) this.argument;
            DatafileRefresher refresher = (DatafileRefresher) this.target;
            Logger logger = refresher.logger;
            // A missing cache file, or one that exists but loads as null, makes the code store 1
            // under the URL's key in the "optly" preferences before the download.
            if (!refresher.cache.exists() || refresher.cache.exists() && refresher.cache.load() == null) {
               new PreferenceStore(refresher.context).context.getSharedPreferences("optly", 0).edit().putLong(datafileUrl, 1L).apply();
            }
            DatafileDownloader downloader = refresher.downloader;
            DatafileFetchTask task = new DatafileFetchTask(downloader, datafileUrl);
            String datafile = (String) downloader.requester.runWithRetries(task, 2, 3);
            // On a null or empty download the cached JSON, if any, is used instead; if the cache
            // loads as null too, the download's null or empty value goes to the callback.
            if (datafile != null && !datafile.isEmpty()) {
               if (refresher.cache.exists()) {
                  DataFile oldCache = refresher.cache;
                  FileStore store = oldCache.fileStore;
                  String fileName = oldCache.fileName;
                  // The old file is deleted before the new one is saved; a failed delete or save
                  // is only logged and does not stop the callback.
                  if (!store.context.deleteFile(fileName)) {
                     logger.warn("Unable to delete old datafile");
                  }
               }
               DataFile cache = refresher.cache;
               if (!cache.fileStore.save(cache.fileName, datafile)) {
                  logger.warn("Unable to save new datafile");
               }
            } else {
               String loaded = null;
               JSONObject cached = refresher.cache.load();
               if (cached != null) {
                  loaded = cached.toString();
               }
               if (loaded != null) {
                  datafile = loaded;
               }
            }
            DatafileCallback callback = (DatafileCallback) this.extra;
            // The callback is optional and receives the downloaded string, the cached JSON text,
            // or the failed download value.
            if (callback != null) {
               callback.onDatafileLoaded(datafile);
            }
            // The download time is recorded even when the download failed and the cache was used.
            long time = new Date().getTime();
            PreferenceStore storage = refresher.storage;
            // The time is stored under a key the helper builds from the URL and the fixed suffix.
            String timeKey = androidx.activity.b_2.h(datafileUrl, "optlyDatafileDownloadTime");
            storage.context.getSharedPreferences("optly", 0).edit().putLong(timeKey, time).apply();
            logger.info("Refreshing data file");
            return;
         }
         case 13: {
            // Advances the fling one frame and reschedules itself until the scroller is done
            CoordinatorLayout layout = (CoordinatorLayout) this.argument;
            ScrollingHeaderBehavior behavior = (ScrollingHeaderBehavior) this.target;
            View view = (View) this.extra;
            // A null view or scroller does nothing and does not reschedule, so the fling simply
            // stops.
            if (view != null) {
               OverScroller scroller = behavior.scroller;
               if (scroller != null) {
                  // While computeScrollOffset reports motion, the current y becomes the header's
                  // top offset and this runnable is posted again for the next animation frame.
                  if (scroller.computeScrollOffset()) {
                     behavior.setTopOffset(layout, view, behavior.scroller.getCurrY());
                     WeakHashMap animatorMap = ContentInfoSender.animatorMap;
                     view.postOnAnimation(this);
                  } else {
                     // Once the scroller has finished, the behavior is told the fling ended; this
                     // is reached once, because no further frame is posted.
                     behavior.onFlingFinished(layout, view);
                  }
               }
            }
            return;
         }
         default:
            try {
               // The current experiment ids are the keys of the config's mapping, and they go to
               // the profile cache's removeInvalidExperiments.
               Set<String> experimentIds = ((ProjectConfig) this.argument).getExperimentIdMapping().keySet();
               ProfileService service = (ProfileService) this.extra;
               try {
                  service.cache.removeInvalidExperiments(experimentIds);
               } catch (Exception e) {
                  // A failure inside the cache call is logged with the profile service's logger;
                  // the outer catch handles failures before that, such as a failed cast or mapping
                  // lookup, using the logger held by target.
                  service.logger.error("Error calling userProfileCache to remove invalid experiments", e);
               }
            } catch (Exception e) {
               ((ClientHolder) this.target).logger.error("Error removing invalid experiments from default user profile service.", e);
            }
            return;
      }
   }
}
