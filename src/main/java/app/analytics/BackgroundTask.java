/*
 * A Callable that runs one of five jobs, chosen by kind, on a target and an argument whose types
 * depend on that kind. Kind 0 looks up the argument in a measurement data store. Kind 1 returns an
 * app instance id only when analytics storage consent is granted. Kind 2 either deletes cached
 * crash reports or releases the data collection token and chains sending. Kind 3 processes a crash
 * session, and any other kind applies settings. A caller must pair each kind with matching target
 * and argument types, or the casts in call fail.
 */
package app.analytics;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.core.TaskUtils;
import optimizely.datafile.MultiTypeHolder;
import crash.CrashReportController;
import crash.DataCollectionManager;
import crash.SettingsController;
import logging.CrashLogger;
import reporting.CrashReportingTask;
import sorting.CrashFileFilter;
import sorting.CrashFileStore;
import sorting.FileDeleter;
import tasks.TaskCompletion;

public final class BackgroundTask implements Callable
{
    public final int kind;
    public final Object target;
    public final Object argument;

    public BackgroundTask(int kind, Object target, Object argument)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call()
    {
        switch (kind) {
        case 0:
            MeasurementServiceImpl measurementserviceimpl = (MeasurementServiceImpl)target;
            // The manager is prepared and its data store checked before the lookup reads it.
            measurementserviceimpl.manager.prepare();
            AppIdHolder appIdHolder = measurementserviceimpl.manager.dataStore;
            MeasurementManager.checkInitialized(appIdHolder);
            return appIdHolder.lookup((String)argument);

        case 1: // '\001'
            MeasurementManager manager = (MeasurementManager)target;
            AppMetadata metadata = (AppMetadata)argument;
            String appId = metadata.appId;
            com.google.android.gms.common.internal.l0_2.i(appId);
            ConsentSettings settings = manager.getConsentSettings(appId);
            ConsentType consenttype = ConsentType.ANALYTICS_STORAGE;
            boolean flag;
            // Consent must be granted twice: by the stored settings for this app and by the
            // consent string carried in the metadata. If either one denies it, the result is null.
            if (settings.isGranted(consenttype) && ConsentSettings.fromString(100, metadata.consent).isGranted(consenttype)) {
                flag = true;
            } else {
                flag = false;
            }
            if (flag) {
                return manager.getAppInfo(metadata).getAppInstanceId();
            } else {
                manager.getLogger().verbose.log("Analytics storage consent denied. Returning null app instance id");
                return null;
            }

        case 2: // '\002'
            CrashReportingTask crashReportingTask = (CrashReportingTask)target;
            CrashReportController controller = (CrashReportController)crashReportingTask.controller;
            Boolean enabled = (Boolean)argument;
            // Reporting disabled: delete root crash files that pass the filter, then every file in
            // the three report directories. The send signal is then completed, and the result is
            // an already finished task with a null result.
            if (!enabled.booleanValue()) {
                CrashLogger.instance.info("Deleting cached crash reports...");
                CrashFileStore fileStore = controller.fileStore;
                CrashFileFilter filenamefilter = CrashReportController.crashFileFilter;
                for (File file : (List<File>) CrashFileStore.toList(fileStore.rootDir.listFiles(filenamefilter))) {
                    file.delete();
                }
                CrashFileStore reportStore = controller.sessionReporter.persistence.fileStore;
                FileDeleter.deleteAll(CrashFileStore.toList(reportStore.reportsDir.listFiles()));
                FileDeleter.deleteAll(CrashFileStore.toList(reportStore.extraReportsDir.listFiles()));
                FileDeleter.deleteAll(CrashFileStore.toList(reportStore.otherReportsDir.listFiles()));
                controller.sendReportsSignal.complete(null);
                return TaskUtils.forResult(null);
            } else {
                CrashLogger.instance.debug("Sending cached crash reports...", null);
                boolean flag1 = enabled.booleanValue();
                DataCollectionManager dataCollection = controller.dataCollection;
                if (!flag1) {
                    dataCollection.getClass();
                    throw new IllegalStateException("An invalid data collection token was used.");
                } else {
                    // Completing the token signal comes first, then the pending task is continued
                    // on the background worker's executor.
                    dataCollection.tokenSignal.complete(null);
                    Executor executor = controller.backgroundWorker.executor;
                    return ((TaskCompletion)crashReportingTask.pendingTask).continueWith(executor, new MultiTypeHolder(21, this, executor, false));
                }
            }

        case 3: // '\003'
            CrashReportController.processSession((CrashReportController)target, (String)argument);
            return null;
        }

        // Reached for every kind other than 0 to 3.
        return SettingsController.applySettings((SettingsController)target, (com.google.firebase.crashlytics.internal.settings.g_2)argument);
    }
}
