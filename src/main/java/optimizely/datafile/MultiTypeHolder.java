/*
 * Bundles many unrelated callbacks into one class: each instance carries an int kind tag plus two
 * untyped slots, payload and helper. Every interface method casts those slots to the types it
 * expects, so a holder only works for the methods matching the constructor that filled it, and
 * other methods fail at their first cast or dereference. Constructors fix kind themselves (3, 17,
 * 19, 20) or take it from the caller, and only onFailed and onSuccess branch on kind. Some methods
 * replace a slot later: getBackendFactory caches its map in helper, and applyCustomSpan creates
 * payload on first use.
 */
package optimizely.datafile;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.BaseBundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;

import androidx.camera.core.ProcessingException;
import androidx.camera.core.k_2;
import androidx.camera.view.a0_2;
import androidx.camera.view.z_2;
import androidx.recyclerview.widget.j1_2;
import androidx.recyclerview.widget.k1_2;

import app.analytics.BackgroundTask;

import camera2.CameraImpl;
import camera2.CaptureSession;
import camera2.ExecutorCaptureCallback;
import camera2.MessageFormatter;

import clientmanager.OptimizelyClientHolder;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.firebase.crashlytics.internal.settings.Settings;

import crashlog.CrashLogger;

import crashreports.CrashReportController;

import crashtasks.CrashReportingTask;

import drawable.InsetBoundsDrawable;

import emoji.EmojiGlyph;
import emoji.EmojiSpan;
import emoji.EmojiSpanCallback;
import emoji.EmojiSpanFactory;
import emoji.EmojiSpannable;

import emojiwidget.EmojiEditableProvider;
import emojiwidget.EmojiInputWatcher;

import onboarding.ui.ExecutionContext;

import functions.Function1;
import functions.Function2;

import futures.FutureCallback;

import insets.InsetsListener;
import insets.WindowInsetsHolder;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import org.bouncycastle.jcajce.provider.asymmetric.x509.SignatureCreator;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;

import processing.ProcessorNode;

import profiles.ProfileService;

import queuefile.ElementReader;
import queuefile.ElementStream;

import internal.api.ListenerRegistry;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.o_2;

import saver.SaveScope;
import saver.StateSaver;

import sessioncompat.SessionHandler;

import storage.FileCache;
import storage.ProjectRef;

import app.ui.DebugLog;
import app.ui.Preconditions;
import support.SurfaceTargets;

import surface.ListIteratorBase;
import app.camera2.SurfaceOutput;

import app.core.TaskUtils;

import tasks.CompletionListener;
import tasks.SuccessHandler;
import tasks.TaskCompletion;
import tasks.TaskCompletionSource;

public class MultiTypeHolder implements FutureCallback, InsetsListener, StateSaver, CompletionListener, SignatureCreator, DatafileLoader, Callback, EmojiSpanCallback, SuccessHandler, ElementReader {
    /**
     * Fixed at construction and read only by onFailed and onSuccess.
     */
    public final int kind;
    /**
     * Primary slot whose type depends on the constructor used; applyCustomSpan fills it lazily
     * when it starts out null.
     */
    public Object payload;
    /**
     * Secondary slot; getBackendFactory expects null here at first and then stores the parsed
     * backend map, so metadata is read once per holder.
     */
    public Object helper;

    /**
     * Leaves payload null, which is the state applyCustomSpan expects before its first span.
     */
    public MultiTypeHolder(Object obj , int kind){
        this.kind = kind;
        helper = obj;
    }

    /**
     * Prepares findReferenceChild and isViewAligned: payload holds the view callback and helper
     * holds a fresh j1_2 whose a field starts at 0. Both methods overwrite that object's fields on
     * every call, so two searches on one instance at the same time would clobber each other.
     */
    public MultiTypeHolder(k1_2 viewCallback) {
        this.kind = 3;
        this.payload = viewCallback;
        j1_2 boundFlags = new j1_2();
        boundFlags.a = 0;
        this.helper = boundFlags;
    }

    /**
     * getClass() makes a null session throw NullPointerException before anything is stored; helper
     * supplies the handler passed to every capture call below.
     */
    public MultiTypeHolder(CameraCaptureSession cameraCaptureSession, SessionHandler sessionHandler) {
        this.kind = 17;
        cameraCaptureSession.getClass();
        this.payload = cameraCaptureSession;
        this.helper = sessionHandler;
    }

