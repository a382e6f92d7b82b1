/*
 * Runs one of thirty behaviors chosen by the integer kind, each taking its single argument and the
 * two captured values first and second, cast to the types that kind expects. A caller builds an
 * instance with a kind and two values, then passes it wherever a one-parameter function is needed.
 * invoke returns Unit, a Boolean, a disposal object, a back stack entry or a typeface result,
 * depending on the branch. Most branches register or tear down UI, input, navigation, lifecycle or
 * SDK tracking pieces. Kind 28 hands off to resolveFont, and any kind outside 0 to 28 runs the
 * result-cache update branch.
 */
package androidx.compose.animation.core

import activitytracking.ActivityLifecycleTracker
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.InputConnection
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.text.font.TypefaceRequest
import cutouts.CutoutHolder
import cutouts.CutoutHolderImpl
import cutouts.CutoutRects
import eventwriter.EventBatchWriter
import focusing.FocusController
import focusing.MoveDirection
import fonts.AsyncResult
import fonts.AsyncTypefaceStore
import fonts.CachedTypeface
import fonts.DefaultTypeFamily
import fonts.FontListFamily
import fonts.FontSpec
import fonts.GenericTypeFamily
import fonts.ImmutableResult
import fonts.LoadedTypeFamily
import fonts.LoadingStrategy
import fonts.PendingFontLoad
import fonts.RequestResultCache
import fonts.ResourceFontSpec
import fonts.TypefaceResolver
import fonts.TypefaceResult
import fonts.TypefaceSynthesis
import fonts.Weight
import gesturetracking.ActivityGestureTracking
import gesturetracking.LifecycleGestureTracking
import handlerdispatch.MainHandlerDispatcher
import handlerdispatch.ResumeTask
import holders.ObserverHolder
import holders.ObserverRemoval
import keyinput.KeyEventType
import keyinput.KeyEvents
import keyinput.KeyInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layoutnodes.ConnectionReference
import layoutnodes.UiNode
import lifecyclecallbacks.CallbackRegistrar
import modifiers.ModifierChain
import navhost.EntryDisposal
import navhost.LifecycleDisposal
import navhost.NavHostState
import navigator.BaseNavigator
import navigator.NavigationController
import popups.PopupDisposal
import popups.PopupPlacement
import popups.PopupWindowLayout
import sdkcontext.SdkContext
import sdkcore.SdkCore
import selection.SelectionController
import textfield.FieldState
import textfield.HandleState
import textfield.KeyMapping
import textfield.StateRegistration
import textinput.TrackedInputConnection
import uiplatform.ConfigurationCallbacks
import uiplatform.ConfigurationCallbacksRemoval
import uiplatform.FrameCallbackWrapper
import uiplatform.InputMethodSession
import uiplatform.KeyboardControllerImpl
import uiplatform.PlatformInputSession
import uiplatform.ResourceCallbacks
import uiplatform.ResourceCallbacksRemoval
import uiplatform.UiDispatcher
import uiplatform.UiFrameClock
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.util.ArrayList
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * 函数分发器
 * Function dispatcher
 *
 * @param kind 函数类型
 * Function Kind
 * @param first 第一个参数
 * The first parameter
 * @param second 第二个参数
 * The second parameter
 */
