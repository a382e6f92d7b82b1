/*
 * Routes one callback argument to one of many view-model, focus, text-input and data-observer
 * actions, picked by the index fixed at construction. The same receiver field holds a different
 * type for each index, and each branch casts both the argument and the receiver to the types it
 * expects, so a wrong index and receiver pair fails with ClassCastException. Most view-model
 * branches change state through compareAndSet retry loops on state flows and then call the
 * receiver's filter or selection refresh. Focus movement and key handling return a Boolean; the
 * other branches return Unit. Any index outside 0 to 21 falls through to the places-search branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.dispatch

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.viewModelScope
import app.navigationevents.NavigationEvent as ActivityAction
import app.navigation.ActivityNavigator
import app.core.ContextRunner
import app.coroutines.FailureListener
import app.navigation2.ComposeDestination
import app.focus.FocusDirection
import app.focus.FocusDirectionMapper
import app.geometry.RectConverter
import app.interaction.InteractionEmitLambda
import app.interaction.InteractionNode
import app.interactionmodel.TrackedInteraction
import app.keyinput.KeyEventHelper
import app.keyinput.KeyEventType
import app.keyinput.KeyEventWrapper
import app.model.Organization
import app.model.Place
import app.model.Plan
import app.model.Profile
import app.model.SessionType
import app.model.Setup
import navigation.NavigationHandler
import app.organization2.OrganizationSelectorViewModel
import app.organization2.SaveOrganizationSuspend
import app.places.search.PlacesSearchViewModel
import compose.ProfileSelectionViewModel
import app.onboarding.selector.PlanSelectorRoute as PlaceFollowUpRoute
import app.onboarding.selector.ProfileSelectorRoute as PlanSelectorRoute
import app.scanners.SwitchableScanner
import app.scan.CodeFormatFilter
import app.scan.ScanOption
import app.onboarding.sessiontypes.SessionTypeViewModel
import app.compose3.FeatureFlagUpdate
import app.compose3.SuspendActionLambda as SettingToggleLambda
import app.compose3.ValidationSettingsViewModel as SettingsVm
import app.compose3.SettingsActionLambda as SuspendActionLambda
import app.settingsdialog.VisibleDialog
import app.compose3.ValidationSettingsAction
import app.settings.OpenSessionTypeSelector as FifthSettingsDestination
import app.settings.OpenDestination as FirstSettingsDestination
import app.settings.OpenPlanSelector as FourthSettingsDestination
import app.settings.OpenValidationTypeSelector as SecondSettingsDestination
import app.settings.ValidationSessionHolder as SettingsNavigator
import app.settings.OpenProfileSelector as SeventhSettingsDestination
import app.settings.OpenSetupSelector as SixthSettingsDestination
import app.settings.OpenPlaceSelector as ThirdSettingsDestination
import jalverex.onboarding.state.SetupsViewModel
import app.text.TextRangeUtils
import app.textedit.CommitTextCommand
import app.textinput.KeyInputHandler
import app.textselection.PreparedSelection
import app.validation3.ValidationEvent as TrackingEvent
import yh.MixpanelTracker
import app.coroutines2.ValidationViewModel
import com.jalverex.feverpartners.R
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

/**
 * Function reference that forwards its single argument to one of several view-model and UI
 * callbacks, selected by [index].
 */
