/*
 * Bundles many unrelated callback and helper roles into one class. The constructor picks a numeric
 * kind and a single target object, and each method casts target to the type it needs. onResult,
 * onFailed, get, onModeChange and onItemSelected branch on kind; the other methods assume target
 * already has the right type and throw ClassCastException if it does not. Related methods share
 * that target: the write methods append to a ByteArrayOutputStream, the people methods load an
 * AppSession identity before building JSON messages, the session methods test a PreferenceStore
 * timeout before starting a session, and the two image methods turn captured image data into a
 * ProcessedImage.
 */
package app.adapter;

import android.app.ActivityManager;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.imagecapture.r_2;
import androidx.camera.core.impl.a0_2;
import androidx.camera.core.impl.d2_2;
import androidx.camera.core.impl.p2_2;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.utils.ImageUtil$CodecFailedException;
import androidx.camera.core.l1_2;
import androidx.camera.core.r1_2;
import androidx.compose.animation.core.l0_2;
import androidx.compose.animation.core.u_2;
import androidx.compose.animation.core.v_2;
import androidx.compose.material3.z2_2;
import androidx.concurrent.futures.j_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.ka_2;
import com.google.android.gms.internal.measurement.q6_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v2_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.ime.ShowImeRunnable;
import app.ime.ViewCallback;

import app.ui.DebugLog;
import app.ui.ImageUtils;
import app.ui.Preconditions;

import app.actionbar.FeatureListener;
import app.actionbar.ToolbarPanel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.crypto.NoSuchPaddingException;

import app.crypto.EngineProvider;
import app.crypto.EngineSource;

import app.analytics.MeasurementManager;
import app.analytics.AppLogger;
import app.analytics.AppContainer;
import app.analytics.ScreenTracker;
import app.analytics.PreferenceStore;
import app.analytics.EventHandler;
import app.analytics.FeatureFlags;
import app.analytics.UploadCallback;

import app.session2.AppSession;
import app.session2.Event;
import app.session2.LazyValue;
import app.session2.Sender;

import app.logging.ApiLog;

import app.widget.ItemClickListener;
import app.widget.MenuItemListener;
import app.widget.ToolbarMenuListener;