    /**
     * Fills both slots in argument order.
     */
    public MultiTypeHolder(int kind, Object payload, Object helper) {
        this.kind = kind;
        this.payload = payload;
        this.helper = helper;
    }

    /**
     * Same as the three-argument form, but takes helper before payload; the boolean only selects
     * this overload and is not stored.
     */
    public MultiTypeHolder(int kind, Object helper, Object payload, boolean swapped) {
        this.kind = kind;
        this.helper = helper;
        this.payload = payload;
    }

    /**
     * Payload-only form; a null helper is what getBackendFactory reads as a map not yet loaded.
     * The boolean is not stored.
     */
    public MultiTypeHolder(int kind, boolean unused, Object payload) {
        this.kind = kind;
        this.helper = null;
        this.payload = payload;
    }

    /**
     * Attaches emoji handling to an EditText: the watcher goes into helper and is registered as a
     * text listener, then the field's editable factory is switched to one shared provider.
     */
    public MultiTypeHolder(EditText editText, boolean enabled) {
        this.kind = 19;
        this.payload = editText;

            EmojiInputWatcher watcher = new EmojiInputWatcher(editText, enabled);
            this.helper = watcher;
            editText.addTextChangedListener(watcher);
            // Double-checked creation under the provider lock; the inner check stops a thread that
            // waited on the lock from replacing an instance another thread already set.
            if (EmojiEditableProvider.instance == null) {
                synchronized (EmojiEditableProvider.lock) {
                        if (EmojiEditableProvider.instance == null) {
                            EmojiEditableProvider provider = new EmojiEditableProvider();
                            try {
                              // The class is looked up without initialising it; if the lookup
                              // throws, changeWatcherClass keeps its earlier value and the
                              // provider is still installed.
                              EmojiEditableProvider.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EmojiEditableProvider.class.getClassLoader());
                            } catch (Throwable th) {
                                // the watcher class is optional
                            }
                            EmojiEditableProvider.instance = provider;
                        }
                }
            }
            // Runs on every construction, so each EditText gets the same shared factory even when
            // the provider already existed.
            editText.setEditableFactory(EmojiEditableProvider.instance);

    }

     /**
      * Builds stops from parallel lists: payload gets the colors values and helper the positions
      * at matching indices. The size comes from colors, so a shorter positions list throws
      * IndexOutOfBoundsException, and a null element throws NullPointerException on unboxing.
      * Example: colors [c1, c2] with positions [0.0, 1.0] give payload {c1, c2} and helper {0f,
      * 1f}.
      */
     public MultiTypeHolder(ArrayList colors, ArrayList positions) {
       this.kind = 20;
            int size = colors.size();
            this.payload = new int[size];
            this.helper = new float[size];
            for (int i = 0; i < size; i++) {
                ((int[]) this.payload)[i] = (Integer) colors.get(i);
                ((float[]) this.helper)[i] = (Float) positions.get(i);
            }

    }

    /**
     * Two stops at the ends: startColor at 0.0 and endColor at 1.0.
     */
    public MultiTypeHolder(int startColor, int endColor) {
        this.kind = 20;
            this.payload = new int[]{startColor, endColor};
            this.helper = new float[]{0.0f, 1.0f};

    }

    /**
     * Three stops, with centerColor placed exactly halfway at 0.5.
     */
    public MultiTypeHolder(int startColor, int centerColor, int endColor) {
          this.kind = 20;
            this.payload = new int[]{startColor, centerColor, endColor};
            this.helper = new float[]{0.0f, 0.5f, 1.0f};
    }

    private final void ignoreError(Throwable th) {
    }

    /**
     * Passes helper's Y field to Signature.getInstance as the algorithm name. It uses the Provider
     * in payload when one is set and the default provider search otherwise, and both paths throw
     * NoSuchAlgorithmException for an unknown name.
     */
    @Override // org.bouncycastle.jcajce.provider.asymmetric.x509.SignatureCreator
    public Signature createSignature(String str) throws NoSuchAlgorithmException {
        org.bouncycastle.jcajce.provider.asymmetric.x509.g_2 algorithmSource = (org.bouncycastle.jcajce.provider.asymmetric.x509.g_2) this.helper;
        Provider provider = (Provider) this.payload;
        return provider != null ? Signature.getInstance(algorithmSource.Y, provider) : Signature.getInstance(algorithmSource.Y);
    }

    /**
     * Initialises the client holder in helper with the Context from payload and the holder's own
     * profile service. A null or empty ID is logged as an error, and initClient is then still
     * called, with null, instead of being skipped.
     */
    @Override // optimizely.datafile.DatafileLoader
    public void loadDatafile(String str) {
        OptimizelyClientHolder optimizelyClientHolder = (OptimizelyClientHolder) this.helper;
        Context context = (Context) this.payload;
        ProfileService profileService = optimizelyClientHolder.profileService;
        if (str != null && !str.isEmpty()) {
            optimizelyClientHolder.initClient(context, profileService, str);
            return;
        }
        Logger logger = optimizelyClientHolder.logger;
        logger.error("Invalid datafile resource ID.");
        optimizelyClientHolder.initClient(context, profileService, null);
    }

    /**
     * Requests i bytes into the payload buffer at the offset kept in helper[0], then advances that
     * offset so later calls append. Example: offset 0 and i = 16 target bytes 0–15 and leave the
     * offset at 16. The offset only moves if read returns normally, and the stream is closed
     * either way.
     */
    @Override // queuefile.ElementReader
    public void readFully(ElementStream stream, int i) throws IOException {
            int[] iArr = (int[]) this.helper;
            try {
                stream.read((byte[]) this.payload, iArr[0], i);
                iArr[0] = iArr[0] + i;
            } finally {
                stream.close();
            }
     }

        /**
         * Hands the value to the one-argument function in helper; apply uses payload instead, so
         * the two StateSaver methods read different slots.
         */
        @Override // saver.StateSaver
        public Object transform(Object dataWithHeader) {
        return ((Function1) this.helper).invoke(dataWithHeader);
        }

       /**
        * Resolves a backend name to a newly created factory. On the first call helper is null, so
        * the name-to-class map is built from the metadata of the TransportBackendDiscovery service
        * for the payload Context and stored in helper. Example: key backend:pkg.Factory with value
        * "cct, , x," maps cct and x to pkg.Factory, because split with -1 keeps empty pieces and
        * the empty check drops them.
        */
       public CctBackendFactory getBackendFactory(String name) {
        if (((Map) this.helper) == null) {
            Context context = (Context) this.payload;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map map;
            // The empty map is cached too, so every later lookup on this holder returns null
            // without asking the package manager again.
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                map = Collections.EMPTY_MAP;
            } else {
                // Each "backend:<class>" entry lists the comma-separated backend names served by that class.
                HashMap backends = new HashMap();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        String[] names = ((String) value).split(",", -1);
                        for (String entry : names) {
                            String backendName = entry.trim();
                            if (!backendName.isEmpty()) {
                                // substring(8) drops the eight-character backend: prefix, leaving
                                // the class name; a name listed under two keys keeps whichever key
                                // is visited last.
                                backends.put(backendName, key.substring(8));
                            }
                        }
                    }
                }
                map = backends;
            }
            this.helper = map;
        }
        // A name missing from the map returns null before any reflection is attempted.
        String str = (String) ((Map) this.helper).get(name);
        if (str == null) {
            return null;
        }
        try {
            // asSubclass throws ClassCastException for a class outside CctBackendFactory, and no
            // catch below handles it, so it reaches the caller.
            return (CctBackendFactory) Class.forName(str).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + str + " is not found.", e);
            return null;
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + str + ".", e);
            return null;
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + str + ".", e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(str), e);
            return null;
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(str), e);
            return null;
        }
    }

            /**
             * Posts a task built from this holder, the payload callback and the response to the
             * object in helper's c field, so the follow-up work runs there rather than inline.
             */
            @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        ((o_2) this.helper).c.execute(new androidx.camera.core.impl.a_2(this, (Callback) this.payload, response, 10));
    }

    /**
     * Same hand-off as onResponse, with the throwable passed in place of the response.
     */
    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable th) {
        ((o_2) this.helper).c.execute(new androidx.camera.core.impl.a_2(this, (Callback) this.payload, th));
    }

    /**
     * Forwards the scope and value to the two-argument function in payload.
     */
    @Override // saver.StateSaver
    public Object apply(SaveScope scope, Object obj) {
        return  ((Function2) this.payload).invoke(scope, obj);
    }

    /**
     * Returns the spannable built by applyCustomSpan; if the holder started with a null payload
     * and no glyph was processed, this is null.
     */
    @Override // emoji.EmojiSpanCallback
    public Object getResult() {
        return (EmojiSpannable) this.payload;
    }

    /**
     * Calls A on the payload object with the view, the insets and a new z_2 constructed from
     * helper, and returns its result; a fresh z_2 is made on every call.
     */
    @Override // insets.InsetsListener
    public WindowInsetsHolder onApplyInsets(View view, WindowInsetsHolder insets) {
        return ((com.google.android.material.internal.y_2) this.payload).A(view, insets, new com.google.android.material.internal.z_2((com.google.android.material.internal.z_2) this.helper));
    }

        /**
         * Returns true in every case. Glyphs whose flags include the 4 mask are passed over
         * without a span. The spannable is created on the first span, reusing the text when it is
         * already Spannable and copying it otherwise; later calls ignore charSequence and add to
         * that same spannable. getClass() requires a non-null helper.
         */
        @Override // emoji.EmojiSpanCallback
    public boolean applyCustomSpan(CharSequence charSequence, int start, int end, EmojiGlyph glyph) {
        if ((glyph.flags & 4) > 0) {
            return true;
        }
        if (((EmojiSpannable) this.payload) == null) {
            this.payload = new EmojiSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((EmojiSpanFactory) this.helper).getClass();
        EmojiSpan emojiSpan = new EmojiSpan(glyph);
        ((EmojiSpannable) this.payload).setSpan(emojiSpan, start, end, 33);
        return true;
    }

    /**
     * kind 2 rethrows as IllegalStateException, kind 10 only logs, kind 15 drops the failure
     * silently, and any other kind rethrows with the generic message.
     */
    @Override // futures.FutureCallback
    public void onFailed(Throwable th) {
        int i = this.kind;
        if (i == 2) {
            throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", th);
        }
        if (i != 10) {
            if (i == 15) {
                return;
            }
            throw new IllegalStateException("Future should never fail. Did it get completed by GC?", th);
        }
        // For kind 10 the payload's target sets the log level: a cancellation with target 2 is
        // logged at debug, and anything else is logged as a warning naming the target.
        int target = ((ListIteratorBase) this.payload).target;
        if (target == 2 && th instanceof CancellationException) {
            DebugLog.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
        } else {
            DebugLog.warn("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + SurfaceTargets.nameOf(target), th);
        }
    }

    /**
     * Dispatches on kind like onFailed. Kind 10 forwards a SurfaceOutput to the processor in
     * helper, and kind 15 cleans up after a released capture session. Kind 2 finishes a texture
     * surface request, and every other kind releases the Surface in payload and the SurfaceTexture
     * in helper.
     */
    @Override // futures.FutureCallback
    public void onSuccess(Object obj) {
        
        int i = this.kind;
        if(i == 10){
                        SurfaceOutput surfaceOutput = (SurfaceOutput) obj;
                        // getClass() makes a null output throw before it reaches the processor.
                        surfaceOutput.getClass();
                        // A ProcessingException from provideOutput is logged and swallowed, so
                        // this callback does not fail.
                        try {
                            ((ProcessorNode) this.helper).surfaceProcessor.provideOutput(surfaceOutput);
                        } catch (ProcessingException e) {
                            DebugLog.error("DualSurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", e);
                        }

        }else if (i == 15)
        {  
    
            CameraImpl camera = (CameraImpl) this.helper;
            Void ignored = (Void) obj;
            // The session leaves the released set first, so the emptiness check below no longer
            // counts it.
            camera.releasedSessions.remove((CaptureSession) this.payload);
            // State ordinals 1 and 5 go straight to the close check. Ordinal 6, and 7 with a
            // non-zero errorCode, log the reopen message first. Every other state returns without
            // closing.
            int state = MessageFormatter.ordinal(camera.state);
            if (state != 1 && state != 5) {
                if (state != 6) {
                    if (state != 7 || ((CameraImpl) this.helper).errorCode == 0) {
                        return;
                    }
                }
                ((CameraImpl) this.helper).log("Camera reopen required. Checking if the current camera can be closed safely.", null);
            }
        
            // The device is closed only when no released session is pending, and the field is
            // nulled so a later callback skips closing it again.
            if (((CameraImpl) this.helper).releasedSessions.isEmpty() && ((CameraImpl) this.helper).cameraDevice != null) {
                ((CameraImpl) this.helper).log("closing camera", null);
                ((CameraImpl) this.helper).cameraDevice.close();
                ((CameraImpl) this.helper).cameraDevice = null;
            }

        }else if(i == 2){
                Preconditions.f("Unexpected result from SurfaceRequest. Surface was provided twice.", ((k_2) obj).a != 3);
                DebugLog.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
                ((SurfaceTexture) this.payload).release();
                a0_2 textureView = ((z_2) this.helper).a;
                if (textureView.j != null) {
                    textureView.j = null;
                }
                
        }else {

            // The Surface is released before the SurfaceTexture held in helper.
            Void ignored = (Void) obj;
            ((Surface) this.payload).release();
            ((SurfaceTexture) this.helper).release();


        }

    }

    /**
     * Removes the task source in payload from the registry in helper.
     */
    @Override // tasks.CompletionListener
    public void unregister(TaskCompletion taskCompletion) {
        ((ListenerRegistry) this.helper).taskFlags.remove((TaskCompletionSource) this.payload);
    }

    /**
     * Returns TaskUtils.forResult(null) on both paths.
     */
    @Override // tasks.SuccessHandler
    public TaskCompletion onSettings(Object obj) {
        Settings settings = (Settings) obj;
        BackgroundTask backgroundTask = (BackgroundTask) this.helper;
        // With null settings nothing is prepared or sent, and reportsHandled stays untouched.
        if (settings == null) {
            CrashLogger.defaultLogger.warn("Received null app settings at app startup. Cannot send cached reports", null);
            return TaskUtils.forResult(null);
        }
        CrashReportingTask reportingTask = (CrashReportingTask) backgroundTask.target;
        CrashReportController crashReportController = (CrashReportController) reportingTask.controller;
        // Reports are prepared before sending, and reportsHandled is completed only after
        // sendReports returns; the executor comes from payload.
        CrashReportController.prepareReports((CrashReportController) reportingTask.controller);
        crashReportController.reportSender.sendReports(null, (Executor) this.payload);
        crashReportController.reportsHandled.complete(null);
        return TaskUtils.forResult(null);
    }

    /**
     * Scans indices from fromIndex toward toIndex, excluding toIndex, one step at a time in
     * whichever direction leads there. Example: 5 to 1 visits 5, 4, 3 and 2. Parent and child
     * bounds go into helper and a() is called, first with preferredFlags, where a true result
     * returns the child at once, then with acceptableFlags, where it is remembered. Otherwise the
     * last acceptable child is returned, or null; a zero flag value skips its check, and equal
     * indices return null immediately.
     */
    public View findReferenceChild(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        j1_2 boundFlags = (j1_2) this.helper;
        k1_2 viewCallback = (k1_2) this.payload;
        int parentStart = viewCallback.b();
        int parentEnd = viewCallback.c();
        int step = toIndex > fromIndex ? 1 : -1;
        View view = null;
        while (fromIndex != toIndex) {
            View child = viewCallback.d(fromIndex);
            int childStart = viewCallback.a(child);
            int childEnd = viewCallback.e(child);
            boundFlags.b = parentStart;
            boundFlags.c = parentEnd;
            boundFlags.d = childStart;
            boundFlags.e = childEnd;
            if (preferredFlags != 0) {
                boundFlags.a = preferredFlags;
                if (boundFlags.a()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.a = acceptableFlags;
                if (boundFlags.a()) {
                    view = child;
                }
            }
            fromIndex += step;
        }
        return view;
    }

    /**
     * Loads bounds like findReferenceChild, then calls a() with the fixed value 24579 and returns
     * its result; helper's a field keeps that value afterwards.
     */
    public boolean isViewAligned(View view) {
        j1_2 boundFlags = (j1_2) this.helper;
        k1_2 viewCallback = (k1_2) this.payload;
        int parentStart = viewCallback.b();
        int parentEnd = viewCallback.c();
        int childStart = viewCallback.a(view);
        int childEnd = viewCallback.e(view);
        boundFlags.b = parentStart;
        boundFlags.c = parentEnd;
        boundFlags.d = childStart;
        boundFlags.e = childEnd;
        boundFlags.a = 24579;
        return boundFlags.a();
    }

        /**
         * Wraps the callback with executionContext in an ExecutorCaptureCallback and submits the
         * burst with helper's handler, returning the session's sequence ID.
         */
        public int captureBurst(List list, ExecutionContext executionContext, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException
    {
        ExecutorCaptureCallback wrappedCallback = new ExecutorCaptureCallback(executionContext, captureCallback);
        SessionHandler sessionHandler = (SessionHandler) this.helper;
        return ((CameraCaptureSession) this.payload).captureBurst(list, wrappedCallback, sessionHandler.handler);
    }

    /**
     * Same wrapping as captureBurst but with a plain Executor; the repeating burst replaces any
     * repeating request already on the session.
     */
    public int setRepeatingBurst(List list, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        ExecutorCaptureCallback wrappedCallback = new ExecutorCaptureCallback(executor, captureCallback);
        SessionHandler sessionHandler = (SessionHandler) this.helper;
        return ((CameraCaptureSession) this.payload).setRepeatingBurst(list, wrappedCallback, sessionHandler.handler);
    }

       /**
        * Single-request form of setRepeatingBurst, wrapping the callback with executionContext.
        */
       public int setRepeatingRequest(CaptureRequest captureRequest, ExecutionContext executionContext, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException 
    {
        ExecutorCaptureCallback wrappedCallback = new ExecutorCaptureCallback(executionContext, captureCallback);
        SessionHandler sessionHandler = (SessionHandler) this.helper;
        return ((CameraCaptureSession) this.payload).setRepeatingRequest(captureRequest, wrappedCallback, sessionHandler.handler);
    }

    /**
     * Records the requested bounds unchanged, then applies them with each edge offset by the
     * drawable's padding on that side. Example: bounds 0,0,100,100 with padding 5 on every side
     * apply 5,5,105,105.
     */
    public void setBoundsInset(int left, int top, int right, int bottom) {
        InsetBoundsDrawable drawable = (InsetBoundsDrawable) this.helper;
        drawable.requestedBounds.set(left, top, right, bottom);
        Rect rect = drawable.padding;
        InsetBoundsDrawable.applyBounds(drawable, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    /**
     * Records in one shared JSON file, keyed by project id, whether watching is on for that
     * project. An empty id is logged and nothing is written. A missing file starts from an empty
     * object, and an existing entry is overwritten; for example {"a":true} with id b and false
     * becomes {"a":true,"b":false}. A failed save is only logged.
     */
    public void setWatchingState(ProjectRef project, boolean watching) {
        FileCache fileCache = (FileCache) this.payload;
        Logger logger = (Logger) this.helper;
        if (project.getProjectId().isEmpty()) {
            logger.error("Passed in an empty string for projectId");
            return;
        }
        String str = "optly-background-watchers.json";
        try {
            String contents = fileCache.load(str);
            if (contents == null) {
                contents = "{}";
                logger.info("Creating background watchers file {}.", str);
            }
            JSONObject watchers = new JSONObject(contents);
            watchers.put(project.getProjectId(), watching);
            String json = watchers.toString();
            logger.info("Saving background watchers file {}.", str);
            if (fileCache.save(str, json)) {
                logger.info("Saved background watchers file {}.", str);
            } else {
                logger.warn("Unable to save background watchers file {}.", str);
            }
        } catch (JSONException e) {
            // A parse or put failure lands here before save, so the stored file keeps its previous
            // contents.
            logger.error("Unable to update watching state for project id", (Throwable) e);
        }
    }

}
