/*
 * Rate-limits barcode detection per ScanKey and passes each allowed run to a shared executor. The
 * constructor records the app package name and signature, starts a language task and a module
 * task, and resolves a module version. scheduleDetection asks shouldRun whether 30 seconds have
 * passed since the key's last run, stores the new time, and then queues a DetectionTask that
 * carries the supplier's result and the language from getLanguage.
 */
package app.ui;

import ak.e_2;
import android.content.Context;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import nk.w_2;
import yn.c_2;
import yn.g_2;
import yn.l_2;
import yn.r_2;

public final class BarcodeDetector {
    /**
     * Holds one key and its package name. Only that key leads to a looked-up moduleVersion.
     */
    public static final ImmutableMap moduleNames;
    public static RegularImmutableList cachedInstance;
    public final String moduleName;
    public final l_2 taskSource;
    public final w_2 languageTask;
    public final w_2 moduleTask;
    public final DetectorOptions options;
    public final int moduleVersion;
    public final String appPackageName;
    public final String packageSignature;
    /**
     * Maps each ScanKey to the elapsedRealtime of its last scheduled run. scheduleDetection writes
     * it and shouldRun reads it.
     */
    public final HashMap lastRunTimes = new HashMap();
    public final HashMap requestTimes = new HashMap();

    static {
        Object[] entries = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        Objects.requireNonNull(entries[0]);
        Objects.requireNonNull(entries[1]);
        moduleNames = new ImmutableMap(entries, 0);
    }

    public BarcodeDetector(Context context, l_2 taskSource, DetectorOptions options, String moduleName) {
        this.appPackageName = context.getPackageName();
        this.packageSignature = c_2.a(context);
        this.taskSource = taskSource;
        this.options = options;
        LoggingConfigurator.b();
        // moduleName is set before this is handed to LanguageTask, so the value is already present
        // if the task reads it.
        this.moduleName = moduleName;
        g_2.a();
        LanguageTask languageTask = new LanguageTask(this);
        this.languageTask = g_2.b(languageTask);
        g_2.a();
        Callable callable = taskSource::a;
        this.moduleTask = g_2.b(callable);
        // Any other module name gets -1 and no version lookup.
        if (moduleNames.containsKey(moduleName)) {
            this.moduleVersion = e_2.d(context, (String)moduleNames.get(moduleName), false);
        } else {
            this.moduleVersion = -1;
        }
    }

    public static long percentile(ArrayList sortedList, double percentile) {
        // Uses a nearest-rank index: size 10 at 90 gives ceil(9.0) - 1 = 8, and 0 gives -1, which
        // is clamped to 0. An empty list still asks for index 0 and throws.
        int index = Math.max((int)Math.ceil(percentile / 100.0 * sortedList.size()) - 1, 0);
        return (Long)sortedList.get(index);
    }

    public final void scheduleDetection(ResultSupplier resultSupplier, ScanKey key) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!shouldRun(key, elapsedRealtime)) return;
        // The time is stored before provideResult, so the key stays throttled for 30 seconds even
        // if the supplier throws.
        this.lastRunTimes.put(key, elapsedRealtime);
        ComplexColor future = resultSupplier.provideResult();
        String language = getLanguage();

        DetectionTask task = new DetectionTask(this, future, key, language);
        r_2 executor = r_2.INSTANCE;
        executor.execute(task);
    }

    public final String getLanguage() {
        w_2 languageTask = this.languageTask;
        if (languageTask.k()) {
            return (String) languageTask.h();
        }
        String module = this.moduleName;
        return com.google.android.gms.common.internal.n_2.c.a(module);
    }

    /**
     * A key with no recorded time runs at once. Otherwise it runs only after strictly more than
     * 30000 ms: with a last run at 10000 ms, 40000 gives false and 40001 gives true.
     */
    public final boolean shouldRun(ScanKey key, long timestamp) {
        boolean hasEntry = this.lastRunTimes.get(key) == null;
        if (hasEntry) return true;
        Long lastRun = (Long) this.lastRunTimes.get(key);
        long elapsed = timestamp - lastRun;
        long timeout = TimeUnit.SECONDS.toMillis(30L);
        return elapsed > timeout;
    }
}
