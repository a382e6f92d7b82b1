/*
 * Replaces the stored default event parameters. A null bundle stores an empty Bundle; otherwise
 * each entry is merged into the currently stored bundle, with null values removing keys and
 * reserved or unsupported entries logged and skipped. The merged bundle is cut to a
 * version-dependent size, saved in PreferenceStore.defaultEventParams, and passed to the service
 * client in a TaskRunnable handed to runWhenConnected. The client calls check that they run on the
 * worker thread.
 */
package app.analytics;

import android.os.Bundle;

import app.tasks.TaskRunnable;
import versions.MultiAdapter;

import java.util.TreeSet;

/**
 * Set the default event parameters.
 */
public final class DefaultParamsTask implements Runnable {
  public final EventHandler owner;
  public final Bundle defaults;

  public DefaultParamsTask(EventHandler owner, Bundle defaultParameters) {
    this.owner = owner;
    this.defaults = defaultParameters;
  }

  @Override
  public void run() {
    EventHandler handler = owner;
    MultiAdapter listener = handler.eventListener;
    AppContainer container = (AppContainer) handler.host;

    Bundle defaultParameters = defaults;
    // A null bundle clears all defaults by storing an empty Bundle, and skips the limit check and
    // the service call.
    if (defaultParameters == null) {
      PreferenceStore emptyStore = container.preferences;
      AppContainer.checkReady(emptyStore);
      emptyStore.defaultEventParams.set(new Bundle());
      return;
    }

    PreferenceStore store = container.preferences;
    EventSender eventSender = container.eventSender;
    AppLogger appLogger = container.logger;
    AppContainer.checkReady(store);
    // The single-element array holds the stored bundle, which is edited in place and written back
    // at the end.
    Bundle[] bundleStore = {store.defaultEventParams.get()};
    for (String name : defaultParameters.keySet()) {
      Object value = defaultParameters.get(name);
      // Only null, String, Long and Double values are handled here; any other type falls through
      // to the error branch.
      if (value == null
          || (value instanceof String)
          || (value instanceof Long)
          || (value instanceof Double)) {
        // A reserved name is rejected even when its value is null, so a reserved key is not
        // removed by this loop.
        if (EventSender.isReservedName(name)) {
          AppContainer.checkInitialized(appLogger);
          appLogger.info.logArg(name, "Invalid default event parameter name. Name");
        } else if (value == null) {
          bundleStore[0].remove(name);
        } else {
          AppContainer.checkReady(eventSender);
          // A value that fails isValidParam is dropped without a message from this loop.
          if (eventSender.isValidParam("param", name, 100, value)) {
            eventSender.putParam(bundleStore[0], name, value);
          }
        }
      } else {
        AppContainer.checkReady(eventSender);
        // Collection values are also reported to the listener with error code 27, and every
        // unsupported type is logged.
        if (EventSender.isCollectionValue(value)) {
          EventSender.reportError(listener, null, 27, null, null, 0);
        }
        AppContainer.checkInitialized(appLogger);
        appLogger.info.logArgs("Invalid default event parameter type. Name, value", name, value);
      }
    }
    Bundle parameters = bundleStore[0];
    AppContainer.checkReady(eventSender);
    AppContainer configContainer = (AppContainer) container.config.host;
    EventSender versionSender = configContainer.eventSender;
    AppContainer.checkReady(versionSender);

    // Older versions allow fewer default event parameters.
    int maxSize = versionSender.supportsVersion(201500000) ? 100 : 25;
    int size = parameters.size();

    // Keys are ranked in sorted order over a copy of the key set, so removing keys does not
    // disturb the iteration. Example: with a limit of 25 and 30 keys, the 5 keys that sort last
    // are removed.
    if (size > maxSize) {
      int i = 0;
      for (String key1 : new TreeSet<>(parameters.keySet())) {
        i++;
        if (i > maxSize) {
          parameters.remove(key1);
        }
      }
      AppContainer.checkReady(eventSender);
      EventSender.reportError(listener, null, 26, null, null, 0);
      AppContainer.checkInitialized(appLogger);
      appLogger.info.log(
          "Too many default event parameters set. Discarding beyond event parameter limit");
    }

    PreferenceStore finalStore = container.preferences;
    AppContainer.checkReady(finalStore);
    finalStore.defaultEventParams.set(bundleStore[0]);
    MeasurementService2 client = container.serviceClient();
    // The call checks that it is on the worker thread and that the client is initialized before
    // metadata is built.
    client.checkOnWorkerThread();
    client.ensureInitialized();
    Bundle bundle =  bundleStore[0];
    final AppMetadata metadata = client.createAppMetadata(false);
    Runnable taskMethod = new TaskRunnable(client, metadata, bundle, 10);
    client.runWhenConnected(taskMethod);
  }
}