import app.futures.ChainedFuture;
import app.futures.ResultCallback;
import app.observe.DataObserver;
import app.layout.SizeSpec;
import app.state.StateListener;
import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.values.LongSource;
import app.function.ValueConsumer;
import app.delegate.Delegate;
import app.exif.ExifReader;
import app.packet.ImageData;
import app.packet.ProcessedImage;
import app.jpeg.JpegQuirkHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiAdapter implements
        ResultCallback,
        r_2,
        d2_2,
        v_2,
        DataObserver,
        androidx.profileinstaller.d_2,
        com.google.android.gms.common.internal.b_2,
        v2_2,
        com.google.android.material.button.a_2,
        SizeSpec,
        j_2,
        StateListener,
        MenuCallback,
        LongSource,
        EngineSource,
        UploadCallback,
        ViewCallback
{

    // Selects which of the wrapped behaviours the shared methods use.
    public final int kind;
    /**
     * Holds the object every method works on; its runtime type is fixed by the constructor used,
     * so an adapter must only be called through the methods matching that type.
     */
    public final Object target;

    /**
     * Sets up the byte-writing role used by writeBytes, writeEncoded and writeInt, which all
     * append to this fresh in-memory stream.
     */
    public MultiAdapter() {
        this.kind = 23;
        this.target = new ByteArrayOutputStream();
    }

    /**
     * Builds a map from each descriptor's type to its value, while a parallel local map remembers
     * the priority of the value currently kept. A later descriptor is skipped only when its
     * priority is strictly lower, so on a tie the one iterated last wins. For example, priorities
     * 1, 3, 3 for the same type keep the value of the second 3. An empty set leaves target as an
     * empty map.
     */
    public MultiAdapter(Set set) {
        this.kind = 0;
        this.target = new HashMap<>();
        HashMap map = new HashMap<>();
        for (FieldDescriptor descriptor : (Set<FieldDescriptor>) set) {
            Class type = descriptor.type;
            int priority = descriptor.priority;
            // Keep the entry with the highest priority for each type.
            if (((HashMap) this.target).containsKey(type)) {
                Integer integer = (Integer) map.get(type);
                com.google.android.gms.common.internal.l0_2.i(integer);
                if (priority < integer.intValue()) {
                    continue;
                }
            }
            ((HashMap) this.target).put(type, descriptor.value);
            map.put(type, priority);
        }
    }

    /**
     * Generic form: the caller must pass an object whose type matches the methods it will call,
     * and a kind that selects the right branch in the methods that switch on it.
     */
    public MultiAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Wraps the quirk set in a JpegQuirkHolder, which processJpegImage later reads for its quirk
     * field.
     */
    public MultiAdapter(p2_2 quirks) {
        this.kind = 3;
        this.target = new JpegQuirkHolder(quirks);
    }

    /**
     * Creates one l0_2 per index reported by listOwner.b(), each built from the same two
     * thresholds and the position listOwner.a(i) returns for that index. get later returns these
     * by index when kind is 5.
     */
    public MultiAdapter(float velocityThreshold, float positionThreshold, u_2 listOwner) {
        this.kind = 5;
        int count = listOwner.b();
        l0_2[] arr = new l0_2[count];
        for (int i = 0; i < count; i++) {
            float position = listOwner.a(i);
            arr[i] = new l0_2(velocityThreshold, positionThreshold, position);
        }
        this.target = arr;
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, because the generic cast is
     * erased at runtime. The RuntimeException return type only lets callers write throw
     * rethrow(t); the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Stores this adapter back into the writer's a field. writeGroup and writeMessageField pass
     * writer.a to schema.d, so nested writes reach this same adapter.
     */
    public MultiAdapter(i5_2 writer) {
        this.kind = 10;
        Charset charset = a6_2.a;
        this.target = writer;
        writer.a = this;
    }

    /**
     * Encodes the image to JPEG using the crop rectangle, capturedImage.b and the rotation, then
     * reads Exif back from the encoded bytes. An encode failure becomes ImageCaptureException code
     * 1, and an Exif read failure becomes code 0. The result format is 256, the platform value of
     * ImageFormat.JPEG.
     */
    public static ProcessedImage buildCapturedImage(androidx.camera.core.imagecapture.c_2 capturedImage) throws ImageCaptureException {
        ImageData imageData = capturedImage.a;
        r1_2 imageProxy = (r1_2) imageData.getData();
        Rect rectB = imageData.getCropRect();
        byte[] bArrC;
        try {
            bArrC = ImageUtils.encodeJpeg(imageProxy, rectB, capturedImage.b, imageData.getRotationDegrees());
        } catch (ImageUtil$CodecFailedException e) {
            throw new ImageCaptureException(1, "Failed to encode the image to JPEG.", e);
        }
        androidx.camera.core.impl.utils.g_2 exifData;
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArrC);
            exifData = new androidx.camera.core.impl.utils.g_2(new ExifReader(byteArrayInputStream));
        } catch (IOException e2) {
            throw new ImageCaptureException(0, "Failed to extract Exif from YUV-generated JPEG", e2);
        }
        // The encoded JPEG already holds only the cropped area, so its size and crop rectangle
        // start at the origin with the crop's width and height.
        Size size = new Size(rectB.width(), rectB.height());
        Rect rect = new Rect(0, 0, rectB.width(), rectB.height());
        int iF = imageData.getRotationDegrees();
        Matrix matrixG = imageData.getTransform();
        RectF rectF = androidx.camera.core.impl.utils.r_2.a;
        // The transform is copied before translation so the image data's own matrix is left
        // unchanged. A crop at left 100 and top 50 shifts the copy by (-100, -50), mapping into
        // the cropped image's coordinates.
        Matrix matrix = new Matrix(matrixG);
        matrix.postTranslate(-rectB.left, -rectB.top);
        return new ProcessedImage(bArrC, exifData, 256, size, rect, iF, matrix, imageData.getCaptureResult());
    }

    /**
     * Tries the first two entries of the target array in order and returns a(messageType) from the
     * first whose d accepts the type. If neither accepts it, it throws
     * UnsupportedOperationException naming the class.
     */
    @Override
    public f3_2 a(Class messageType) {
        for (int idx = 0; idx < 2; idx++) {
            v2_2 factory = ((v2_2[]) this.target)[idx];
            if (factory.d(messageType)) {
                return factory.a(messageType);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(messageType.getName()));
    }

    @Override
    public int b() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public int c() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    /**
     * Reports true when either of the first two array entries accepts the class, the same test
     * a(Class) uses before delegating.
     */
    @Override
    public boolean d(Class cls) {
        for (int i = 0; i < 2; ++i) {
            if (((v2_2[]) this.target)[i].d(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Kind 1 ignores the result. Any other kind passes obj to the target's a; if that call throws,
     * the throwable goes to the target's b instead of propagating out of this callback.
     */
    @Override
    public void onResult(Object obj) {
        switch (this.kind) {
            case 1: {
                Void r = (Void) obj;
                break;
            }
            default: {
                androidx.concurrent.futures.i_2 completer = (androidx.concurrent.futures.i_2) this.target;
                try {
                    completer.a(obj);
                    break;
                } catch (Throwable throwable) {
                    completer.b(throwable);
                    break;
                }
            }
        }
    }

    @Override
    public void f(int i) {
        ((Delegate) target).f(i);
    }

    @Override
    public void g() {
        ((Delegate) this.target).g();
    }

    /**
     * Only kind 5 uses the index, looking it up in the array built by the threshold constructor.
     * Every other kind returns target itself whatever the index, and an index outside the array
     * throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public androidx.compose.animation.core.j0_2 get(int index) {
        switch (this.kind) {
            case 5:
                return ((l0_2[]) this.target)[index];
            default:
                return (androidx.compose.animation.core.j0_2) this.target;
        }
    }

    @Override
    public long h() {
        return ((z2_2) this.target).d;
    }

    @Override
    public int i() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    /**
     * Attaches the completer to the chain exactly once. A second call finds completer already set
     * and fails the precondition check. The returned string only describes the chain.
     */
    @Override
    public Object j(androidx.concurrent.futures.i_2 completer) {
        ChainedFuture chain = (ChainedFuture) this.target;
        Preconditions.checkState("The result can only set once!", chain.completer == null);
        chain.completer = completer;
        return "FutureChain[" + chain + "]";
    }

    @Override
    public void k() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * For kind 19, a showing overflow menu makes the panel close. Otherwise the panel opens only
     * if onPreparePanel accepts the menu, and a refusal does nothing. Other kinds forward to the
     * ActionMenuView's T0 callback, ignoring the change when that callback is null.
     */
    @Override
    public void onModeChange(MenuModel menu) {
        switch (kind) {
            case 19: {
                ToolbarPanel panel = (ToolbarPanel) target;
                Window.Callback callback = panel.windowCallback;
                if (panel.decorToolbar.toolbar.isOverflowMenuShowing()) {
                    callback.onPanelClosed(108, menu);
                    break;
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu);
                    break;
                }
                break;
            }
            default: {
                MenuCallback menuCallback = ((ActionMenuView) target).T0;
                if (menuCallback != null) {
                    menuCallback.onModeChange(menu);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Turns a profile-install result code into its name. Codes 9 and above 11 have no name and log
     * an empty string.
     */
    @Override
    public void m(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Only codes 6, 7 and 8 are logged as errors, so for those obj must be a Throwable or
        // null, or the cast fails. For every other code obj is ignored.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    @Override
    public ViewGroup.LayoutParams n() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;
        return new ViewGroup.LayoutParams(extendedFloatingActionButton.getCollapsedSize(), extendedFloatingActionButton.getCollapsedSize());
    }

    @Override
    public void o(Object obj) {
        ((ValueConsumer) this.target).accept(obj);
    }

    @Override
    public void onError(Throwable th) {
        DebugLog.e("ObserverToConsumerAdapter", "Unexpected error in Observable", th);
    }

    /**
     * Kind 19 never handles a selection. Other kinds first offer the item to the toolbar's e1. If
     * e1 does not accept it, the toolbar's g1 listener forwards it to the window callback. With no
     * ActionMenuView listener, or no g1 listener after e1 declines, the result is false.
     */
    @Override
    public boolean onItemSelected(MenuModel menu, MenuItem menuItem) {
        switch (kind) {
            case 19: {
                return false;
            }
            default: {
                ItemClickListener listener = ((ActionMenuView) target).Y0;
                boolean bOnMenuItemSelected = false;
                if (listener != null) {
                    ToolbarMenuListener menuListener = (ToolbarMenuListener) listener;
                    Toolbar toolbar = (Toolbar) menuListener.toolbar;
                    if (toolbar.e1.a(menuItem)) {
                        bOnMenuItemSelected = true;
                    } else {
                        MenuItemListener itemListener = toolbar.g1;
                        if (itemListener != null) {
                            FeatureListener featureListener = (FeatureListener) itemListener;
                            bOnMenuItemSelected = featureListener.panel.windowCallback.onMenuItemSelected(0, menuItem);
                        }
                    }
                    if (bOnMenuItemSelected) {
                        bOnMenuItemSelected = true;
                    }
                }
                return bOnMenuItemSelected;
            }
        }
    }

    @Override
    public void onUploadComplete(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((MeasurementManager) this.target).onUploadResult(str, i, th, bArr, map);
    }

    @Override
    public int r() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public Object getInstance(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((EngineProvider) this.target).getInstance(str, null);
    }

    /**
     * Wraps any write failure in an unchecked RuntimeException that keeps the original message and
     * cause.
     */
    public void writeBytes(byte[] b) {
        try {
            ((ByteArrayOutputStream) this.target).write(b);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Appends the object's encoded bytes. A failure either to encode or to write becomes a
     * RuntimeException with the same message.
     */
    public void writeEncoded(org.bouncycastle.util.c_2 encodable) {
        try {
            ((ByteArrayOutputStream) this.target).write(encodable.getEncoded());
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Locks the identity object twice in a row, which is allowed because Java monitors are
     * reentrant. It loads the identity on first use so the new id is not overwritten by a later
     * load, then saves it.
     */
    public static void identify(MultiAdapter multiAdapter, String str) {
        synchronized (((AppSession) multiAdapter.target).identity) {
            LazyValue lazyValue = ((AppSession) multiAdapter.target).identity;
            synchronized (lazyValue) {
                if (!lazyValue.loaded) {
                    lazyValue.load();
                }
                lazyValue.distinctId = str;
                lazyValue.save();
            }
        }
        // Queues an event carrying the new id and the session token as message type 4 on the
        // sender's handler.
        AppSession appSession = (AppSession) multiAdapter.target;
        Sender sender = appSession.sender;
        Event event = new Event(str, appSession.token);
        sender.getClass();
        Message messageObtain = Message.obtain();
        messageObtain.what = 4;
        messageObtain.obj = event;
        sender.handler.runMessage(messageObtain);
    }

    /**
     * Does nothing when the session is opted out. Otherwise it starts from a copy of the default
     * properties and overlays the given keys, so a key present in both takes the caller's value.
     * The merged object is sent under "$set", and JSON errors are logged rather than thrown.
     */
    public void setPeopleProperties(JSONObject jSONObject) {
        AppSession appSession = (AppSession) this.target;
        if (!appSession.isOptedOut()) {
            try {
                JSONObject jSONObject2 = new JSONObject(appSession.defaultProperties);
                Iterator<String> itKeys = jSONObject.keys();
                while (itKeys.hasNext()) {
                    String next = itKeys.next();
                    jSONObject2.put(next, jSONObject.get(next));
                }
                AppSession.sendPeopleMessage(appSession, buildMessage(jSONObject2, "$set"));
            } catch (JSONException e) {
                ApiLog.error("MixpanelAPI.API", "Exception setting people properties", e);
            }
        }
    }

    /**
     * Text editors, and any view in edit mode, take focus themselves. Other views look up whatever
     * already has focus in their window, falling back to the window's content view. The keyboard
     * is shown only if the chosen view has window focus, and showing is posted to run after the
     * current UI work. A null target does nothing.
     */
    public void focusView() {
        View view = (View) this.target;
        if (view != null) {
            View viewFindFocus;
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                viewFindFocus = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                viewFindFocus = view;
            }
            if (viewFindFocus == null) {
                viewFindFocus = view.getRootView().findViewById(android.R.id.content);
            }
            if (viewFindFocus != null && viewFindFocus.hasWindowFocus()) {
                viewFindFocus.post(new ShowImeRunnable(viewFindFocus, 0));
            }
        }
    }

    /**
     * Wraps the payload under the given key, adds the token, the current time in milliseconds and
     * metadata, and adds the identity fields. Each identity read locks the identity and loads it
     * first if it is not loaded yet.
     */
    public JSONObject buildMessage(Object jSONObject, String str) throws JSONException {
        JSONObject jSONObject2 = new JSONObject();
        LazyValue lazyValue = ((AppSession) this.target).identity;
        String distinctId;
        synchronized (lazyValue) {
            if (!lazyValue.loaded) {
                lazyValue.load();
            }
            distinctId = lazyValue.distinctId;
        }
        AppSession appSession = (AppSession) this.target;
        LazyValue lazyValue2 = appSession.identity;
        String deviceId;
        synchronized (lazyValue2) {
            if (!lazyValue2.loaded) {
                lazyValue2.load();
            }
            deviceId = lazyValue2.deviceId;
        }
        jSONObject2.put(str, jSONObject);
        jSONObject2.put("$token", appSession.token);
        jSONObject2.put("$time", System.currentTimeMillis());
        LazyValue lazyValue3 = appSession.identity;
        boolean z;
        synchronized (lazyValue3) {
            if (!lazyValue3.loaded) {
                lazyValue3.load();
            }
            z = lazyValue3.hadPersistedDistinctId;
        }
        jSONObject2.put("$had_persisted_distinct_id", z);
        // Device and distinct ids are added only when present; a non-null distinct id is written
        // under both "$distinct_id" and "$user_id".
        if (deviceId != null) {
            jSONObject2.put("$device_id", deviceId);
        }
        if (distinctId != null) {
            jSONObject2.put("$distinct_id", distinctId);
            jSONObject2.put("$user_id", distinctId);
        }
        jSONObject2.put("$mp_metadata", appSession.metadata.getMetadata(false));
        return jSONObject2;
    }

    /**
     * Asks the input method service to hide the soft keyboard for the view's window. A null target
     * does nothing.
     */
    public void hideKeyboard() {
        View view = (View) this.target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Sends a single-key "$add" message with the amount as a double, for example {"score": 2.0}.
     * Nothing is sent when opted out, and JSON errors are only logged.
     */
    public void incrementProperty(String str, double d) {
        AppSession appSession = (AppSession) this.target;
        if (!appSession.isOptedOut()) {
            HashMap map = new HashMap<>();
            map.put(str, Double.valueOf(d));
            if (!appSession.isOptedOut()) {
                JSONObject jSONObject = new JSONObject(map);
                try {
                    AppSession.sendPeopleMessage(appSession, buildMessage(jSONObject, "$add"));
                } catch (JSONException e) {
                    ApiLog.error("MixpanelAPI.API", "Exception incrementing properties", e);
                }
            }
        }
    }

    /**
     * Kind 1 closes the target; any other kind passes the failure to the target's b. Anything
     * thrown by either path is rethrown unchecked through rethrow.
     */
    @Override
    public void onFailed(Throwable th) {
        try {
            switch (this.kind) {
                case 1:
                    ((r1_2) this.target).close();
                    break;
                default:
                    ((androidx.concurrent.futures.i_2) this.target).b(th);
                    break;
            }
        } catch (Throwable undeclared_throwable) {
            throw rethrow(undeclared_throwable);
        }
    }

    /**
     * Writes the int big-endian, most significant byte first. For example, 0x01020304 appends the
     * bytes 01, 02, 03 and 04. The stream keeps only the low eight bits of each argument.
     */
    public void writeInt(int i) {
        ((ByteArrayOutputStream) target).write((byte) (i >>> 24));
        ((ByteArrayOutputStream) target).write((byte) (i >>> 16));
        ((ByteArrayOutputStream) target).write((byte) (i >>> 8));
        ((ByteArrayOutputStream) target).write((byte) i);
    }

    /**
     * getAndSet(null) under the q lock takes the pending value and clears it, so a repeated call
     * finds null and does nothing. I() runs only when the taken value differs from what F() now
     * returns.
     */
    public void flushPending() {
        l1_2 useCase = (l1_2) target;
        synchronized (useCase.q) {
            Integer num = (Integer) useCase.q.getAndSet(null);
            if (num != null) {
                if (num.intValue() != useCase.F()) {
                    useCase.I();
                }
                return;
            }
        }
    }

    /**
     * If the session has timed out as of now, a new session is marked pending. One is started at
     * once only when the process importance is 100, the platform's IMPORTANCE_FOREGROUND value.
     * Otherwise the pending flag stays set, so a later beginSessionIfNeeded starts the session.
     */
    public void checkForeground() {
        ScreenTracker screenTracker = (ScreenTracker) target;
        screenTracker.checkOnWorker();
        AppContainer appContainer = (AppContainer) screenTracker.container;
        PreferenceStore preferenceStore = appContainer.preferences;
        AppContainer.checkStore(preferenceStore);
        appContainer.clock.getClass();
        if (preferenceStore.isSessionTimedOut(System.currentTimeMillis())) {
            PreferenceStore preferenceStore2 = appContainer.preferences;
            AppContainer.checkStore(preferenceStore2);
            preferenceStore2.newSessionPending.set(true);
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            if (processInfo.importance == 100) {
                AppLogger appLogger = appContainer.logger;
                AppContainer.checkLogger(appLogger);
                appLogger.debug.log("Detected application was in foreground");
                appContainer.clock.getClass();
                startNewSession(false, System.currentTimeMillis());
            }
        }
    }

    /**
     * The timeout is checked against j before lastActivity is set to j; reversing these steps
     * would make the check always see fresh activity. A timeout marks a new session as pending
     * and, when the reset flag is on, resets the session handler. A pending session, whether new
     * or left from checkForeground, is then started with the same z and j.
     */
    public void beginSessionIfNeeded(boolean z, long j) {
        ScreenTracker screenTracker = (ScreenTracker) target;
        screenTracker.checkOnWorker();
        screenTracker.checkInitialized();
        AppContainer appContainer = (AppContainer) screenTracker.container;
        PreferenceStore preferenceStore = appContainer.preferences;
        AppContainer.checkStore(preferenceStore);
        if (preferenceStore.isSessionTimedOut(j)) {
            PreferenceStore preferenceStore2 = appContainer.preferences;
            AppContainer.checkStore(preferenceStore2);
            preferenceStore2.newSessionPending.set(true);
            ka_2.c();
            if (appContainer.config.isFlagOn(null, FeatureFlags.RESET_ON_NEW_SESSION)) {
                appContainer.getSessionHandler().resetSession();
            }
        }
        PreferenceStore preferenceStore3 = appContainer.preferences;
        AppContainer.checkStore(preferenceStore3);
        preferenceStore3.lastActivity.set(j);
        PreferenceStore preferenceStore4 = appContainer.preferences;
        AppContainer.checkStore(preferenceStore4);
        if (preferenceStore4.newSessionPending.get()) {
            startNewSession(z, j);
        }
    }

    /**
     * Does nothing while the container is disabled. The session id is j in whole seconds, so j =
     * 5,000,999 ms gives id 5,000. The id is stored as the "_sid" user property and in
     * preferences, and the pending flag is cleared. A "_s" event is then logged, with "_aib" set
     * to 1 only when its flag is on and z is true.
     */
    public void startNewSession(boolean z, long j) {
        ScreenTracker screenTracker = (ScreenTracker) target;
        screenTracker.checkOnWorker();
        AppContainer appContainer = (AppContainer) screenTracker.container;
        if (appContainer.isEnabled()) {
            PreferenceStore preferenceStore = appContainer.preferences;
            AppContainer.checkStore(preferenceStore);
            preferenceStore.lastActivity.set(j);
            appContainer.clock.getClass();
            long jElapsedRealtime = SystemClock.elapsedRealtime();
            AppLogger appLogger = appContainer.logger;
            AppContainer.checkLogger(appLogger);
            appLogger.debug.logValue(Long.valueOf(jElapsedRealtime), "Session started, time");
            Long lValueOf = Long.valueOf(j / 1000);
            EventHandler eventHandler = appContainer.events;
            AppContainer.checkHandler(eventHandler);
            eventHandler.setUserProperty(j, lValueOf, "auto", "_sid");
            PreferenceStore preferenceStore2 = appContainer.preferences;
            AppContainer.checkStore(preferenceStore2);
            preferenceStore2.sessionId.set(lValueOf);
            PreferenceStore preferenceStore3 = appContainer.preferences;
            AppContainer.checkStore(preferenceStore3);
            preferenceStore3.newSessionPending.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", lValueOf.longValue());
            if (appContainer.config.isFlagOn(null, FeatureFlags.SESSION_START_FLAG) && z) {
                bundle.putLong("_aib", 1L);
            }
            EventHandler eventHandler2 = appContainer.events;
            AppContainer.checkHandler(eventHandler2);
            eventHandler2.logEvent("auto", "_s", bundle, j);
            ((i8_2) h8_2.X.c.a()).getClass();
            // A "_ssr" event carrying the stored referrer as "_ffr" is logged only when its flag
            // is on and the referrer is non-empty; an empty one returns early.
            if (appContainer.config.isFlagOn(null, FeatureFlags.SESSION_REFERRER_EVENT)) {
                PreferenceStore preferenceStore4 = appContainer.preferences;
                AppContainer.checkStore(preferenceStore4);
                String strA = preferenceStore4.sessionReferrer.get();
                if (TextUtils.isEmpty(strA)) {
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", strA);
                EventHandler eventHandler3 = appContainer.events;
                AppContainer.checkHandler(eventHandler3);
                eventHandler3.logEvent("auto", "_ssr", bundle2, j);
            }
        }
    }

    public void writeMessage(int i, g5_2 bytes) {
        ((i5_2) target).c(i, bytes);
    }

    /**
     * Brackets the schema's output for obj between calls to i with wire types 3 and 4, the
     * start-group and end-group markers of the protocol-buffer format, all for field number i.
     */
    public void writeGroup(int i, Object obj, a7_2 schema) {
        i5_2 writer = (i5_2) this.target;
        ((i5_2) writer).i(i, 3);
        schema.d((q6_2) obj, writer.a);
        ((i5_2) writer).i(i, 4);
    }

    /**
     * The key is the field number shifted left three bits with low bits 2, the length-delimited
     * layout of the protocol-buffer format, so field 5 gives 42. The key is followed by the length
     * of obj computed with the schema, and then by the schema's output.
     */
    public void writeMessageField(int i, Object obj, a7_2 schema) {
        i5_2 writer = (i5_2) this.target;
        ((i5_2) writer).j((i << 3) | 2);
        ((i5_2) writer).j(((a5_2) ((q6_2) obj)).a(schema));
        schema.d((q6_2) obj, writer.a);
    }

    // Zigzag-encodes the value so small negative numbers stay short.
    public void writeSignedInt(int i, int i2) {
        // The key uses low bits 0, the varint layout. The zigzag mapping sends 0, -1, 1 and -2 to
        // 0, 1, 2 and 3.
        i5_2 writer = (i5_2) this.target;
        ((i5_2) writer).j(i << 3);
        ((i5_2) writer).j((i2 << 1) ^ (i2 >> 31));
    }

    /**
     * Uses the same zigzag mapping as writeSignedInt, widened to 64 bits: -1 maps to 1 and 1 maps
     * to 2.
     */
    public void writeSignedLong(int i, long j) {
        ((i5_2) target).k(i, (j >> 63) ^ (j << 1));
    }

    /**
     * Without the quirk, the whole first plane buffer is copied from its start, up to its
     * capacity. With the quirk, the bytes are checked and possibly trimmed before use. Exif must
     * already be present on the image data, and unlike buildCapturedImage the size, crop and
     * transform are passed through unchanged with the caller's format.
     */
    public ProcessedImage processJpegImage(androidx.camera.core.imagecapture.c_2 capturedImage, int format) {
        ImageData imageData = capturedImage.a;
        JpegQuirkHolder quirkHolder = (JpegQuirkHolder) this.target;
        r1_2 imageProxy = (r1_2) imageData.getData();
        IncorrectJpegMetadataQuirk incorrectJpegMetadataQuirk = quirkHolder.quirk;
        int start = 0;
        byte[] bytes;
        if (incorrectJpegMetadataQuirk != null) {
            ByteBuffer buffer = imageProxy.o()[0].e();
            int capacity = buffer.capacity();
            bytes = new byte[capacity];
            ((Buffer) buffer).rewind();
            buffer.get(bytes);
            // Both indices start at 2, past the first two bytes. The forward search therefore
            // skips a start-of-image marker at offset 0 and only finds a later one.
            int searchIndex = 2;
            int markerIndex = 2;
            // Walk the JPEG segments up to start-of-scan; if the layout is broken,
            // look for the start-of-image marker and drop everything before it.
            while (true) {
                byte marker;
                // A segment header needs four bytes: marker, type and a two-byte length. When
                // fewer remain, or no marker byte is found, the layout is treated as broken and
                // the search below runs instead.
                if (markerIndex + 4 <= capacity && (marker = bytes[markerIndex]) == -1) {
                    if (marker != -1 || bytes[markerIndex + 1] != -38) {
                        // The big-endian length counts itself but not the two marker bytes, hence
                        // the extra 2. Length bytes 0x00 0x10 at index 2 move the index to 2 + 16
                        // + 2 = 20.
                        markerIndex += ((bytes[markerIndex + 2] & 0xff) << 8 | bytes[markerIndex + 3] & 0xff) + 2;
                        continue;
                    }
                } else {
                    while (true) {
                        int next = searchIndex + 1;
                        if (next >= capacity) {
                            start = -1;
                            break;
                        }
                        if (bytes[searchIndex] == -1 && bytes[next] == -40) {
                            start = searchIndex;
                            break;
                        }
                        searchIndex = next;
                    }
                    // When no start-of-image pair exists, the loop ends with the untrimmed copy of
                    // the full capacity.
                    if (start == -1) {
                        break;
                    }
                }
                // Reached either at start-of-scan with start 0, or after finding a later
                // start-of-image. In both cases the copy runs from start up to the buffer's limit,
                // dropping bytes past the limit.
                bytes = Arrays.copyOfRange(bytes, start, buffer.limit());
                break;
            }
        } else {
            ByteBuffer buffer = imageProxy.o()[0].e();
            bytes = new byte[buffer.capacity()];
            ((Buffer) buffer).rewind();
            buffer.get(bytes);
        }
        androidx.camera.core.impl.utils.g_2 exifData = imageData.getExif();
        Objects.requireNonNull(exifData);
        Size size = imageData.getSize();
        Rect rect = imageData.getCropRect();
        int rotation = imageData.getRotationDegrees();
        Matrix matrix = imageData.getTransform();
        a0_2 captureResult = imageData.getCaptureResult();
        return new ProcessedImage(bytes, exifData, format, size, rect, rotation, matrix, captureResult);
    }
}
