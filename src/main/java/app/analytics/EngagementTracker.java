/*
 * Measures how long a screen stays engaged and logs a "_e" event whose "_et" parameter holds the
 * duration in ms. startMillis marks the start of the current window and resets after each send.
 * lastMillis marks the last send that was not from the timer. After each send, the timer is
 * re-armed to call back through DelayedTask kind 0. Each call goes through the owner's thread and
 * initialization checks.
 */
package app.analytics;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.x8_2;
import com.google.android.gms.internal.measurement.y8_2;

public final class EngagementTracker {

   public final ScreenTracker owner;
   public final DelayedTask timerTask;
   public long startMillis;
   public long lastMillis;

   public EngagementTracker(ScreenTracker owner) {
      this.owner = owner;
      timerTask = new DelayedTask(this, (AppContainer) owner.container, 0);
      ((AppContainer) owner.container).clock.getClass();
      this.lastMillis = this.startMillis = SystemClock.elapsedRealtime();
   }

   public final boolean sendScreenEngagement(long now, boolean isForced, boolean isTimer) {
      this.owner.checkThread();
      this.owner.checkInitialized();
      ((y8_2)x8_2.X.c.a()).getClass();
      AppContainer container = (AppContainer)this.owner.container;
      // A wall-clock timestamp is written to preferences. With the flag on, this happens only when
      // collection is enabled; with the flag off, it always happens.
      if (container.config.isEnabled(null, FeatureFlags.engagementTimestampFlag)) {
         if (container.isCollectionEnabled()) {
            PreferenceStore preferenceStore = container.preferences;
            AppContainer.checkPreferenceStore(preferenceStore);
            TimeStamp timestamp = preferenceStore.lastTimestamp;
            container.clock.getClass();
            timestamp.set(System.currentTimeMillis());
         }
      } else {
         PreferenceStore preferenceStore = container.preferences;
         AppContainer.checkPreferenceStore(preferenceStore);
         TimeStamp telemetryLogsTimestampMillis = preferenceStore.lastTimestamp;
         container.clock.getClass();
         telemetryLogsTimestampMillis.set(System.currentTimeMillis());
      }

      // Example: startMillis 5000 and now 5600 give 600. That is under 1000 and not forced, so the
      // method returns false and leaves startMillis unchanged, and the next call still measures
      // from 5000.
      long engagementDuration = now - this.startMillis;
      if (!isForced && engagementDuration < 1000L) {
         AppLogger logger = container.logger;
         AppContainer.checkLogger(logger);
         logger.verbose.logValue(engagementDuration, "Screen exposed for less than 1000 ms. Event not sent. time");
         return false;
      } else {
         // Timer calls keep the duration measured from startMillis and leave lastMillis alone.
         // Other calls measure from lastMillis, so lastMillis 2000 and now 9000 give 7000.
         if (!isTimer) {
            engagementDuration = now - this.lastMillis;
            this.lastMillis = now;
         }

         AppLogger logger = container.logger;
         AppContainer.checkLogger(logger);
         logger.verbose.logValue(engagementDuration, "Recording user engagement, ms");
         Bundle params = new Bundle();
         params.putLong("_et", engagementDuration);
         boolean adsIdCollectionEnabled = !container.config.isRestricted();
         EventStore eventStore = container.eventStore;
         AppContainer.checkComponent(eventStore);
         EventSender.writeToBundle(eventStore.snapshot(adsIdCollectionEnabled), params, true);
         // Timer calls build the parameters but log no event. They still reset the window and
         // re-arm the timer.
         if (!isTimer) {
            EventHandler eventHandler = container.eventHandler;
            AppContainer.checkComponent(eventHandler);
            eventHandler.logEvent("auto", "_e", params);
         }

         this.startMillis = now;
         this.timerTask.cancel();
         // Re-arms the timer for one hour (3,600,000 ms) after each send.
         this.timerTask.schedule(3600000L);
         return true;
      }
   }
}