class q1_2(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    /**
     * 构造函数，初始化 q1_2
     * Constructor to initialize q1_2
     *
     * @param first 第一个函数参数
     * First function argument
     * @param second 第二个函数参数
     * Second function argument
     */
    constructor(first: Function2<*, *, *>, second: SdkContext) : this(8, first as Lambda<*>, second)

    /**
     * 调用方法，根据不同的 kind 执行不同的逻辑
     * Invoke method, execute different logic based on different kind
     *
     * @param p1 参数1
     * Parameter 1
     * @return 返回处理后的结果
     * Returns the processed result
     */
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1, first and second to fixed types, and a mismatch on a checked class
        // cast throws ClassCastException instead of being skipped. A kind must therefore always be
        // paired with the values its branch expects.
        return when (kind) {
            0 -> {
                val asset = (p1 as m_2)
                val callback = first as Function2<Any?, Any?, Any?>
                // The captured two-argument callback gets the asset's e value and the result of
                // applying second's b to the asset's f. Whatever the callback returns is dropped
                // and Unit is returned.
                callback(asset.e.value, (second as s2_2).b.invoke(asset.f))
                Unit
            }

            1 -> {
                val scope = (p1 as androidx.compose.runtime.p0_2)
                val dispatcher = (first as CoroutineScope)
                // The block built from the transition is launched in the captured scope without
                // waiting for it. The a2_2 object is what the caller receives.
                dispatcher.launch(block = z1_2(second as Transition<*>, null) as suspend CoroutineScope.() -> Unit)
                a2_2()
            }

            2 -> {
                val scope = (p1 as androidx.compose.runtime.p0_2)
                val start = (first as Transition<*>)
                val end = (second as Transition<*>)
                // end is added to start's j collection before f2_2 is built from the same pair, so
                // the addition is done by the time the caller holds the returned object.
                start.j.add(end)
                f2_2(start, end)
            }

            3 -> {
                (p1 as Number).toLong()
                // The numeric argument is only cast, and its value is never read. e is read and
                // reset to zero before the callback runs, so each amount is delivered once. For
                // example, e holding 12.5 passes 12.5 and leaves 0, and a later call sees only
                // what accumulated after this one.
                val it = (first as androidx.compose.foundation.gestures.f3_2)
                val delta = it.e
                it.e = 0f
                val callback = second as Function1<Float, Unit>
                callback(delta)
                Unit
            }

            4 -> {
                val motionEvent = (p1 as MotionEvent)
                val touchCallback = second as androidx.compose.ui.input.pointer.f0_2
                // Only ACTION_DOWN updates holder.b: a true callback result sets Dispatching and
                // false sets NotDispatching. Every other action still goes through the callback,
                // but its result is ignored and the holder's state is left as the last down event
                // set it.
                if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                    val holder = (first as androidx.compose.ui.input.pointer.e0_2)
                    val result = touchCallback.a.invoke(motionEvent)
                    holder.b = if (result as Boolean) {
                        androidx.compose.ui.input.pointer.c0_2.Dispatching
                    } else {
                        androidx.compose.ui.input.pointer.c0_2.NotDispatching
                    }
                } else {
                    touchCallback.a.invoke(motionEvent)
                }
                Unit
            }

            5 -> {
                p1 as Throwable?
                val surfaceKeeper = (first as CutoutHolder)
                // The throwable argument is cast but not read, so the captured rects are set on
                // the holder whether completion was normal or failed. The cast to CutoutHolderImpl
                // throws if the holder is any other implementation.
                val boundaries = second as CutoutRects
                (surfaceKeeper as CutoutHolderImpl).setCutoutRects(boundaries)
                Unit
            }

            6 -> {
                val sdkCore = (p1 as SdkCore)
                // The tracker is installed on the captured activity's window, together with the
                // activity and the SDK core passed in. Kinds 6 and 7 differ only in which tracking
                // class supplies the tracker.
                val factory = (first as ActivityGestureTracking).gesturesTracker
                val parentWindow = (second as Activity)
                factory.installOn(parentWindow.window, parentWindow, sdkCore)
                Unit
            }

            7 -> {
                val sdkCore = (p1 as SdkCore)
                val factory = (first as LifecycleGestureTracking).gesturesTracker
                val activity = (second as Activity)
                factory.installOn(activity.window, activity, sdkCore)
                Unit
            }

            8 -> {
                val writer = (p1 as EventBatchWriter)
                val dispatcher = first as Function2<Any?, Any?, Any?>
                val callback = second as SdkContext
                // The argument order is swapped relative to invoke: the captured SdkContext goes
                // first and the writer second. This matches the secondary constructor, which
                // always builds kind 8.
                dispatcher(callback, writer)
                Unit
            }

            9 -> {
                val scope = p1 as androidx.compose.runtime.p0_2
                val underlyingContext = first as Context
                // Registration happens on the application context, so the callbacks are tied to
                // the application rather than to a possibly short-lived context. The returned
                // removal object is given the original context, not the application one.
                val applicationContext = underlyingContext.applicationContext
                val componentCallbacks2 = second as ConfigurationCallbacks
                applicationContext.registerComponentCallbacks(componentCallbacks2)
                ConfigurationCallbacksRemoval(underlyingContext, componentCallbacks2)
            }

            // Same pattern as kind 9, applied to ResourceCallbacks instead of
            // ConfigurationCallbacks.
            10 -> {
                val s = (p1 as androidx.compose.runtime.p0_2)
                val context = first as Context
                val t = context.applicationContext
                val v = second as ResourceCallbacks
                t.registerComponentCallbacks(v)
                ResourceCallbacksRemoval(context, v)
            }

            11 -> {
                p1 as CoroutineScope
                // The coroutine scope argument is only cast. The session is built from the
                // captured request plus a q0_2 made from the platform session with kind 20.
                InputMethodSession(
                    first as PlatformTextInputMethodRequest,
                    q0_2(second as PlatformInputSession, 20)
                )
            }

            12 -> {
                p1 as Throwable?
                val inputHandler = (first as InputMethodSession)
                // All connection teardown runs while holding the session's lock, and disposed is
                // set first inside it.
                synchronized(inputHandler.lock) {
                    inputHandler.disposed = true
                    val connections = inputHandler.connections
                    val content = connections.content
                    val size = connections.size
                    for (i in 0 until size) {
                        // A reference whose get() returns null is skipped. Each live connection
                        // with a delegate has that delegate closed and then set to null, so this
                        // loop calls closeDelegate at most once per connection.
                        val coordinates =
                            (content[i] as ConnectionReference).get() as TrackedInputConnection?
                        if (coordinates != null) {
                            val job: InputConnection? = coordinates.delegate
                            if (job != null) {
                                coordinates.closeDelegate(job)
                                coordinates.delegate = null
                            }
                        }
                    }
                    // Clearing after the loop drops every reference, including cleared ones, so a
                    // repeated teardown finds no connections.
                    inputHandler.connections.clear()
                }
                // These two steps run after the lock is released: the service's active session is
                // set to null, and then platform input is stopped.
                val inputService = (second as PlatformInputSession).inputServiceState
                inputService.activeSession.set(null)
                inputService.platformInput.stopInput()
                Unit
            }

            13 -> {
                p1 as Throwable?
                val dispatcher = (first as UiDispatcher)
                val callback = second as FrameCallbackWrapper
                // Removal happens under the dispatcher's lock, the same object this branch uses to
                // guard frameCallbacks.
                synchronized(dispatcher.lock) {
                    dispatcher.frameCallbacks.remove(callback)
                }
                Unit
            }

            // The captured wrapper is removed from the clock's choreographer whatever the
            // completion cause, since the throwable is ignored.
            14 -> {
                p1 as Throwable?
                (first as UiFrameClock).choreographer.removeFrameCallback(second as FrameCallbackWrapper)
                Unit
            }

            15 -> {
                // The incoming chain comes first and second's chain is appended with then, so the
                // node ends with the incoming modifiers followed by the captured ones.
                val underlyingModifier = p1 as ModifierChain
                (first as UiNode).setModifier(underlyingModifier.then(second as ModifierChain))
                Unit
            }

            16 -> {
                val backStackEntry = (p1 as androidx.navigation.b_2)
                val navigationManager = first as BaseNavigator
                // Navigation happens only when the entry's X is non-null. A null X and a null
                // navigate result both make this branch return null.
                val destination = backStackEntry.X
                if (destination != null) {
                    val onCreateChildDestination =
                        navigationManager.navigate(
                            destination,
                            backStackEntry.a(),
                            second as androidx.navigation.p_2
                        )
                    // When navigate returns a destination equal to the current one, the existing
                    // entry is reused. Otherwise a new entry is created through the navigator's
                    // state, with arguments from calling e on the new destination with the entry's
                    // a().
                    if (onCreateChildDestination != null) {
                        if (onCreateChildDestination == destination) {
                            backStackEntry
                        } else {
                            navigationManager.state().createBackStackEntry(
                                onCreateChildDestination,
                                onCreateChildDestination.e(backStackEntry.a())
                            )
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            17 -> {
                val scope = (p1 as androidx.compose.runtime.p0_2)
                val onUpdate = first as PopupWindowLayout
                // The placement is set before updatePosition is called, so the update uses the new
                // provider.
                onUpdate.setPositionProvider(second as PopupPlacement)
                onUpdate.updatePosition()
                PopupDisposal()
            }

            18 -> {
                val scope = (p1 as androidx.compose.runtime.p0_2)
                val data = first as ObserverHolder
                val observers = data.observers
                val onAttach = second
                // second is added to the holder's observers unchecked. The returned
                // ObserverRemoval is bound to the same holder and the same object.
                observers.add(onAttach)
                ObserverRemoval(data, onAttach)
            }

            19 -> {
                val scope = (p1 as androidx.compose.runtime.p0_2)
                val hostState = first as NavHostState
                val entry = second as androidx.navigation.b_2
                // Nothing happens up front: the host state and entry are only handed to the
                // returned EntryDisposal.
                EntryDisposal(hostState, entry)
            }

            20 -> {
                // The lifecycle owner is set immediately. The returned LifecycleDisposal is built
                // without arguments, so it holds no reference to the controller.
                val key = (p1 as androidx.compose.runtime.p0_2)
                (first as NavigationController).setLifecycleOwner(second as androidx.lifecycle.h0_2)
                LifecycleDisposal()
            }

            21 -> {
                val keyEvent = (p1 as KeyInput).nativeEvent
                var handled = false
                // The event is handled only when the field's handle state is Selection, the key
                // code is 4 and the event is a key-up. In that case the selection is cleared by
                // passing null. A key-down with the same code returns false and is left to other
                // handlers.
                if ((first as FieldState).handleState() === HandleState.Selection && keyEvent.keyCode == 4) {
                    val composite = KeyEvents.type(keyEvent)
                    if (composite == KeyEventType.KeyUp) {
                        (second as SelectionController).updateSelection(null)
                        handled = true
                    }
                }
                handled
            }

            22 -> {
                val event = (p1 as KeyInput).nativeEvent
                val focusManager = (first as FocusController)
                var handled = false
                val device = event.device
                // Only a non-virtual device that reports the D-pad source qualifies. A null or
                // virtual device returns false without the key being checked.
                if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD) && !device.isVirtual) {
                    val type = KeyEvents.type(event)
                    // The event must be a key-down whose source is not exactly SOURCE_KEYBOARD.
                    // The check is equality, so a source that combines keyboard with other bits
                    // still passes.
                    if (type == KeyEventType.KeyDown && event.source != InputDevice.SOURCE_KEYBOARD) {
                        if (KeyMapping.matches(KeyEvent.KEYCODE_DPAD_UP, event)) {
                            val up = MoveDirection.Up
                            // For each direction key, the result is whatever the focus owner's f
                            // returns for that direction.
                            handled = (focusManager as FocusOwnerImpl).f(up)
                        } else if (KeyMapping.matches(KeyEvent.KEYCODE_DPAD_DOWN, event)) {
                            val down = MoveDirection.Down
                            handled = (focusManager as FocusOwnerImpl).f(down)
                        } else if (KeyMapping.matches(KeyEvent.KEYCODE_DPAD_LEFT, event)) {
                            val left = MoveDirection.Left
                            handled = (focusManager as FocusOwnerImpl).f(left)
                        } else if (KeyMapping.matches(KeyEvent.KEYCODE_DPAD_RIGHT, event)) {
                            val right = MoveDirection.Right
                            handled = (focusManager as FocusOwnerImpl).f(right)
                        } else if (KeyMapping.matches(KeyEvent.KEYCODE_DPAD_CENTER, event)) {
                            // The center key shows the keyboard if the field has a controller. It
                            // counts as handled even when there is no controller.
                            val keyboardController = (second as FieldState).keyboardController
                            if (keyboardController != null) {
                                (keyboardController as KeyboardControllerImpl).show()
                            }
                            handled = true
                        }
                    }
                }
                handled
            }

            23 -> {
                val scope = (p1 as androidx.compose.runtime.p0_2)
                val state = first as androidx.compose.runtime.q1_2
                val completion = (second as CutoutHolder)
                // This only builds and returns the StateRegistration from the captured state and
                // holder. p1 is cast and not used.
                StateRegistration(state, completion)
            }

            24 -> {
                val sdkCore = (p1 as SdkCore)
                val factory = (second as ActivityLifecycleTracker)
                val parentWindow = (first as Activity)
                // An activity whose class is assignable to f0_2 is registered through the fragment
                // tracker, and any other activity through the activity tracker. Only the chosen
                // tracker's value is read.
                if (!androidx.fragment.app.f0_2::class.java.isAssignableFrom(parentWindow.javaClass)) {
                    val strategy = factory.activityTracker.value as CallbackRegistrar
                    strategy.register(parentWindow, sdkCore)
                } else {
                    val strategy = factory.fragmentTracker.value as CallbackRegistrar
                    strategy.register(parentWindow as androidx.fragment.app.f0_2, sdkCore)
                }
                Unit
            }

            25 -> {
                p1 as Throwable?
                val handler = first as MainHandlerDispatcher
                // The pending resume task is removed from the handler whatever the completion
                // cause.
                handler.handler.removeCallbacks(second as ResumeTask)
                Unit
            }

            26 -> {
                val matchResult = p1 as MatchResult
                val input = first as kotlin.jvm.internal.f0_2
                // Per regex match, c of first is set only while it is still -1, so it keeps the
                // first match's start. c of second is overwritten every time, so it ends just past
                // the last match. For example, matches at 2..4 and 7..9 give 2 and 10. The empty
                // string is returned as each match's replacement.
                if (input.c == -1) {
                    input.c = matchResult.range.first
                }
                val output = second as kotlin.jvm.internal.f0_2
                output.c = matchResult.range.last + 1
                ""
            }

            27 -> {
                val file = (p1 as File)
                val text = (first as String)
                val charset = (second as Charset)
                // FileOutputStream truncates an existing file before writing. use closes the
                // stream even when the write throws.
                FileOutputStream(file).use { fos ->
                    kotlin.io.e_2.b(fos, text, charset)
                }
                Unit
            }

            28 -> {
                // Here p1 is the completion callback, and the returned value is a typeface result;
                // see resolveFont.
                resolveFont(p1)
            }

            else -> {
                // Both cases run under the cache's lock. A cacheable result replaces any stored
                // entry for the request, and an uncacheable one removes it, so no older result for
                // that request is left behind.
                val asyncTypefaceResult = (p1 as TypefaceResult)
                val c = first as RequestResultCache
                val lock = c.lock
                val request = second as TypefaceRequest
                synchronized(lock) {
                    if (asyncTypefaceResult.isCacheable()) {
                        c.results.put(request, asyncTypefaceResult)
                    } else {
                        c.results.remove(request)
                    }
                }
                Unit
            }
        }
    }

    /**
     * The request in second is resolved with the resolver in first. Fonts of a FontListFamily are
     * matched by exact weight and style first, then by nearest weight within the requested style,
     * and the matched fonts are tried in order until one yields a typeface. p1 goes only to a
     * PendingFontLoad, created when some async fonts are not cached yet. A null result from this
     * stage falls back to platform typefaces.
     */
    private fun resolveFont(p1: Any?): Any? {
        val onAsyncComplete = p1 as Function1<Any?, Any?>
        val resolver = first as TypefaceResolver
        val listAdapter = resolver.listAdapter
        val request = second as TypefaceRequest
        val fontLoader = resolver.fontLoader
        val createDefaultTypeface = resolver.createDefaultTypeface
        var result: Any? = null
        // Any family that is not a FontListFamily skips matching and leaves result null for the
        // platform fallback below.
        if (request.fontFamily is FontListFamily) {
            var fontList: List<*> = (request.fontFamily as FontListFamily).fonts
            val fontWeight = request.fontWeight
            val fontStyle = request.fontStyle
            // Fonts with exactly the requested weight and style
            var matched = ArrayList<Any?>(fontList.size)
            // Every list entry is cast to ResourceFontSpec, so any other font type throws here.
            for (i in 0 until fontList.size) {
                val font = fontList[i]
                val resourceFont = font as ResourceFontSpec
                if (resourceFont.weight == fontWeight && resourceFont.style == fontStyle) {
                    matched.add(font)
                }
            }
            // Narrowing to the requested style happens only if at least one font has that style.
            // Otherwise every font stays a candidate for the weight search.
            if (matched.isEmpty()) {
                // Narrow to the requested style if possible, then pick the nearest weight
                val styleMatches = ArrayList<Any?>(fontList.size)
                for (i in 0 until fontList.size) {
                    val font = fontList[i]
                    if ((font as ResourceFontSpec).style == fontStyle) {
                        styleMatches.add(font)
                    }
                }
                if (!styleMatches.isEmpty()) {
                    fontList = styleMatches
                }
                val target = fontWeight.value
                // Below Normal, the scan keeps the heaviest weight under the target and the
                // lightest above it, and stops at an exact match. Lighter is preferred. For
                // example, a target of 300 with weights 200, 100 and 500 ends with lighter 200 and
                // heavier 500, and 200 wins. Heavier is used only when nothing is lighter.
                if (fontWeight.compareTo(Weight.Normal) < 0) {
                    // Light weights prefer the closest lighter weight
                    var lighter: Weight? = null
                    var heavier: Weight? = null
                    for (i in 0 until fontList.size) {
                        val weight = (fontList[i] as ResourceFontSpec).weight
                        val value = weight.value
                        if (value < target) {
                            if (lighter == null || value > lighter.value) {
                                lighter = weight
                            }
                        } else {
                            // This is reached only when value is at least the target, so the test
                            // means equal. Both candidates become the exact weight and the scan
                            // stops early.
                            if (value <= target) {
                                lighter = weight
                                heavier = lighter
                                break
                            }
                            if (heavier == null || value < heavier.value) {
                                heavier = weight
                            }
                        }
                    }
                    if (lighter == null) {
                        lighter = heavier
                    }
                    // Every font with the chosen weight is kept, in list order. With an empty
                    // list, lighter stays null, nothing matches and matched stays empty.
                    matched = ArrayList(fontList.size)
                    for (i in 0 until fontList.size) {
                        val font = fontList[i]
                        if ((font as ResourceFontSpec).weight == lighter) {
                            matched.add(font)
                        }
                    }
                } else {
                    val medium = Weight.Medium
                    // Above Medium, the same scan runs, but the closest heavier weight wins when
                    // one exists and the lighter one is the fallback. For example, a target of 800
                    // with weights 700 and 900 picks 900.
                    if (fontWeight.compareTo(medium) > 0) {
                        // Heavy weights prefer the closest heavier weight
                        var lighter: Weight? = null
                        var heavier: Weight? = null
                        for (i in 0 until fontList.size) {
                            val weight = (fontList[i] as ResourceFontSpec).weight
                            val value = weight.value
                            if (value < target) {
                                if (lighter == null || value > lighter.value) {
                                    lighter = weight
                                }
                            } else {
                                if (value <= target) {
                                    lighter = weight
                                    heavier = lighter
                                    break
                                }
                                if (heavier == null || value < heavier.value) {
                                    heavier = weight
                                }
                            }
                        }
                        if (heavier != null) {
                            lighter = heavier
                        }
                        matched = ArrayList(fontList.size)
                        for (i in 0 until fontList.size) {
                            val font = fontList[i]
                            if ((font as ResourceFontSpec).weight == lighter) {
                                matched.add(font)
                            }
                        }
                    } else {
                        // Middle weights look at weights up to medium first
                        var lighter: Weight? = null
                        var heavier: Weight? = null
                        for (i in 0 until fontList.size) {
                            val weight = (fontList[i] as ResourceFontSpec).weight
                            // This pass skips fonts heavier than Medium. Among the rest, the
                            // closest weight at or above the target beats the closest one below
                            // it, so between a lighter font and a heavier one not above Medium,
                            // the heavier is chosen.
                            if (weight.value <= medium.value) {
                                val value = weight.value
                                if (value < target) {
                                    if (lighter == null || value > lighter.value) {
                                        lighter = weight
                                    }
                                } else {
                                    if (value <= target) {
                                        lighter = weight
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || value < heavier.value) {
                                        heavier = weight
                                    }
                                }
                            }
                        }
                        if (heavier != null) {
                            lighter = heavier
                        }
                        matched = ArrayList(fontList.size)
                        for (i in 0 until fontList.size) {
                            val font = fontList[i]
                            if ((font as ResourceFontSpec).weight == lighter) {
                                matched.add(font)
                            }
                        }
                        // This pass runs only when the first found nothing, as when every
                        // candidate is heavier than Medium or the list is empty. It looks at
                        // weights of at least Medium and again prefers the closest heavier one.
                        if (matched.isEmpty()) {
                            // Then weights from medium upwards
                            val minimum = Weight.Medium
                            var lower: Weight? = null
                            var upper: Weight? = null
                            for (i in 0 until fontList.size) {
                                val weight = (fontList[i] as ResourceFontSpec).weight
                                if (minimum == null || weight.value >= minimum.value) {
                                    val value = weight.value
                                    if (value < target) {
                                        if (lower == null || value > lower.value) {
                                            lower = weight
                                        }
                                    } else {
                                        if (value <= target) {
                                            lower = weight
                                            upper = lower
                                            break
                                        }
                                        if (upper == null || value < upper.value) {
                                            upper = weight
                                        }
                                    }
                                }
                            }
                            if (upper != null) {
                                lower = upper
                            }
                            matched = ArrayList(fontList.size)
                            for (i in 0 until fontList.size) {
                                val font = fontList[i]
                                if ((font as ResourceFontSpec).weight == lower) {
                                    matched.add(font)
                                }
                            }
                        }
                    }
                }
            }
            // Matched fonts are tried in list order. The loop ends at the first font that yields a
            // typeface, or with the default typeface once all are used up.
            val asyncCache = listAdapter.asyncCache
            val matchedCount = matched.size
            var index = 0
            var pending: MutableList<FontSpec>? = null
            while (true) {
                val loaded: Pair<List<FontSpec>?, Any?>
                if (index < matchedCount) {
                    val font = matched[index] as FontSpec
                    val strategy = font.loadingStrategy()
                    // loadingStrategy() picks the path. For 0, the font loads blocking with a
                    // default fallback. For OptionalLocal, it loads blocking but the font is
                    // skipped on failure. For Async, only the cache is read and uncached fonts are
                    // deferred. Any other value throws.
                    if (strategy != 0) {
                        if (strategy == LoadingStrategy.OptionalLocal) {
                            // The cache is read under its lock, recent entries before permanent
                            // ones. The key combines the font and the loader's cacheKey(), and the
                            // blocking load itself runs outside the lock.
                            val cached = synchronized(asyncCache.lock) {
                                val key = AsyncTypefaceStore.Key(font, fontLoader.cacheKey())
                                var entry = asyncCache.recentEntries.get(key) as CachedTypeface?
                                if (entry == null) {
                                    entry = asyncCache.permanentEntries.get(key) as CachedTypeface?
                                }
                                entry
                            }
                            val typeface: Any?
                            if (cached != null) {
                                typeface = cached.result
                            } else {
                                // Any load failure becomes null, and that outcome, null included,
                                // is passed to AsyncTypefaceStore.put.
                                typeface = runCatching { fontLoader.loadBlocking(font) }.getOrNull()
                                AsyncTypefaceStore.put(asyncCache, font, fontLoader, typeface)
                            }
                            // A font with no typeface is skipped and the next matched font is
                            // tried.
                            if (typeface == null) {
                                index++
                                continue
                            }
                            // pending carries any async fonts skipped earlier in the list. A font
                            // that loads later in the list therefore still returns with those
                            // fonts queued for asynchronous loading.
                            loaded = Pair(
                                pending,
                                TypefaceSynthesis.synthesize(
                                    request.fontSynthesis,
                                    typeface,
                                    font,
                                    request.fontWeight,
                                    request.fontStyle
                                )
                            )
                        } else {
                            if (strategy != LoadingStrategy.Async) {
                                throw IllegalStateException("Unknown font type $font")
                            }
                            val key = AsyncTypefaceStore.Key(font, fontLoader.cacheKey())
                            val entry = synchronized(asyncCache.lock) {
                                var cachedEntry = asyncCache.recentEntries.get(key) as CachedTypeface?
                                if (cachedEntry == null) {
                                    cachedEntry = asyncCache.permanentEntries.get(key) as CachedTypeface?
                                }
                                cachedEntry
                            }
                            // An uncached async font is collected into pending and the scan
                            // continues, so a later font can still supply the typeface returned
                            // now.
                            if (entry == null) {
                                // Not loaded yet: remember it for the asynchronous load
                                if (pending == null) {
                                    pending = mutableListOf(font)
                                } else {
                                    pending.add(font)
                                }
                                index++
                                continue
                            }
                            // A cached null result is skipped and is not added to pending.
                            if (entry.result == null) {
                                index++
                                continue
                            }
                            loaded = Pair(
                                pending,
                                TypefaceSynthesis.synthesize(
                                    request.fontSynthesis,
                                    entry.result,
                                    font,
                                    request.fontWeight,
                                    request.fontStyle
                                )
                            )
                        }
                    } else {
                        // Strategy 0: load synchronously, falling back to the default typeface
                        val cached = synchronized(asyncCache.lock) {
                            val key = AsyncTypefaceStore.Key(font, fontLoader.cacheKey())
                            var entry = asyncCache.recentEntries.get(key) as CachedTypeface?
                            if (entry == null) {
                                entry = asyncCache.permanentEntries.get(key) as CachedTypeface?
                            }
                            entry
                        }
                        val typeface: Any?
                        if (cached != null) {
                            typeface = cached.result
                        } else {
                            // For strategy 0, a thrown Exception is replaced by the request's
                            // default typeface, and that replacement is what gets passed to the
                            // cache.
                            typeface = try {
                                fontLoader.loadBlocking(font)
                            } catch (e: Exception) {
                                createDefaultTypeface.invoke(request)
                            }
                            AsyncTypefaceStore.put(asyncCache, font, fontLoader, typeface)
                        }
                        // A null from the cache or the loader is also replaced by the default
                        // typeface. This path therefore always produces a typeface and ends the
                        // loop.
                        val resolved = typeface ?: createDefaultTypeface.invoke(request)
                        loaded = Pair(
                            pending,
                            TypefaceSynthesis.synthesize(
                                request.fontSynthesis,
                                resolved,
                                font,
                                request.fontWeight,
                                request.fontStyle
                            )
                        )
                    }
                } else {
                    // No matched font produced a typeface, so the request's default typeface is
                    // used, still paired with any pending async fonts.
                    loaded = Pair(pending, createDefaultTypeface.invoke(request))
                }
                val pendingFonts = loaded.first
                val typeface = loaded.second
                // With nothing pending, the result is immutable. Otherwise a PendingFontLoad is
                // built from the pending fonts, the fallback typeface, the request, the cache and
                // the callback p1, and a coroutine for it is launched in the adapter's scope
                // without waiting.
                if (pendingFonts == null) {
                    result = ImmutableResult(typeface)
                    break
                }
                val asyncLoader = PendingFontLoad(
                    pendingFonts,
                    typeface,
                    request,
                    listAdapter.asyncCache,
                    onAsyncComplete,
                    fontLoader
                )
                listAdapter.scope.launch(
                    block = androidx.compose.foundation.gestures.b1_2(asyncLoader, null, 20)
                        as suspend CoroutineScope.() -> Unit
                )
                // The caller gets an AsyncResult at once. onAsyncComplete is passed to the loader
                // and is not called here.
                result = AsyncResult(asyncLoader)
                break
            }
        } else {
            result = null
        }
        // This platform fallback is reached only when the family was not a FontListFamily. A null
        // or default family maps to the platform default typeface for the requested weight and
        // style, and a generic family maps to the named platform typeface.
        if (result == null) {
            val platformAdapter = (first as TypefaceResolver).platformAdapter
            val fallbackRequest = second as TypefaceRequest
            val platformTypefaces = platformAdapter.platformTypefaces
            val family = fallbackRequest.fontFamily
            val immutable: ImmutableResult?
            if (family == null || family is DefaultTypeFamily) {
                val typeface: Typeface =
                    platformTypefaces.createDefault(fallbackRequest.fontWeight, fallbackRequest.fontStyle)
                immutable = ImmutableResult(typeface)
            } else if (family is GenericTypeFamily) {
                val typeface: Typeface = platformTypefaces.createNamed(
                    fallbackRequest.fontFamily as GenericTypeFamily,
                    fallbackRequest.fontWeight,
                    fallbackRequest.fontStyle
                )
                immutable = ImmutableResult(typeface)
            } else if (family is LoadedTypeFamily) {
                // A loaded family has no typeface available here, so this cast always fails
                throw NullPointerException(
                    "null cannot be cast to non-null type androidx.compose.ui.text.platform.AndroidTypeface"
                )
            } else {
                immutable = null
            }
            // Any other family type yields no result and ends in IllegalStateException. The list
            // path always sets a non-null result, so this method never returns null.
            result = immutable ?: throw IllegalStateException(
                "Could not load font"
            )
        }
        return result
    }
}
