/*
 * Carries out key-event dispatch itself on Android versions below API 28. From 28 on,
 * dispatchUnhandledKey returns false and dispatchKeyEventCompat hands the event straight to the
 * dispatcher. dispatchKeyEventCompat walks an Activity's or Dialog's handling chain and stops at
 * the first step that consumes the event, reaching an action-bar method and a private Dialog field
 * by reflection. Each reflective lookup is cached in a static field, guarded by a flag so it is
 * tried once per process and a failed lookup stays null.
 */
package app.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.jalverex.feverpartners.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class KeyEventDispatchHelper {
    /**
     * Set after the first attempt to find Dialog's mOnKeyListener field, whether or not it was
     * found; sOnKeyListenerField stays null when it was not.
     */
    public static boolean sDialogFieldChecked = false;
    public static Method sOnMenuKeyEventMethod;
    /**
     * Does the same for sOnMenuKeyEventMethod, so a missing method is never looked up again.
     */
    public static boolean sMethodChecked;
    public static Field sOnKeyListenerField;

    /**
     * Per-view state lives in a view tag. Returns true only when a target was registered for the
     * event's key code, and a repeat call with the same KeyEvent instance returns false because
     * the manager remembers the last event in c.
     */
    public static boolean dispatchUnhandledKey(android.view.View view, KeyEvent keyEvent) {
        WeakHashMap viewsWithUnhandledKeyListeners = e5.g1_2.a;
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList unhandledKeyListeners = e5.f1_2.d;
        e5.f1_2 eventManager = (e5.f1_2) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (eventManager == null) {
            eventManager = new e5.f1_2();
            eventManager.a = null;
            eventManager.b = null;
            eventManager.c = null;
            view.setTag(R.id.tag_unhandled_key_event_manager, eventManager);
        }
        Reference reference = eventManager.c;
        if (reference == null || reference.get() != keyEvent) {
            eventManager.c = new WeakReference(keyEvent);
            if (eventManager.b == null) {
                eventManager.b = new SparseArray();
            }
            SparseArray sparseArray = eventManager.b;
            Reference targetReference = null;
            // On action 1 the key code's entry is removed from b, so later events for that code
            // find no target; other actions read the entry and leave it in place.
            if (keyEvent.getAction() == 1) {
                int indexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode());
                if (indexOfKey >= 0) {
                    targetReference = (WeakReference) sparseArray.valueAt(indexOfKey);
                    sparseArray.removeAt(indexOfKey);
                }
            }
            if (targetReference == null) {
                targetReference = (WeakReference) sparseArray.get(keyEvent.getKeyCode());
            }
            if (targetReference == null) {
                return false;
            }
            View targetView = (View) targetReference.get();
            if (targetView != null && targetView.isAttachedToWindow()) {
                ArrayList listeners = (ArrayList) targetView.getTag(R.id.tag_unhandled_key_listeners);
                if (listeners != null) {
                    int last = listeners.size() - 1;
                    if (last >= 0) {
                        // No listener implementation exists, so the listener cast always fails.
                        listeners.get(last).getClass();
                        throw new ClassCastException();
                    }
                }
            }
            // Also reached when the target view was collected, is detached or has no listener
            // list; the event is still reported as handled.
            return true;
        }
        return false;
    }

    /**
     * Returns true at the first handler that consumes the event; a null dispatcher yields false on
     * every version.
     */
    public static boolean dispatchKeyEventCompat(e5.r_2 dispatcher, android.view.View view, android.view.Window.Callback callback, KeyEvent keyEvent) {
        if (dispatcher == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return dispatcher.superDispatchKeyEvent(keyEvent);
        }
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            // onUserInteraction runs for every key event reaching an Activity, before any handler
            // sees it.
            activity.onUserInteraction();
            Window window = activity.getWindow();
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                // Only key code 82 on a window with feature 8 takes the reflective action-bar
                // path; a missing method, an invocation failure or a null result all count as not
                // handled.
                if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                    if (!sMethodChecked) {
                        try {
                            sOnMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException ignored) {
                        }
                        sMethodChecked = true;
                    }
                    boolean handled = false;
                    Method method = sOnMenuKeyEventMethod;
                    if (method != null) {
                        try {
                            Object result = method.invoke(actionBar, keyEvent);
                            if (result != null) {
                                handled = ((Boolean) result).booleanValue();
                            }
                        } catch (IllegalAccessException | InvocationTargetException ignored) {
                        }
                    }
                    if (handled) {
                        return true;
                    }
                }
            }
            if (window.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View decorView = window.getDecorView();
            // KeyEvent.dispatch is the last resort; it calls the Activity's own key callbacks,
            // with the decor view's dispatcher state when a decor view exists.
            return e5.g1_2.b(decorView, keyEvent)
                    || keyEvent.dispatch(activity, decorView != null
                            ? decorView.getKeyDispatcherState()
                            : null, activity);
        }
        if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            DialogInterface.OnKeyListener onKeyListener = null;
            if (!sDialogFieldChecked) {
                try {
                    Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
                    sOnKeyListenerField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException ignored) {
                }
                sDialogFieldChecked = true;
            }
            Field field = sOnKeyListenerField;
            if (field != null) {
                try {
                    onKeyListener = (DialogInterface.OnKeyListener) field.get(dialog);
                } catch (IllegalAccessException ignored) {
                }
            }
            // The dialog's private key listener, read by reflection, gets the first chance; if the
            // field could not be read, this step is skipped.
            if (onKeyListener != null && onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                return true;
            }
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View decorView = dialogWindow.getDecorView();
            return e5.g1_2.b(decorView, keyEvent)
                    || keyEvent.dispatch(dialog, decorView != null
                            ? decorView.getKeyDispatcherState()
                            : null, dialog);
        }
        // For a callback that is neither an Activity nor a Dialog, only the given view, if any,
        // and then the dispatcher are tried.
        return (view != null && e5.g1_2.b(view, keyEvent))
                || dispatcher.superDispatchKeyEvent(keyEvent);
    }
}
