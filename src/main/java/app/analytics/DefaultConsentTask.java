/*
 * Applies consent from a Bundle as a Runnable, but only when the app identity has no Google app
 * ID. When the app identity has one, it skips the parameters and logs that developer consent alone
 * is used.
 */
package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * Applies the default consent when no Google app ID is configured.
 */
public final class DefaultConsentTask implements Runnable {
  public final EventHandler owner;
  public final Bundle params;
  public final long timestamp;

  public DefaultConsentTask(EventHandler owner, Bundle params, long timestamp) {
    this.owner = owner;
    this.params = params;
    this.timestamp = timestamp;
  }

  @Override
  public void run() {
    EventHandler handler = owner;
    // Example: an empty or null Google app ID string sends the bundle to applyConsent with the
    // value 0 and the captured timestamp.
    if (TextUtils.isEmpty(((AppContainer) handler.host).appIdentity().getGoogleAppId())) {
      handler.applyConsent(params, 0, timestamp);
    } else {
      AppLogger logger = ((AppContainer) handler.host).logger;
      AppContainer.checkInitialized(logger);
      logger.info.log("Using developer consent only; google app id found");
    }
  }
}
