/*
 * Packs many small callbacks into one Function1. Each instance captures two values and a branch
 * number. invoke casts those captures and its argument to the types that branch expects, then runs
 * that branch's body. The branches cover toggle and selection forwarding, graphics-layer and
 * drawing work, composition and recomposer shutdown bookkeeping, navigation graph and option
 * setup, queries, inserts and deletes on the codes table, and lifecycle observer registration. Any
 * branch number outside 0 to 22 falls into the item-list branch. If the captures do not match what
 * the branch expects, the casts throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.content.ContentValues

import actions.ActionRowContent

import androidx.compose.material3.d2_2
import androidx.compose.material3.m3_2
import androidx.compose.material3.r1_2
import androidx.compose.material3.s4_2
import androidx.compose.material3.v2_2
import androidx.compose.runtime.i0_2
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.p2_2
import androidx.compose.runtime.q1_2
import androidx.compose.runtime.w3_2

import b1.u0_2

import app.codes.CodeDB as Code
import app.codes.CodeDatabase as CodeDaoImpl

import com.jalverex.feverpartners.v2.ui.activities.MainViewModel
import com.jalverex.feverpartners.v2.ui.activities.MainActivityV2

import commands.NavigationCommand

import effects.ClearStateOnDispose
import app.coroutines2.MultiCaseSuspendLambda as LaunchedAction

import app.onboarding.selector.SetupSelector as FifthStepRoute
import app.onboarding.selector.OrganizationSelector as FirstStepRoute
import flow.FlowStepContents
import app.onboarding.selector.SessionTypeSelector as FourthStepRoute
import app.onboarding.selector.ValidationTypeSelector as SecondStepRoute
import app.onboarding.selector.PlaceSelector as SeventhStepRoute
import app.onboarding.selector.ProfileSelector as SixthStepRoute
import app.onboarding.selector.PlanSelector as ThirdStepRoute
import app.onboarding.selector.SelectorRouteContent as TypedStepContent

import app.core.a9_2
import app.core.b9_2

import app.dispatch.ItemTypeAccessor as ItemContentTypes
import app.dispatch.ItemKeyAccessor as ItemKeys
import items.ItemRowContent
import items.ItemsState
import app.dispatch.NullKeyProvider as NoContentType

import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

import lists.ItemListModel

import nav.Navigator

import login.LoginViewModel as ActivityLifecycleObserver
import login.ViewModelDisposable as ActivityObserverDisposer

import options.SelectableOption

import r2.d1_2
import r2.f1_2

import t2.c0

import k1.c

import routes.Login as ActivityScreenRoute
import routes.Onboarding as NestedGraphRoute
import routes.Validation as StaticScreenRoute

import activitytasks.ComposableSingletons as StaticScreenContents

import app.onboarding.sessiontypes.SessionTypeState as SessionTypeOption

import settings.SettingItem

import app.compose3.LifecycleEventHandler
import app.compose3.LifecycleObserverDisposable as LifecycleObserverDisposer

/** Runs one of several lambda bodies, chosen by [branch], over the two captured values. */
class SwitchLambda(
    @JvmField val branch: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * Most branches return Unit. Branch 10 returns the matching code row or null; 13, 16 and 18
     * return disposer objects; 14 returns whatever db.u0 returns; 15 returns the block's result.
     */
    override fun invoke(p: Any?): Any? {
        when (branch) {
            0 -> {
                val onToggle = first as Function2<Any?, Any?, Unit>
                val listener = second as PlanState
                val checked = p as Boolean
                // Passes the plan held by the captured state along with the new checked value, so
                // the handler learns which plan changed and not just the boolean.
                onToggle.invoke(listener.plan, checked)
                return Unit
            }
            1 -> {
                val sheetState = first as m3_2
                val scale = second as androidx.compose.animation.core.e_2<*, *>
                val layerScope = p as f1_2
                val offset = sheetState.e.j.g()
                // Takes the low 32 bits of M0 and reads them as a Float bit pattern.
                val intBitsToFloat = Float.fromBits((layerScope.M0 and 0xffffffffL).toInt())
                // Scaling is skipped when either value is NaN or the low-half float is zero, since
                // the division below by intBitsToFloat would otherwise produce infinity or NaN.
                if (!offset.isNaN() && !intBitsToFloat.isNaN() && intBitsToFloat != 0f) {
                    // The animated value is read once and applied to both d and e, so both axes
                    // use the same factor.
                    val sbSlide = (scale.d() as Number).toFloat()
                    layerScope.d(d2_2.d(layerScope, sbSlide))
                    layerScope.e(d2_2.e(layerScope, sbSlide))
                    // Worked example: offset 20 and intBitsToFloat 100 give (20 + 100) / 100 =
                    // 1.2, which is passed to d1_2.g with 0.5f.
                    layerScope.k(d1_2.g(0.5f, (offset + intBitsToFloat) / intBitsToFloat))
                }
                return Unit
            }
            2 -> {
                val description = first as String
                val onClick = second as Function0<*>
                val receiver = p as q3.n_2
                // Applies 1f through q3.w_2.r.a and then attaches the captured description to the
                // receiver.
                q3.w_2.r.a(receiver, 1f)
                q3.z_2.d(receiver, description)
                val action = r1_2(0, onClick)
                // Registers the click callback, wrapped in r1_2, under the key q3.m_2.b, with a
                // null first argument to q3.a_2.
                receiver.m(q3.m_2.b, q3.a_2(null, action))
                return Unit
            }
            3 -> {
                val colorState = first as w3_2<r2.z_2>
                val widthState = second as w3_2<g4.h>
                val drawScope = p as t2.f_2
                // Converts the fixed width v2_2.c through the draw scope, so stroke and radius
                // below are in the same units.
                val strokeWidth = drawScope.c0(v2_2.c)
                val color = (colorState.value as r2.z_2).a
                val half = 2f
                val radius = drawScope.c0(z1.q_2.c / half)
                val halfStroke = strokeWidth / half
                // The radius is inset by half the stroke width. For example, a converted radius of
                // 20 with a 4-unit stroke draws at 18.
                t2.f_2.y(drawScope, color, radius - halfStroke, 0L, t2.j_2(strokeWidth), 108)
                // The second draw only happens when the width state is above zero. It reuses the
                // same color and subtracts the same half stroke, so width 10 with a 4-unit stroke
                // draws at 8.
                if ((widthState.value as g4.h).c.compareTo(0f) > 0) {
                    t2.f_2.y(drawScope, (colorState.value as r2.z_2).a, drawScope.c0((widthState.value as g4.h).c) - halfStroke, 0L, t2.i_2.a, 108)
                }
                return Unit
            }
            4 -> {
                val composition = first as i0_2
                val listener = second as u0_2<Any?>?
                (composition as androidx.compose.runtime.y_2).B(p)
                listener?.d(p)
                return Unit
            }
            5 -> {
                val recomposer = first as o2_2
                var cause = second as Throwable?
                var closeCause = p as Throwable?
                synchronized(recomposer.b) {
                    if (cause != null) {
                        if (closeCause != null) {
                            // A CancellationException passed as p is dropped instead of being
                            // attached. Any other close cause is added as suppressed to the
                            // captured cause.
                            if (closeCause is CancellationException) closeCause = null
                            if (closeCause != null) cause.addSuppressed(closeCause)
                        }
                    } else {
                        cause = null
                    }
                    recomposer.d = cause
                    // The state is set to ShutDown only after d holds the final cause, inside the
                    // same lock.
                    recomposer.t.k(null, p2_2.ShutDown)
                }
                return Unit
            }
            6 -> {
                val onSelect = first as Function1<SelectableOption, Unit>
                val option = second as SelectableOption
                // p is ignored here; the option was fixed when this lambda was built.
                onSelect.invoke(option)
                return Unit
            }
            7 -> {
                val onToggle = first as Function2<Any?, Any?, Unit>
                val option = second as SessionTypeOption
                val checked = p as Boolean
                // Works like branch 0 but sends the option's session type, so the handler knows
                // which type was toggled.
                onToggle.invoke(option.sessionType, checked)
                return Unit
            }
            8 -> {
                val firstAction = first as Function0<*>
                val secondAction = second as Function0<*>
                val scope = p as k1.h
                val firstRow = ActionRowContent(0, firstAction)
                // Adds two items to the scope. They differ only in the index and callback given to
                // ActionRowContent.
                scope.b(null, h2.d_2(1935717565, true, firstRow), 3)
                val secondRow = ActionRowContent(1, secondAction)
                scope.b(null, h2.d_2(1297424884, true, secondRow), 3)
                return Unit
            }
            9 -> {
                val activity = first as MainActivityV2
                val uiState = second as w3_2<*>
                val builder = p as j6.o_2
                // The login route is registered on the outer builder before the nested onboarding
                // graph.
                val activityRoute = ActivityScreenRoute.route
                val activityContent = androidx.sqlite.db.framework.a_2(activity, 1)
                l6.q_2.a(builder, activityRoute, h2.d_2(1694055682, true, activityContent))
                val graphRoute = NestedGraphRoute.route
                // The onboarding type is read once, when the graph is built. A later change in
                // uiState does not rebuild these destinations unless this lambda runs again.
                val type = (uiState.value as MainViewModel.MainState).onboardingType
                // Nested graph: start destination first, then the remaining steps.
                val startRoute = FirstStepRoute
                // The nested graph shares the outer builder's provider and is reachable as
                // graphRoute.
                val graph = j6.o_2(builder.provider, startRoute.route, graphRoute)
                // Steps one, four and six get content built from the onboarding type with indexes
                // 0, 1 and 2. The other steps use fixed content.
                l6.q_2.a(graph, startRoute.route, h2.d_2(-1071468438, true, TypedStepContent(type, 0)))
                l6.q_2.a(graph, SecondStepRoute.route, FlowStepContents.secondStep)
                l6.q_2.a(graph, ThirdStepRoute.route, FlowStepContents.thirdStep)
                l6.q_2.a(graph, FourthStepRoute.route, h2.d_2(1949003665, true, TypedStepContent(type, 1)))
                l6.q_2.a(graph, FifthStepRoute.route, FlowStepContents.fifthStep)
                l6.q_2.a(graph, SixthStepRoute.route, h2.d_2(-1858889905, true, TypedStepContent(type, 2)))
                l6.q_2.a(graph, SeventhStepRoute.route, FlowStepContents.seventhStep)
                // The nested graph is built and added before the validation route is registered on
                // the outer builder.
                builder.addDestination(graph.build())
                l6.q_2.a(builder, StaticScreenRoute.route, StaticScreenContents.content)
                return Unit
            }
            10 -> {
                val validationCode = first as String
                val dao = second as CodeDaoImpl
                val connection = p as z6.a_2
                val statement = connection.prepare("SELECT * FROM codes WHERE validation_code == ?")
                val code: Code?
                try {
                    // Binding is one-based, so 1 is the single placeholder in the query.
                    statement.bindText(1, validationCode)
                    // Each column index is resolved once by name before stepping, and the reads
                    // below reuse those indexes.
                    val idColumn = b9_2.c(statement, "id")
                    val validationCodeColumn = b9_2.c(statement, "validation_code")
                    val customerNameColumn = b9_2.c(statement, "customer_name")
                    val planNameColumn = b9_2.c(statement, "plan_name")
                    val sessionLabelColumn = b9_2.c(statement, "session_label")
                    val sessionStartColumn = b9_2.c(statement, "session_start")
                    val isValidatedColumn = b9_2.c(statement, "is_validated")
                    val validationModeColumn = b9_2.c(statement, "validation_mode")
                    val pendingToValidateColumn = b9_2.c(statement, "pending_to_validate")
                    val planIdsColumn = b9_2.c(statement, "plan_ids")
                    val validationTimeColumn = b9_2.c(statement, "validation_time")
                    val expirationDateColumn = b9_2.c(statement, "expirationDate")
                    val validatedProfileIdsColumn = b9_2.c(statement, "validated_profile_ids")
                    val pendingProfileIdsColumn = b9_2.c(statement, "pending_profile_ids_to_validate")
                    val setupIdColumn = b9_2.c(statement, "setup_id")
                    // Only the first matching row is read, so further rows with the same code are
                    // ignored. When no row matches, the result is null.
                    if (statement.step()) {
                        val id = statement.getLong(idColumn)
                        val codeValue = statement.getText(validationCodeColumn)
                        val customerName = statement.getText(customerNameColumn)
                        val planName = statement.getText(planNameColumn)
                        val sessionLabel = statement.getText(sessionLabelColumn)
                        // Nullable columns are checked with isNull before reading. The other text
                        // columns are read directly.
                        val sessionStart = if (statement.isNull(sessionStartColumn)) null else statement.getText(sessionStartColumn)
                        // Booleans are stored as integers, and any nonzero value counts as true.
                        val isValidated = statement.getLong(isValidatedColumn).toInt() != 0
                        val modeValue = statement.getLong(validationModeColumn).toInt()
                        val modeConverter = dao.validationModeConverter
                        val profileIdsConverter = dao.profileIdsConverter
                        val validationMode = modeConverter.toValidationMode(modeValue)
                        val pendingToValidate = statement.getLong(pendingToValidateColumn).toInt() != 0
                        val planIdsText = statement.getText(planIdsColumn)
                        // List and mode columns are stored as text or integers and turned back
                        // into values through the converters held by the dao.
                        val planIds = dao.planIdsConverter.toList(planIdsText)
                        val validationTime = if (statement.isNull(validationTimeColumn)) null else statement.getText(validationTimeColumn)
                        val expirationDate = if (statement.isNull(expirationDateColumn)) null else statement.getText(expirationDateColumn)
                        val validatedProfileIds = profileIdsConverter.toList(statement.getText(validatedProfileIdsColumn))
                        val pendingProfileIds = profileIdsConverter.toList(statement.getText(pendingProfileIdsColumn))
                        val setupId = if (statement.isNull(setupIdColumn)) null else statement.getText(setupIdColumn)
                        code = Code(
                            id, codeValue, customerName, planName, sessionLabel, sessionStart, isValidated,
                            validationMode, pendingToValidate, planIds, validationTime, expirationDate,
                            validatedProfileIds, pendingProfileIds, setupId,
                        )
                    } else {
                        code = null
                    }
                } finally {
                    // The statement is closed in finally, so it is released even when binding or
                    // reading throws.
                    statement.close()
                }
                return code
            }
            11 -> {
                // Only the array is used; first is not read in this branch.
                val codes = second as Array<Code?>
                val connection = p as z6.a_2
                // One prepared statement is reused for every row, and use closes it when the loop
                // ends or throws.
                connection.prepare("DELETE FROM `codes` WHERE `id` = ?").use { statement ->
                    for (code in codes) {
                        // Null entries are skipped. Each remaining code deletes by its id, and
                        // reset clears the statement so the next id can be bound.
                        if (code != null) {
                            statement.bindLong(1, code.id)
                            statement.step()
                            statement.reset()
                            // a9_2.a runs after every row that was deleted.
                            a9_2.a(connection)
                        }
                    }
                }
                return Unit
            }
            12 -> {
                val dao = first as CodeDaoImpl
                val list = second as ArrayList<Code?>
                val connection = p as z6.a_2
                val insertAdapter = dao.codeInsertAdapter
                // INSERT OR ABORT makes a conflicting row fail that statement with an error
                // instead of replacing the existing row.
                connection.prepare("INSERT OR ABORT INTO `codes` (`id`,`validation_code`,`customer_name`,`plan_name`,`session_label`,`session_start`,`is_validated`,`validation_mode`,`pending_to_validate`,`plan_ids`,`validation_time`,`expirationDate`,`validated_profile_ids`,`pending_profile_ids_to_validate`,`setup_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)").use { statement ->
                    for (code in list) {
                        if (code != null) {
                            // The adapter binds all fifteen columns in the order listed above.
                            // reset then lets the next code reuse the statement.
                            insertAdapter.bind(statement, code)
                            statement.step()
                            statement.reset()
                        }
                    }
                }
                return Unit
            }
            13 -> {
                val onStart = first as q1_2<*>
                val state = second as q1_2<*>
                (onStart.value as Function0<*>).invoke()
                // The returned disposer keeps the second state holder for when the effect leaves.
                return ClearStateOnDispose(state)
            }
            14 -> {
                val values = first as ContentValues
                val args = second as Array<Any?>
                val db = p as a7.b_2
                // Forwards both captured values to db.u0 and returns its result unchanged.
                return db.u0(values, args)
            }
            15 -> {
                val statement = first as t6.e_2.b_2
                val block = second as Function1<Any?, Any?>
                val db = p as a7.b_2
                // Compiles the stored SQL text c against the database given as p.
                val compiled = db.v(statement.c)
                val length = statement.Y.size
                // Re-applies each recorded binding by its stored type: 1 long, 2 double, 3 text, 4 blob, 5 null.
                for (index in 1 until length) {
                    when (statement.Y[index]) {
                        1 -> compiled.j(index, statement.Z[index])
                        2 -> compiled.x(index, statement.z0[index])
                        // Text and blob slots are expected to be non-null whenever their type code
                        // is set; a null there throws.
                        3 -> compiled.r(index, statement.A0[index]!!)
                        4 -> compiled.S(index, statement.B0[index]!!)
                        5 -> compiled.k(index)
                    }
                }
                // The caller's block receives the compiled statement, and its result becomes this
                // lambda's result.
                return block.invoke(compiled)
            }
            16 -> {
                val observer = first as ActivityLifecycleObserver
                val activity = second as androidx.activity.q_2
                // The observer holds the activity only weakly, so it does not keep the activity
                // alive.
                observer.activityReference = WeakReference(activity)
                activity.lifecycle.a(observer)
                // The returned disposer holds both the observer and the activity.
                return ActivityObserverDisposer(observer, activity)
            }
            17 -> {
                val onDone = first as Function0<Unit>
                val focusManager = second as p2.m_2
                onDone.invoke()
                // The callback runs before the focus manager call.
                focusManager.a()
                return Unit
            }
            18 -> {
                val owner = first as androidx.lifecycle.h0_2
                val handler = second as LifecycleEventHandler
                // Wraps the handler in a lifecycle observer and registers it with the owner's
                // lifecycle.
                val eventObserver = j6.f_2(handler, 2)
                owner.lifecycle.a(eventObserver)
                // The disposer keeps both the owner and the exact observer instance that was
                // registered.
                return LifecycleObserverDisposer(owner, eventObserver)
            }
            19 -> {
                val onChange = first as Function1<Any?, Any?>
                val item = second as SettingItem
                val booleanValue = p as Boolean
                // Only the Toggle variant is handled; any other setting item throws here.
                val toggle = item as SettingItem.Toggle
                val key = toggle.key
                val title = toggle.title
                val description = toggle.description
                val style = toggle.style
                // Builds a new Toggle that copies key, title, description and style and carries
                // the new boolean, then hands it to the callback.
                onChange.invoke(SettingItem.Toggle(key, title, description, booleanValue, style))
                return Unit
            }
            20 -> {
                val command = first as NavigationCommand
                val navigator = second as Navigator
                val navOptions = p as androidx.navigation.q_2
                // Single-top launch follows the command and is set before any pop rule.
                navOptions.launchSingleTop = command.singleTop
                if (command.clearBackStack) {
                    // Clearing the back stack pops up to the graph's start destination id, with
                    // inclusive forced to true and saveState taken from a fresh default j6.w_2.
                    navOptions.popUpTo(navigator.navController.graph.startDestinationId) {
                    inclusive = false
                    val popUpTo = j6.w_2()
                    popUpTo.inclusive = true
                    inclusive = popUpTo.inclusive
                    saveState = popUpTo.saveState }
                } else {
                    val route = command.popUpToRoute
                    if (route != null) {
                        // A blank target route is rejected with IllegalArgumentException. A null
                        // route adds no pop rule at all.
                        if (route.isBlank()) throw IllegalArgumentException("Cannot pop up to an empty route")
                        navOptions.popUpTo(route) {
                        inclusive = false
                        val popUpTo = j6.w_2()
                        // Here inclusive comes from the command, unlike the clear-back-stack case.
                        popUpTo.inclusive = command.inclusive
                        inclusive = popUpTo.inclusive
                        saveState = popUpTo.saveState }
                    }
                }
                return Unit
            }
            21 -> {
                val scope = first as pq.b0_2
                val state = second as s4_2
                val focusState = p as p2.r_2
                // Each focus change launches a new coroutine in the captured scope, passing the
                // focus state and the captured state.
                gk.e0_2.b(scope, null, LaunchedAction(focusState, state, null, 29), 3)
                return Unit
            }
            22 -> {
                val onTextChange = first as Function1<Any?, Any?>
                val textState = second as q1_2<String>
                val text = p as String
                // The state is updated before the callback runs, so the callback already sees the
                // new text through the state.
                textState.value = text
                onTextChange.invoke(text)
                return Unit
            }
            else -> {
                val model = first as ItemListModel
                val onItemClick = second as Function1<Any?, Any?>
                val scope = p as k1.h
                // Items are read from the model's current state each time this runs. The state is
                // expected to be an ItemsState.
                val items = (model.state as ItemsState).items
                val keySelector = y1.a_2(8)
                val contentType = NoContentType
                val size = items.size
                val keys = ItemKeys(keySelector, items)
                val contentTypes = ItemContentTypes(contentType, items)
                val rowContent = ItemRowContent(items, onItemClick)
                // Registers one entry per item, with keys and content types looked up by index
                // from the same list, and row content that gets the click callback.
                scope.c(size, keys, contentTypes, h2.d_2(-632812321, true, rowContent))
                return Unit
            }
        }
    }
}
