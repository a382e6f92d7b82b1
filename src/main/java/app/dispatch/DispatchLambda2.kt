/*
 * Routes one two-argument callback to one of sixteen numbered behaviours or a fallback, picked by
 * caseIndex. Most cases render a screen through a Composer passed as the first argument, using the
 * captured object as its view model or state. The remaining cases do non-UI work: computing
 * bottom-sheet anchors from a measured size, handing applied changes to a pending set or a
 * channel, merging change notifications into a shared reference, validating saved list items, and
 * locating characters or strings in text. captured and caseIndex are fixed at construction and
 * read on every invoke, so an instance always runs the same case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.z_2.q as updateChangedFlags
import androidx.compose.ui.platform.LoweredAndroidLocals as AndroidCompositionLocals_androidKt
import app.compose3.AccountSectionState
import app.context.ContextLambda
import app.events.ChangeEvent
import app.lambdas.TwoValueLambda
import activitytasks.ComposeLambda as ActivityContent
import activitytasks.ScreenViewTracker as DestinationChangeListener
import navigation.NavigationHandler
import app.places.search.PlacesSearchViewModel
import app.ui.PlaceSelectorContent as PlacesSearchScreen
import app.ui.SetupSelectorContent as SetupsScreen
import app.screens.StateCollectors
import app.core.ScannerScreen as ValidationScreen
import app.session.ValidationSessionViewModel
import app.theme.AppTheme
import app.coroutines2.ValidationViewModel
import app.views.SettingsScreen
import app.views.Validation
import com.jalverex.feverpartners.v2.ui.activities.MainActivityV2
import java.util.Arrays
import jalverex.onboarding.state.SetupsViewModel
import onboarding.ui.OnboardingScreens as OnboardingScreen
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.collectAsState
import app.compose3.AccountSession
import app.compose3.ValidationSettingsViewModel

/**
 * Implements Function2 so instances can be passed wherever a two-argument function is expected.
 * Arguments and result are untyped and each case casts them itself, so passing the wrong kind of
 * value for the chosen case throws ClassCastException.
 */
class DispatchLambda2 : Function2<Any?, Any?, Any?> {

    /**
     * Holds the object the chosen case works on, set once in the constructor. Depending on
     * caseIndex, it is a view model, sheet state, recomposer, activity, transform, holder, char
     * array or string list.
     */
    @JvmField
    val captured: Any?

    @JvmField
    val caseIndex: Int

