/*
 * A single shared Runnable whose run adds one to a shared counter held by another class.
 */
package app.analytics;

public final class CounterIncrementer implements Runnable {

   public static final CounterIncrementer INSTANCE = new CounterIncrementer();

   @Override
   public final void run() {
      com.google.android.gms.internal.measurement.b4_2.i.incrementAndGet();
   }
}