class ActionDispatcher(
    arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String,
    flags: Int, val index: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (Any?) -> Any? {
    /**
     * Casts are unchecked because the argument's type is known only per index; the result is Unit,
     * or a Boolean for focus movement and key handling.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        // Each branch casts the bound receiver itself, so an index whose receiver type differs
        // from the cast fails at the cast, before any state changes.
        when (index) {
            0 -> {
                val query = argument as String
                val receiver = this.receiver as PlansViewModel
                val stateFlow = receiver.searchHeaderState
                // Reads the current header and swaps in a new one only if nobody changed it
                // meanwhile, retrying otherwise; the place name is carried over and only the query
                // is replaced.
                while (true) {
                    val state = stateFlow.value
                    if (stateFlow.compareAndSet(state, SearchHeader(state.placeName, query))) break
                }
                // Filtering runs after the header update so it sees the new query.
                receiver.applySearchFilter()
                return Unit
            }

            1 -> {
                val plan = argument as Plan
                val receiver = this.receiver as PlansViewModel
                // Finds the first plan state with the same id and flips its checked flag.
                // Refiltering and the has-checked flag are then recomputed from the new checks.
                val iterator = receiver.plans.iterator()
                while (iterator.hasNext()) {
                    val state = iterator.next()
                    if (state.plan.id == plan.id) {
                        receiver.setPlansChecked(listOf(plan), !state.checked)
                        receiver.applySearchFilter()
                        receiver.updateHasCheckedPlans()
                        return Unit
                    }
                }
                // Reached only when no plan state has the given id, so the toggle never applies
                // silently to a plan that is not listed.
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }

            2 -> {
                val query = argument as String
                val receiver = this.receiver as ProfileSelectionViewModel
                val stateFlow = receiver.searchState
                while (true) {
                    val state = stateFlow.value
                    if (stateFlow.compareAndSet(state, state.copy(searchText = query))) break
                }
                receiver.filterProfiles()
                return Unit
            }

            3 -> {
                val profile = argument as Profile
                val receiver = this.receiver as ProfileSelectionViewModel
                val id = profile.id
                // Clicking a profile toggles its id in the selected set: present ids are removed
                // and absent ones added, and the list is then refiltered.
                if (receiver.selectedProfileIds.contains(id)) {
                    receiver.selectedProfileIds -= id
                } else {
                    receiver.selectedProfileIds += id
                }
                receiver.filterProfiles()
                return Unit
            }

            4 -> {
                val query = argument as String
                val receiver = this.receiver as SessionTypeViewModel
                val stateFlow = receiver.uiState
                // The previous text is read before the update so the new query can be compared
                // with it afterwards.
                val previous = stateFlow.value.searchText
                while (true) {
                    val state = stateFlow.value
                    if (stateFlow.compareAndSet(state, state.copy(searchText = query))) break
                }
                // An unchanged query skips all unchecking and only refreshes the selection state.
                if (query != previous) {
                    // A shorter query whose characters all appear in order in the previous one
                    // keeps the current selection.
                    if (query.length < previous.length) {
                        // Two-pointer subsequence test: with previous "coffee" and query "cfe", c,
                        // f and e are found in order, so matched ends at 3. With "cat", only c
                        // matches, so matched ends at 1.
                        var matched = 0
                        var position = 0
                        while (matched < query.length && position < previous.length) {
                            if (query[matched] == previous[position]) matched++
                            position++
                        }
                        // An empty query also passes, because matched and the query length are
                        // both zero.
                        if (matched == query.length) {
                            receiver.updateSelectionState()
                            return Unit
                        }
                    }
                    // Any other change, including a longer query, unchecks every session type
                    // before the selection state is refreshed; an empty list skips the update
                    // call.
                    val sessionTypes = receiver.sessionTypeStates.map { it.sessionType }
                    if (sessionTypes.isNotEmpty()) receiver.updateCheckedSessionTypes(sessionTypes, false)
                }
                receiver.updateSelectionState()
                return Unit
            }

            5 -> {
                val sessionType = argument as SessionType
                val receiver = this.receiver as SessionTypeViewModel
                val iterator = receiver.sessionTypeStates.iterator()
                while (iterator.hasNext()) {
                    val state = iterator.next()
                    if (state.sessionType.id == sessionType.id) {
                        receiver.updateCheckedSessionTypes(listOf(sessionType), !state.checked)
                        receiver.updateSelectionState()
                        return Unit
                    }
                }
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }

            6 -> {
                val query = argument as String
                val receiver = this.receiver as SetupsViewModel
                val stateFlow = receiver.headerState
                while (true) {
                    val state = stateFlow.value
                    if (stateFlow.compareAndSet(state, state.copy(searchText = query))) break
                }
                receiver.filterSetups()
                return Unit
            }

            7 -> {
                val setup = argument as Setup
                val receiver = this.receiver as SetupsViewModel
                val useCase = receiver.saveSetupUseCase
                // Stores the chosen setup under the "SETUP" key, registers it as a tracking super
                // property, then navigates to the next selector route, in that order.
                useCase.preferences.putValue(setup, Setup::class.java, "SETUP")
                (useCase.trackingService as MixpanelTracker).registerSuperProperties(TrackingEvent.ValidationSetup(setup))
                (receiver.composeNavigator as NavigationHandler).navigateToDeepLink(ComposeDestination(PlanSelectorRoute.route))
                return Unit
            }

            8 -> {
                val active = argument as Boolean
                val receiver = this.receiver as InteractionNode
                // Deactivation either emits on pending tracked interactions or just clears them;
                // activation only calls onActivated and leaves the set untouched.
                val interactions = receiver.activeInteractions
                if (active) {
                    receiver.onActivated()
                } else {
                    // Without an interaction source nothing is emitted, but the set is still
                    // cleared below.
                    if (receiver.interactionSource != null) {
                        val elements = interactions.elements
                        val metadata = interactions.metadata
                        // If the metadata array has fewer than two entries, lastIndex is negative
                        // and the walk is skipped.
                        val lastIndex = metadata.size - 2
                        // Walks the set's control bytes and visits every occupied slot.
                        if (lastIndex >= 0) {
                            var group = 0
                            while (true) {
                                var slots = metadata[group]
                                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Every group before the last gets 8 slots. For the last group
                                    // the difference is 0, its inverse is -1, and the shift yields
                                    // 1, so 7 slots are scanned. For example, with lastIndex 2,
                                    // group 0 gives 0 - 2 = -2, inverse 1, shift 0, so 8 slots.
                                    val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        // A slot whose low byte is below 128 is treated as
                                        // occupied. The slots value is shifted right by 8 after
                                        // each slot, so the next slot's byte comes to the bottom.
                                        if ((slots and 0xffL) < 128L) {
                                            val interaction = elements[(group shl 3) + slot] as TrackedInteraction
                                            // Each occupied interaction is emitted in its own
                                            // coroutine on the receiver's scope, so emission is
                                            // not awaited before the set is cleared.
                                            ContextRunner.launch(receiver.scope(), null, InteractionEmitLambda(receiver, interaction, null, 0), 3)
                                        }
                                        slots = slots shr 8
                                    }
                                    // A short final group means the walk reached the end and
                                    // stops.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastIndex) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                    // Cleared on every deactivation, so activations tracked before are not emitted
                    // twice.
                    interactions.clear()
                }
                return Unit
            }

            9 -> {
                val listener = argument as Function0<*>
                val listeners = (this.receiver as AndroidComposeView).P1
                // The listener is added only when not already present, so registering the same
                // callback twice does not run it twice.
                if (listeners.indexOf(listener) < 0) listeners.add(listener)
                return Unit
            }

            10 -> {
                val direction = (argument as FocusDirection).value
                val receiver = this.receiver as AndroidComposeView
                var rect: Rect? = null
                var moved = false
                // Enter and Exit are not mapped to Android directions; for them nothing is
                // searched and false is returned.
                if (direction != FocusDirection.Enter && direction != FocusDirection.Exit) {
                    val androidDirection = FocusDirectionMapper.toAndroidDirection(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    // When receiver.z() gives a rectangle, it is converted and the search starts
                    // from that rectangle instead of the focused view.
                    val focusedRect = receiver.z()
                    if (focusedRect != null) {
                        rect = RectConverter.toAndroidRect(focusedRect)
                    }
                    val finder = FocusFinder.getInstance()
                    // Without a rectangle, FocusFinder searches from the view that currently holds
                    // focus within the receiver.
                    val nextFocus: View? = if (rect == null) {
                        finder.findNextFocus(receiver, receiver.findFocus(), androidDirection)
                    } else {
                        finder.findNextFocusFromRect(receiver, rect, androidDirection)
                    }
                    if (nextFocus != null) {
                        // Focus counts as moved only if the found view accepts the request; the
                        // rectangle, possibly null, is passed along.
                        moved = FocusDirectionMapper.requestFocus(nextFocus, androidDirection, rect)
                    }
                }
                // The result is false when the direction is Enter or Exit, no next view exists, or
                // the request was refused.
                return moved
            }

            11 -> {
                val changedTableIds = argument as Set<Int>
                val receiver = this.receiver as androidx.room.a_2
                // The lock is held only while copying the values of receiver.d. Observers are then
                // notified from the copy outside the lock, so a callback cannot block other
                // holders of that lock.
                val lock = receiver.e
                lock.lock()
                val observers = try {
                    receiver.d.values.toList()
                } finally {
                    lock.unlock()
                }
                // Tracks position by hand so each matching id in observer.b picks the entry at the
                // same index in observer.c.
                for (observer in observers) {
                    val tableIds = observer.b
                    val size = tableIds.size
                    var invalidated: Set<String> = emptySet()
                    // An observer with no ids never gets a callback.
                    if (size != 0) {
                        if (size != 1) {
                            // Example: ids [4, 7, 9] with changed ids {7} add observer.c[1] only.
                            invalidated = buildSet {
                                var position = 0
                                for (tableId in tableIds) {
                                    val next = position + 1
                                    if (changedTableIds.contains(tableId)) add(observer.c[position])
                                    position = next
                                }
                            }
                        } else if (changedTableIds.contains(tableIds[0])) {
                            // With a single id, a match passes observer.d as a whole instead of
                            // building a new set.
                            invalidated = observer.d
                        }
                    }
                    // The callback runs only when at least one id matched.
                    if (invalidated.isNotEmpty()) {
                        observer.a.a(invalidated)
                    }
                }
                return Unit
            }

            12 -> {
                val event = (argument as KeyEventWrapper).nativeKeyEvent
                val receiver = this.receiver as KeyInputHandler
                val selectionState = receiver.selectionState
                val editable = receiver.editable
                var handled = true
                // Only key-down events with a printable character can produce committed text;
                // other events go to the key mapping below.
                val command: CommitTextCommand? = if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
                    val deadKeys = receiver.deadKeys
                    val unicodeChar: Int = event.unicodeChar
                    // A dead key stores its accent and commits nothing, so the same event then
                    // reaches the key-mapping path.
                    val codePoint: Int? = if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        deadKeys.pendingAccent = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        null
                    } else {
                        val accent = deadKeys.pendingAccent
                        // The pending accent is consumed by the next printable key, whether or not
                        // the two combine.
                        if (accent != null) {
                            deadKeys.pendingAccent = null
                            // When getDeadChar returns 0 the pair does not combine, and the plain
                            // character is committed without the accent.
                            val combined = KeyCharacterMap.getDeadChar(accent, unicodeChar)
                            (combined.takeIf { c -> c != 0 } ?: unicodeChar)
                        } else {
                            unicodeChar
                        }
                    }
                    if (codePoint != null) {
                        CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Printable text on a read-only field reports the event as not handled, so it can
                // be processed elsewhere.
                if (command != null) {
                    if (editable) {
                        receiver.applyCommands(listOf(command))
                        // Typing resets cachedX in the selection state after the text is applied.
                        selectionState.cachedX = null
                    } else {
                        handled = false
                    }
                } else {
                    // Only key-down events are mapped to commands; key-up and others report not
                    // handled.
                    val keyEventType = KeyEventHelper.typeOf(event)
                    if (keyEventType == KeyEventType.KeyDown) {
                        val keyCommand = receiver.keyMapping.map(event)
                        // Commands that edit text run only when the field is editable; commands
                        // that leave text alone, such as cursor moves, run even when it is not.
                        if (keyCommand != null && (!keyCommand.editsText || editable)) {
                            // Starts as consumed; the action may set it to false, and that value
                            // becomes the result.
                            val consumed = Ref.BooleanRef()
                            consumed.element = true
                            val action = androidx.compose.foundation.gestures.j_2(keyCommand, receiver, consumed, 13)
                            // The action works on a prepared copy of the current value, so nothing
                            // changes until onValueChange is called.
                            val currentValue = receiver.value
                            val prepared = PreparedSelection(currentValue, receiver.offsetMapping, receiver.state.layoutResult(), selectionState)
                            action.invoke(prepared)
                            val selectionUnchanged = TextRangeUtils.areEqual(prepared.selection, currentValue.selection)
                            val text = prepared.annotatedString
                            // onValueChange fires only when the selection or the text actually
                            // changed.
                            if (!selectionUnchanged || text != currentValue.annotatedString) {
                                val selection = prepared.selection
                                receiver.onValueChange.invoke(prepared.value.copy(annotatedString = text, selection = selection))
                            }
                            val undoManager = receiver.undoManager
                            if (undoManager != null) {
                                // The next undo snapshot is forced after every mapped command,
                                // changed or not.
                                undoManager.forceNextSnapshot = true
                            }
                            handled = consumed.element
                        } else {
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                }
                return handled
            }

            13 -> {
                // Forwards the failure unchanged to the listener and returns Unit.
                val cause = argument as Throwable
                (this.receiver as FailureListener).onFailure(cause)
                return Unit
            }

            14 -> {
                val option = argument as ScanOption
                val receiver = this.receiver as ValidationViewModel
                val stateFlow = receiver.uiStateFlow
                val current = stateFlow.value
                // Nothing happens when the chosen option is already selected. Example: with
                // scanners [A, B] and selection 0, choosing B sets selectedScanner to 1.
                if (current.scanners.indexOf(option) != current.selectedScanner) {
                    while (true) {
                        val state = stateFlow.value
                        // The index is recomputed from the fresh state on each retry, so a
                        // concurrent change to the scanner list is taken into account.
                        if (stateFlow.compareAndSet(state, state.copy(selectedScanner = state.scanners.indexOf(option)))) break
                    }
                    // A selected format filter is replaced by a copy with the same active value
                    // and false as its second argument; other options keep their entry.
                    if (option is CodeFormatFilter) {
                        while (true) {
                            val state = stateFlow.value
                            val scanners = state.scanners.toMutableList()
                            if (scanners.indexOf(option) != -1) {
                                val position = scanners.indexOf(option)
                                // The entry is replaced by a new instance, and the list copy is
                                // published only if the state is still the one read.
                                scanners[position] = CodeFormatFilter(option.active, false)
                            }
                            if (stateFlow.compareAndSet(state, state.copy(scanners = scanners))) break
                        }
                    }
                }
                return Unit
            }

            15 -> {
                val filter = argument as CodeFormatFilter
                val receiver = this.receiver as ValidationViewModel
                val stateFlow = receiver.uiStateFlow
                while (true) {
                    val state = stateFlow.value
                    val scanners = state.scanners.toMutableList()
                    if (scanners.indexOf(filter) != -1) {
                        val position = scanners.indexOf(filter)
                        val scanner = receiver.scanner
                        val switchable = if (scanner is SwitchableScanner) scanner else null
                        // The second value is taken from the scanner's isEnabled check; a scanner
                        // that is not switchable gives false.
                        val enabled = if (switchable != null) switchable.isEnabled.invoke() else false
                        scanners[position] = CodeFormatFilter(filter.active, enabled)
                    }
                    if (stateFlow.compareAndSet(state, state.copy(scanners = scanners))) break
                }
                return Unit
            }

            16 -> {
                val item = argument as ValidationSettingsAction
                val receiver = this.receiver as SettingsVm
                val navigation = receiver.settingsNavigation
                receiver.logger.log("Settings - Click on item - " + item.type())
                // Dispatches on the item type's ordinal after logging the click, so every click is
                // logged even for types that then do nothing.
                when (item.type().ordinal) {
                    0 -> (navigation as SettingsNavigator).events.post(FirstSettingsDestination)
                    1 -> (navigation as SettingsNavigator).events.post(SecondSettingsDestination)
                    2 -> (navigation as SettingsNavigator).events.post(ThirdSettingsDestination)
                    3 -> (navigation as SettingsNavigator).events.post(FourthSettingsDestination)
                    4 -> (navigation as SettingsNavigator).events.post(FifthSettingsDestination)
                    5 -> (navigation as SettingsNavigator).events.post(SixthSettingsDestination)
                    6 -> (navigation as SettingsNavigator).events.post(SeventhSettingsDestination)
                    // These two types only get the log entry.
                    7, 13 -> {}
                    8 -> {
                        ContextRunner.launch(receiver.viewModelScope, null, SuspendActionLambda(receiver, null, 3), 3)
                    }

                    9 -> {
                        ContextRunner.launch(receiver.viewModelScope, null, SuspendActionLambda(receiver, null, 2), 3)
                    }

                    10 -> {
                        val activityNavigation = receiver.activityNavigation
                        val strings = receiver.resourceGetter
                        val sendEmail = ActivityAction.SendEmail(
                            listOf(strings.getString(R.string.settings_screen__contact_email)),
                            strings.getString(R.string.settings_screen__email_subject_title),
                            "",
                        )
                        (activityNavigation as ActivityNavigator).navigate(sendEmail)
                    }

                    11 -> {
                        val dialogState = receiver.dialogState
                        while (true) {
                            val current = dialogState.value
                            if (dialogState.compareAndSet(current, VisibleDialog)) break
                        }
                    }

                    12 -> {
                        // Toggle types carry a checked value; casting any other item here fails
                        // with ClassCastException.
                        val checked = (item as ValidationSettingsAction.Toggle).checked
                        ContextRunner.launch(receiver.viewModelScope, null, FeatureFlagUpdate(receiver, checked, null, 1), 3)
                    }

                    14 -> {
                        val checked = (item as ValidationSettingsAction.Toggle).checked
                        ContextRunner.launch(receiver.viewModelScope, null, FeatureFlagUpdate(receiver, checked, null, 0), 3)
                    }

                    15 -> {
                        val checked = (item as ValidationSettingsAction.Toggle).checked
                        ContextRunner.launch(receiver.viewModelScope, null, SettingToggleLambda(receiver, checked, null, 0), 3)
                    }

                    16 -> {
                        val checked = (item as ValidationSettingsAction.Toggle).checked
                        ContextRunner.launch(receiver.viewModelScope, null, SettingToggleLambda(receiver, checked, null, 2), 3)
                    }

                    17 -> {
                        val checked = (item as ValidationSettingsAction.Toggle).checked
                        ContextRunner.launch(receiver.viewModelScope, null, SettingToggleLambda(receiver, checked, null, 1), 3)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            17 -> {
                val query = argument as String
                val receiver = this.receiver as OrganizationSelectorViewModel
                // Only stores the query; no load starts here, and later page loads read the stored
                // value.
                receiver.searchQuery.updateState(null, query)
                return Unit
            }

            18 -> {
                // Loads the requested page with the current stored query; both paging callbacks
                // behave the same.
                val page = (argument as Number).toInt()
                val receiver = this.receiver as OrganizationSelectorViewModel
                receiver.load(page, receiver.searchQuery.value)
                return Unit
            }

            19 -> {
                val organization = argument as Organization
                val receiver = this.receiver as OrganizationSelectorViewModel
                val job = receiver.saveJob
                // A new save starts only when none has run yet or the last has finished, so
                // repeated taps while saving are ignored.
                if (job == null || !job.isActive()) {
                    receiver.saveJob = ContextRunner.launch(
                        receiver.viewModelScope,
                        null,
                        SaveOrganizationSuspend(receiver, organization, null),
                        3,
                    )
                }
                return Unit
            }

            20 -> {
                val page = (argument as Number).toInt()
                val receiver = this.receiver as OrganizationSelectorViewModel
                receiver.load(page, receiver.searchQuery.value)
                return Unit
            }

            21 -> {
                val place = argument as Place
                val receiver = this.receiver as PlacesSearchViewModel
                val placePreferenceUseCase = receiver.placePreferenceUseCase
                // Stores the place under the "PLACE" key, registers its city as a tracking super
                // property, then navigates to the follow-up route.
                placePreferenceUseCase.preferences.putValue(place, Place::class.java, "PLACE")
                (placePreferenceUseCase.trackingService as MixpanelTracker).registerSuperProperties(TrackingEvent.PlanCity(place.city))
                (receiver.navigator as NavigationHandler).navigateToDeepLink(ComposeDestination(PlaceFollowUpRoute.route))
                return Unit
            }

            else -> {
                // Default branch: any unlisted index updates the places search text with the same
                // retry loop and refilters.
                val query = argument as String
                val receiver = this.receiver as PlacesSearchViewModel
                val stateFlow = receiver.headerState
                while (true) {
                    val state = stateFlow.value
                    if (stateFlow.compareAndSet(state, state.copy(searchText = query))) break
                }
                receiver.filterPlaces()
                return Unit
            }
        }
    }
}