    /**
     * Both constructors store the same two fields. caseIndex selects the branch in invoke, and any
     * value not listed there falls to the last branch.
     */
    constructor(captured: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    constructor(captured: Any?, p: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * p is usually a Composer, a changed set or a text sequence, and p2 is a flags value, size,
     * item or start index. Rendering and side-effect cases return Unit, and computing cases return
     * a Pair, a list or null.
     */
    override fun invoke(p: Any?, p2: Any?): Any? {
        when (caseIndex) {
            // Renders the plan screen through callComposable, with captured as its view model.
            0 -> {
                val screen = captured
                val composer = p as Composer
                callComposable(composer) { OnboardingScreen.PlanScreen(screen as PlansViewModel) }
                return kotlin.Unit
            }
            1 -> {
                val screen = captured as androidx.compose.material3.i1_2
                val composer = p as Composer
                screen.a(composer, updateChangedFlags(1))
                return kotlin.Unit
            }
            // Builds the anchor map for a bottom sheet and picks the value the sheet should sit
            // at. h is read from p2 and is the offset used for Hidden. Example: h = 1000 and a
            // sheet height of 800 give Hidden at 1000, PartiallyExpanded at 500 (since 800 > 500
            // and partial expansion is allowed) and Expanded at 200. A sheet 1200 high is clamped
            // to Expanded at 0.
            2 -> {
                val sheetState = captured as SheetState
                val layout = p as g4.r_2
                val h = g4.b_2.g((p2 as g4.b_2).a).toFloat()

                val anchorsConfig = y1.v_2()
                anchorsConfig.a(SheetValue.Hidden, h)
                // The lower 32 bits of the packed size hold the sheet height.
                if ((layout.a and 0xffffffffL).toInt() > h / 2 && !sheetState.skipPartiallyExpanded) {
                    anchorsConfig.a(SheetValue.PartiallyExpanded, h / 2f)
                }
                // A zero sheet height adds no Expanded anchor and also fails the PartiallyExpanded
                // test above, so only Hidden remains.
                val sheetHeight = (layout.a and 0xffffffffL).toInt()
                if (sheetHeight != 0) {
                    anchorsConfig.a(SheetValue.Expanded, kotlin.math.max(0f, h - sheetHeight))
                }
                val anchors = y1.a0_2(anchorsConfig.a)
                // Keeps the current value when its anchor exists and otherwise falls back.
                // PartiallyExpanded drops to Expanded, then to Hidden. Expanded drops to Hidden.
                // Hidden is always kept, because it is always added.
                val target = when (sheetState.e.h.value as SheetValue) {
                    SheetValue.Hidden -> SheetValue.Hidden
                    SheetValue.Expanded ->
                        if (anchors.a.containsKey(SheetValue.Expanded)) SheetValue.Expanded else SheetValue.Hidden
                    SheetValue.PartiallyExpanded -> when {
                        anchors.a.containsKey(SheetValue.PartiallyExpanded) ->
                            SheetValue.PartiallyExpanded
                        anchors.a.containsKey(SheetValue.Expanded) ->
                            SheetValue.Expanded
                        else -> SheetValue.Hidden
                    }
                }
                // Returns the anchors together with the value to settle on, so the caller gets
                // both from one call.
                return Pair(anchors, target)
            }
            // Handles the item p2 by its runtime type. The three type checks are independent, so
            // an item matching several types is handled by each branch in turn.
            3 -> {
                val manager = captured as androidx.compose.runtime.v2_2
                if (p2 is androidx.compose.runtime.l_2) {
                    val dispatcher = manager as h2.j_2
                    var pending = dispatcher.h
                    // The pending holder on the dispatcher is created on first use and stored
                    // back, so later items go into the same holder.
                    if (pending == null) {
                        pending = b1.j1_2.a()
                        dispatcher.h = pending
                    }
                    pending.k(p2)
                    dispatcher.f.b(p2)
                }
                if (p2 is androidx.compose.runtime.x2_2) {
                    (manager as h2.j_2).d(p2)
                }
                if (p2 is androidx.compose.runtime.m2_2) {
                    p2.d()
                }
                return kotlin.Unit
            }
            // Records applied changes for the recomposer. Under the lock on recomposer.b, and only
            // when its state compares at or above Idle, each changed element is added to
            // recomposer.g. The exception is a j2.c0_2 element whose d(1) returns false, which is
            // skipped.
            4 -> {
                val recomposer = captured as androidx.compose.runtime.o2_2
                val changed = p as Set<*>
                var continuation: kotlinx.coroutines.CancellableContinuation<kotlin.Unit>? = null
                synchronized(recomposer.b) {
                    if ((recomposer.t.value as androidx.compose.runtime.p2_2)
                            .compareTo(androidx.compose.runtime.p2_2.Idle) >= 0
                    ) {
                        val pending = recomposer.g
                        // A b2.e_2 set is walked through its backing arrays directly. Any other
                        // Set goes through its iterator and applies the same filter.
                        if (changed is b2.e_2) {
                            val scatterSet = changed.c
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var groupIndex = 0
                                // Walks the hash set's control bytes, visiting only occupied slots.
                                while (true) {
                                    var slot = metadata[groupIndex]
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        // slotCount is 8 for every group before lastIndex, where
                                        // the difference is negative and its inverse non-negative,
                                        // and 7 for the group at lastIndex. With lastIndex 2,
                                        // groups 0 and 1 read 8 slots and group 2 reads 7.
                                        val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                        for (slotIndex in 0 until slotCount) {
                                            // A low byte under 128 marks a full slot. Shifting
                                            // right by 8 after each slot brings the next slot's
                                            // byte down for the next test.
                                            if ((slot and 0xffL) < 128L) {
                                                // Group g, slot s maps to element index g*8+s, so
                                                // group 2, slot 3 reads elements[19].
                                                val element = elements[(groupIndex shl 3) + slotIndex]
                                                if (element is j2.c0_2) {
                                                    if (element.d(1)) {
                                                        pending.d(element)
                                                    }
                                                } else {
                                                    pending.d(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        // Only the final group has fewer than 8 slots, so the walk
                                        // ends after it.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break
                                    }
                                    groupIndex++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is j2.c0_2) {
                                    if (!element.d(1)) {
                                        continue
                                    }
                                }
                                pending.d(element)
                            }
                        }
                        continuation = recomposer.y()
                    }
                }
                // The continuation obtained under the lock is resumed only after the lock is
                // released, so the code it resumes does not run while recomposer.b is held.
                if (continuation != null) {
                    continuation.resumeWith(Result.success(kotlin.Unit))
                }
                return kotlin.Unit
            }
            // Forwards the whole changed set to the captured channel at most once per call. The
            // first element that is not a j2.c0_2, or whose d(4) returns true, triggers one
            // trySend and an immediate return. If no element qualifies, nothing is sent.
            5 -> {
                val channel: rq.u_2 = captured as rq.b_2
                val changed = p as Set<*>
                if (changed is b2.e_2) {
                    val scatterSet = changed.c
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        // Walks the hash set's control bytes, visiting only occupied slots.
                        while (true) {
                            var slot = metadata[groupIndex]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until slotCount) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(groupIndex shl 3) + slotIndex]
                                        if (element !is j2.c0_2) {
                                            channel.trySend(changed)
                                            return kotlin.Unit
                                        }
                                        if (element.d(4)) {
                                            channel.trySend(changed)
                                            return kotlin.Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                    return kotlin.Unit
                }
                val iterable = changed as Iterable<*>
                // An empty collection returns before iterating and sends nothing.
                if (iterable is Collection<*> && iterable.isEmpty()) {
                    return kotlin.Unit
                }
                for (element in iterable) {
                    if (element !is j2.c0_2 || element.d(4)) {
                        channel.trySend(changed)
                        return kotlin.Unit
                    }
                }
                return kotlin.Unit
            }
            // Renders the setups screen from the view model's header and UI states and wires the
            // screen's callbacks to the view model's handlers. collectAsState makes the screen
            // recompose whenever either flow emits.
            6 -> {
                val screen = captured
                val composer = p as Composer
                callComposable(composer) { (screen as SetupsViewModel).let { vm -> SetupsScreen(vm.headerState.collectAsState().value, vm.uiState.collectAsState().value, onBack = vm::onBackIconClick, onSearch = vm::onSearchTextChange, onTryAgain = vm::onTryAgainClick, onSetupClick = vm::onSetupClick) } }
                return kotlin.Unit
            }
            // Renders the scanner screen, with captured as its ValidationViewModel.
            7 -> {
                val screen = captured
                val composer = p as Composer
                callComposable(composer) { ValidationScreen(screen as ValidationViewModel) }
                return kotlin.Unit
            }
            // Builds the activity's root content: a navigation controller, its destination
            // listener, edge-to-edge window settings and the themed screen. p2 holds change flags.
            // parametersChanged is false only when the low two bits equal 2, so a value of 2 gives
            // false and 0, 1 or 3 give true.
            8 -> {
                val activity = captured as MainActivityV2
                val composer = p as Composer
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val composer2 = composer as androidx.compose.runtime.q_2
                // When P returns false, the else branch calls S and none of the setup below runs.
                if (composer2.P(changed and 1, parametersChanged)) {
                    val state = StateCollectors.collect(activity.viewModel.state, composer2)
                    val navigators = arrayOf<j6.u_2>()
                    composer2.Z(-312215566)
                    val context = composer2.j(AndroidCompositionLocals_androidKt.b) as Context
                    // inputs is an empty copy of the empty navigators array, so the controller
                    // creation receives no entries from it.
                    val inputs = Arrays.copyOf(navigators, 0)
                    val save = l6.r_2.c
                    val restore = l1.o0_2(context, 2)
                    val navController = i2.m_2.c(
                        inputs,
                        TwoValueLambda(7, save, restore),
                        ContextLambda(context, 1),
                        composer2,
                        72,
                        4,
                    ) as j6.q_2
                    composer2.q(false)
                    // The Lazy-held NavigationHandler gets the new controller each time this
                    // branch runs, so it points at the controller from the latest pass.
                    val handlerInstance = (activity.navigationHandlerDelegate as Lazy<*>).value as NavigationHandler
                    handlerInstance.navController = navController
                    val config = composer2.h(activity)
                    // The listener stored in the composer is reused unless h(activity) returns
                    // true or K returns the n_2.a value. Only in those cases is a new
                    // DestinationChangeListener built and stored with j0.
                    var listener = composer2.K()
                    if (config || listener === androidx.compose.runtime.n_2.a) {
                        listener = DestinationChangeListener(activity)
                        composer2.j0(listener)
                    }
                    navController.b(listener as j6.g_2)
                    // The window flags and transparent bar colours are reapplied on every pass
                    // through this branch.
                    val window = activity.window
                    window.decorView.systemUiVisibility = 1792
                    window.statusBarColor = android.graphics.Color.TRANSPARENT
                    window.navigationBarColor = android.graphics.Color.TRANSPARENT

                    // The activity content is wrapped in a keyed composable lambda and shown
                    // inside AppTheme. It receives the activity, the controller and the collected
                    // state.
                    AppTheme.ThemedContent(
                        null,
                        null,
                        h2.e_2.e(
                            -1943253916,
                            ActivityContent(activity, navController, state, 0),
                            composer2,
                        ),
                        composer2,
                        0x180,
                    )
                } else {
                    composer2.S()
                }
                return kotlin.Unit
            }
            // Saves a list through the captured transform, then checks every non-null item against
            // scope.X. Null items and a null registry skip the check. A rejected item throws
            // IllegalArgumentException naming its index, so for [a, null, b] with b rejected the
            // message reads item at index 2 can't be saved: b.
            9 -> {
                val transform = captured as Function2<Any?, Any?, Any?>
                val scope = p as i2.b_2
                val list = transform.invoke(scope, p2) as List<Any?>
                val size = list.size
                for (i in 0 until size) {
                    val item = list[i]
                    if (item != null) {
                        val registry = scope.X
                        if (registry != null && !registry.a(item)) {
                            throw java.lang.IllegalArgumentException(
                                "item at index $i can't be saved: $item".toString()
                            )
                        }
                    }
                }
                // Returns a fresh ArrayList copy of the list, or null when the list is empty.
                return if (list.isNotEmpty()) ArrayList(list) else null
            }
            // Merges a new set of changes into the holder's shared reference without a lock. A
            // null stored value is replaced by newItems as is. A stored Set or List has the new
            // value computed from it and newItems through the tp helpers. Any other stored value
            // goes to t_2.d with the message Unexpected notification.
            10 -> {
                val holder = captured as j2.x_2
                val newItems = p as Set<*>
                val ref = holder.b
                while (true) {
                    val current = ref.get()
                    val updated: Collection<*> = when (current) {
                        null -> newItems
                        is Set<*> ->
                            tp.b0_2.g(arrayOf<Set<*>>(current, newItems))
                        is List<*> ->
                            tp.k0_2.U(tp.a0_2.c(newItems), current as Collection<*>)
                        else ->
                            androidx.compose.runtime.t_2.d("Unexpected notification")
                    }
                    // compareAndSet is retried while the reference still holds current. Once
                    // another writer replaces the value, the outer loop recomputes updated from
                    // the new value, so that writer's change is kept.
                    do {
                        if (ref.compareAndSet(current, updated)) {
                            // holder.a is invoked only after a successful swap, and only when
                            // holder.c() returns true.
                            if (holder.c()) {
                                holder.a.invoke(ChangeEvent(holder, 12))
                            }
                            return kotlin.Unit
                        }
                    } while (ref.get() === current)
                }
            }
            // Searches from startIndex for any of the captured chars. A match returns its index
            // paired with length 1, since each match is a single char, and a negative result
            // yields null.
            11 -> {
                val chars = captured as CharArray
                val sequence = p as CharSequence
                val startIndex = p2 as Int
                val idx = oq.z_2.z(sequence, chars, startIndex, false)
                if (idx >= 0) {
                    return Pair(idx, 1)
                }
                return null
            }
            // Finds the earliest position at or after startIndex where one of the captured strings
            // passes the match test. It returns that position with the matched string's length, or
            // null when nothing matches.
            12 -> {
                val strings = captured as List<String>
                val sequence = p as CharSequence
                val startIndex = p2 as Int
                var best: Pair<Int, String>? = null
                // With a single string, the per-position loop is skipped in favour of one direct
                // search for that token.
                if (strings.size == 1) {
                    val token = tp.k0_2.X(strings) as String
                    val idx = oq.z_2.y(sequence, token, startIndex, false, 4)
                    best = if (idx >= 0) Pair(idx, token) else null
                } else {
                    // A negative startIndex is raised to 0, and the range runs up to
                    // sequence.length inclusive. With a startIndex of -3 and a length of 5,
                    // positions 0 through 5 are tried.
                    val start = if (startIndex >= 0) startIndex else 0
                    val range: IntProgression = IntRange(start, sequence.length)
                    val step = range.step
                    val last = range.last
                    var i = range.first
                    // Strings and other CharSequences use different per-position tests. Both try
                    // the strings in list order and positions in ascending order, so the lowest
                    // position wins, and at a shared position the earlier list entry wins.
                    if (sequence is String) {
                        if (step > 0 && i <= last || step < 0 && last <= i) {
                            while (true) {
                                var found: String? = null
                                for (item in strings) {
                                    if (oq.x_2.k(item, 0, false, sequence, i, item.length)) {
                                        found = item
                                        break
                                    }
                                }
                                if (found != null) {
                                    best = Pair(i, found)
                                    break
                                }
                                if (i == last) {
                                    break
                                }
                                i += step
                            }
                        }
                    } else {
                        if (step > 0 && i <= last || step < 0 && last <= i) {
                            while (true) {
                                var found: String? = null
                                for (item in strings) {
                                    if (oq.z_2.F(item, 0, sequence, i, item.length, false)) {
                                        found = item
                                        break
                                    }
                                }
                                if (found != null) {
                                    best = Pair(i, found)
                                    break
                                }
                                if (i == last) {
                                    break
                                }
                                i += step
                            }
                        }
                    }
                }
                // Only the length of the matched string is returned: a match of ab at position 4
                // becomes Pair(4, 2).
                return if (best != null) {
                    Pair(best.first, best.second.length)
                } else {
                    null
                }
            }
            // Cases 13 to 15 render screens directly with updateChangedFlags(1) instead of through
            // callComposable. Here the captured value is a ValidationSessionViewModel.
            13 -> {
                val viewModel = captured
                val composer = p as Composer
                Validation.render(viewModel as ValidationSessionViewModel, composer, updateChangedFlags(1))
                return kotlin.Unit
            }
            14 -> {
                val viewModel = captured
                val composer = p as Composer
                SettingsScreen.render(viewModel as ValidationSettingsViewModel, composer, updateChangedFlags(1))
                return kotlin.Unit
            }
            // Renders the account section from the captured AccountSectionState.
            15 -> {
                val screen = captured
                val composer = p as Composer
                AccountSession.render(screen as AccountSectionState, composer, updateChangedFlags(1))
                return kotlin.Unit
            }
            else -> {
                // Every caseIndex not matched above, including negative values, ends here. It
                // renders the places search screen from the PlacesSearchViewModel's header and UI
                // states and wires its callbacks to the view model's handlers.
                val viewModel = captured
                val composer = p as Composer
                callComposable(composer) { (viewModel as PlacesSearchViewModel).let { vm -> PlacesSearchScreen(vm.headerState.collectAsState().value, vm.uiState.collectAsState().value, onBack = vm::onBackIconClick, onRetry = vm::onTryAgainClick, onSelect = vm::onPlaceClick, onSearch = vm::onSearchTextChange, onMenuItemClick = vm::onMenuItemClick) } }
                return kotlin.Unit
            }
        }
    }
}
