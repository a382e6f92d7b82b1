/*
 * Routes one invoke call to one of many unrelated behaviours, chosen by the integer key fixed at
 * construction, with the captured target cast to the type that branch expects. Each branch also
 * casts or ignores the argument on its own, so a key paired with the wrong target or argument
 * fails with ClassCastException only when invoked. The branches cover recomposer shutdown,
 * snapshot read recording, a Room query that loads pending codes, canvas drawing for a scanner
 * overlay, lazy-list item setup and several view-model or repository updates. Most branches return
 * Unit; others return a query result, a string, a Boolean or an object built for the caller. Any
 * key outside 0 to 28 renders a collection element as text and avoids printing the collection
 * inside itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.camera.core.impl.utils

import a7.WritableDatabase
import app.dispatch.SwitchLambda as JobCompletionFunction
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.WindowManager
import androidx.activity.j0_2
import androidx.activity.t_2
import androidx.activity.v_2
import androidx.activity.w_2
import androidx.compose.material3.d2_2
import androidx.compose.material3.h2_2
import androidx.compose.material3.n1_2
import androidx.compose.runtime.l1_2
import androidx.compose.runtime.m1_2
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.p0_2
import androidx.compose.runtime.p2_2
import androidx.compose.runtime.s1_2
import androidx.compose.runtime.y_2
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.p1_2
import b1.MutableIntMap
import b1.MutableValueSet
import com.jalverex.feverpartners.v2.ui.activities.MainActivityV2
import jalverex.onboarding.state.SetupsViewModel
import app.coroutine.steps.UserTrackingSync
import validation.PendingOfflineCodesProgress
import app.timeout.TimeoutConfig
import app.plans.PlanCache
import androidx.room.util.getColumnIndexOrThrow as columnIndexOf
import kotlinx.coroutines.launch
import composition.ComposableLambda
import activitytasks.EmptyRetainObserver
import activitytasks.MainActivityStartTask
import i2.EventNode
import app.timeout3.TimeoutViewModel
import j2.ObservableState
import j2.StateObserver
import androidx.compose.foundation.lazy.LazyListScope as LazyListBuilder
import app.model.Organization
import app.codes.CodeDatabase
import app.codes.CodeRecord
import o6.DatabaseHolder
import text.regex.IndexedGroups
import q2.Bounds
import q2.SizeMath
import r2.ColorValues
import r2.GraphicPaths
import r2.LayerScope
import r2.PathShapes
import r2.SolidBrush
import app.di.KeyFunctions
import app.login2.UserSessionSync
import plan.PlanRepository
import palette.PlanPalette
import ui.listing.ProfileSelectionTask
import ui.listing.ValidationWarningViewModel
import app.flags.sso.User
import app.dispatch.NullKeyProvider as DefaultContentType
import app.compose2.ItemContentFunction
import app.dispatch.ItemTypeAccessor as ItemContentTypeFunction
import app.dispatch.ItemKeyAccessor as ItemKeyFunction
import t2.DrawingScope
import events.UserEvent
import app.window.KeepScreenOnLock
import tp.CollectionBase
import app.camera3.ScannerDimens
import yh.MixpanelTracker as DefaultEventTracker
import androidx.sqlite.SQLiteConnection as SqlConnection
import validation.invalidOnlineCodes
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Single-argument function whose behaviour is selected by [key]; [target] is the captured value.
 */
class DispatchFunction(val target: Any?, val key: Int): Function1<Any?,Any?> {

    /**
     * Each caller must pass the argument type that the branch for this key casts to; nothing
     * checks this before the cast.
     */
    override fun invoke(p1: Any?): Any? {
        return when(key) {
            0 -> MappingRedirectableLiveData.c(target as MappingRedirectableLiveData<*,*>, p1)
            1 -> (target as androidx.compose.animation.core.e_2<*, *>).let { animatable ->
                val progress = (p1 as LayerScope).let { scope ->
                    val value = (animatable.d() as Number).toFloat()
                    // The scale factor is the ratio of two values that d2_2 computes from the
                    // layer scope and the animatable's current value.
                    val distance = d2_2.d(scope, value)
                    val endInclusive = d2_2.e(scope, value)
                    // Guards against division by zero: when the second value is 0 the scale is
                    // pinned to 1.0; otherwise, for example, 30 / 60 gives 0.5.
                    if (endInclusive == 0f) 1.0f else (distance / endInclusive)
                }

                // The same factor is passed to setScale, and the origin is set to the shared
                // d2_2.c value.
                p1.setScale(progress)
                p1.setOrigin(d2_2.c)
                Unit
            }
            2 -> (target as n1_2).let { dialogContext ->
                p1 as p0_2
                // The argument is only type-checked; the captured dialog context is shown first,
                // and then an h2_2 built from it is returned.
                dialogContext.show()
                h2_2(dialogContext)
            }
            3  -> (target as l1_2).let {
                // Reads the e field of the m1_2 argument and passes it to b on the target's a
                // field; the result of b becomes the return value.
                it.a.b((p1 as m1_2).e)
            }
            4 -> (target as m1_2).let { id ->
                (p1 as s1_2).b == id
            }
            5 -> {
                ((target as androidx.compose.runtime.i0_2) as y_2).e(p1)
                Unit
            }
            6 -> (target as o2_2).let { recomposer ->
                val cause = p1 as Throwable
                // A new CancellationException carries the incoming throwable as its cause, so the
                // job is cancelled with a cancellation while the original failure stays reachable.
                val cancellation = CancellationException("Recomposer effect job completed")
                cancellation.initCause(cause)
                // All reads and writes of the job, the stored cancellation and the state below
                // happen under the lock object held in b, so a concurrent caller never sees them
                // half updated.
                synchronized(recomposer.b) {
                    val job = recomposer.c
                    // With a running job, the state moves to ShuttingDown, the job receives the
                    // cancellation and a completion callback built with the original cause, and q
                    // is cleared. Without a job, the cancellation is stored in d and the state
                    // goes straight to ShutDown.
                    if (job != null) {
                        recomposer.t.k(null, p2_2.ShuttingDown)
                        job.a(cancellation)
                        recomposer.q = null
                        job.p0(JobCompletionFunction(5, recomposer, cause))
                    } else {
                        recomposer.d = cancellation
                        recomposer.t.k(null, p2_2.ShutDown)
                    }
                }
                Unit
            }
            7 -> (target as MutableValueSet).let { valueSet ->
                if (p1 is ObservableState) {
                    p1.markDependency(4)
                }
                valueSet.add(p1)
                Unit
            }
            8 -> {
                (target as CoroutineLiveData<Any?>).value = p1
                Unit
            }
            9 -> (target as SetupsViewModel).let { setupsViewModel ->
                val header = p1 as Organization
                val state = setupsViewModel.headerState
                // Compare-and-set retry loop: if another writer changes the header state between
                // the read and the write, the copy is rebuilt from the newer value, so a
                // concurrent update is not lost.
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, value.copy(organizationName = header.name))) break
                }
                Unit
            }
            // Records a UserSet event for the given user; the tracker must be a
            // DefaultEventTracker or the cast throws. Key 22 does the same for a UserSessionSync
            // target.
            10 -> (target as UserTrackingSync).let {
                val user = p1 as User
                (it.tracker as DefaultEventTracker).track(UserEvent.UserSet(user))
                Unit
            }
            11 -> (target as MainActivityV2).let { mainActivity ->
                p1 as p0_2
                val sdkInt = Build.VERSION.SDK_INT
                // Bar styling runs only above API level 28; on older levels it is skipped, but the
                // start task below is still launched.
                if (sdkInt > 28) {
                    val detectDarkMode = androidx.activity.i0_2.c
                    val statusBarStyle = j0_2(0, 0, 2, detectDarkMode)
                    val navigationBarStyle = j0_2(0, 0, 2, detectDarkMode)
                    val decorView = mainActivity.window.decorView
                    // The two style objects are built with the same arguments, and each one's d
                    // function is called with the decor view's resources; the Boolean results go
                    // to the edge-to-edge call.
                    val statusBarIsDark = statusBarStyle.d.invoke(decorView.resources) as Boolean
                    val navigationBarIsDark = navigationBarStyle.d.invoke(decorView.resources) as Boolean
                    val edgeToEdge: w_2 = if (sdkInt >= 29) v_2() else if (sdkInt >= 26) androidx.activity.u_2() else t_2()
                    edgeToEdge.a(
                        statusBarStyle,
                        navigationBarStyle,
                        mainActivity.window,
                        decorView,
                        statusBarIsDark,
                        navigationBarIsDark
                    )
                }
                val viewModel = mainActivity.viewModel
                // The start task is launched on the coroutine scope obtained for the view model,
                // and each call returns a new EmptyRetainObserver.
                p1_2.a(viewModel).launch(block = MainActivityStartTask(viewModel, null, 0))
                EmptyRetainObserver()
            }
            12 -> (target as EventNode).let {
                // When no handler is set, the event counts as handled and true is returned.
                it.handler?.handle(p1) ?: true
            }
            13 -> (target as TimeoutViewModel).let {
                val configuration = p1 as TimeoutConfig
                // Only the validation setting is copied; the other fields of the network timeout
                // configuration stay as they were.
                it.networkTimeoutConfiguration.validation = configuration.validation
                Unit
            }
            14 -> (target as StateObserver).let { observer ->
                synchronized(observer.lock) {
                    // Both !! assertions require a current map and a current scope; calling this
                    // outside an active observation throws NullPointerException.
                    val scopeMap = observer.currentMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentScopeReads
                    // The read map for a scope is created lazily on its first read and registered
                    // under that scope, so later reads in the same scope reuse it.
                    if (reads == null) {
                        reads = MutableIntMap()
                        scopeMap.currentScopeReads = reads
                        scopeMap.scopeToValues.set(scope, reads)
                    }
                    scopeMap.recordRead(p1, token, scope, reads)
                }
                Unit
            }
            15 -> {
                target as kotlin.jvm.internal.TypeReference
                val projection = p1 as KTypeProjection
                // A null variance marks a star projection, rendered as "*".
                if (projection.variance == null) {
                    "*"
                } else {
                    // A TypeReference argument renders itself through a(true); any other type
                    // falls back to toString. The variance then adds a prefix, so an OUT
                    // projection of T becomes "out T".
                    val typeString = (projection.type as? kotlin.jvm.internal.TypeReference)?.a(true)
                        ?: projection.type.toString()
                    when (projection.variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                        null -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            16 -> (target as CodeDatabase).let { database ->
                val statement = (p1 as SqlConnection).prepare("SELECT * FROM codes WHERE pending_to_validate == ?")
                val result = mutableListOf<CodeRecord>()
                try {
                    statement.bindLong(1, 1)
                    // Column indices are resolved once before the loop; columnIndexOf throws when
                    // a column is missing from the result.
                    val idIndex = columnIndexOf(statement, "id")
                    val validationCodeIndex = columnIndexOf(statement, "validation_code")
                    val customerNameIndex = columnIndexOf(statement, "customer_name")
                    val planNameIndex = columnIndexOf(statement, "plan_name")
                    val sessionLabelIndex = columnIndexOf(statement, "session_label")
                    val sessionStartIndex = columnIndexOf(statement, "session_start")
                    val isValidatedIndex = columnIndexOf(statement, "is_validated")
                    val modeIndex = columnIndexOf(statement, "validation_mode")
                    val pendingToValidateIndex = columnIndexOf(statement, "pending_to_validate")
                    val planIdsIndex = columnIndexOf(statement, "plan_ids")
                    val validationTimeIndex = columnIndexOf(statement, "validation_time")
                    val expirationDateIndex = columnIndexOf(statement, "expirationDate")
                    val validatedProfileIdsIndex = columnIndexOf(statement, "validated_profile_ids")
                    val pendingProfileIdsToValidateIndex = columnIndexOf(statement, "pending_profile_ids_to_validate")
                    val setupIdIndex = columnIndexOf(statement, "setup_id")


                    while (statement.step()) {
                        val id = statement.getLong(idIndex)
                        val validationCode = statement.getText(validationCodeIndex)
                        val customerName = statement.getText(customerNameIndex)
                        val planName = statement.getText(planNameIndex)
                        val sessionLabel = statement.getText(sessionLabelIndex)
                        // Only sessionStart, validationTime, expirationDate and setupId are
                        // checked with isNull; the other text columns are read directly.
                        val sessionStart = if (statement.isNull(sessionStartIndex)) null else statement.getText(
                            sessionStartIndex
                        )
                        // Integer flags map to Booleans by testing for non-zero, so a stored 2
                        // also reads as true.
                        val isValidated = statement.getLong(isValidatedIndex).toInt() != 0
                        val mode = statement.getLong(modeIndex).toInt()
                        val pendingValidate = statement.getLong(pendingToValidateIndex).toInt() != 0
                        val planIds = statement.getText(planIdsIndex)
                        val validationTime = if (statement.isNull(validationTimeIndex)) null else statement.getText(
                            validationTimeIndex
                        )
                        val expirationDate = if (statement.isNull(expirationDateIndex)) null else statement.getText(
                            expirationDateIndex
                        )
                        val validatedProfileIds = statement.getText(validatedProfileIdsIndex)
                        val pending = statement.getText(pendingProfileIdsToValidateIndex)
                        val setupId = if (statement.isNull(setupIdIndex)) null else statement.getText(
                            setupIdIndex
                        )

                        // The database's converters turn the stored mode integer and the three
                        // text-encoded lists into typed values.
                        val codeRecord = CodeRecord(
                            id = id,
                            validationCode = validationCode,
                            customerName = customerName,
                            planName = planName,
                            sessionLabel = sessionLabel,
                            sessionStart = sessionStart,
                            isValidated = isValidated,
                            validationMode = database.modeConverter.toMode(mode),
                            pendingToValidate = pendingValidate,
                            planIds = database.jsonConverter.parseStringList(planIds),
                            validationTime = validationTime,
                            expirationDate = expirationDate,
                            validatedProfileIds = database.profileIdsConverter.parseStringList(validatedProfileIds),
                            pendingProfileIdsToValidate = database.profileIdsConverter.parseStringList(pending),
                            setupId = setupId
                        )
                        result.add(codeRecord)
                    }
                } finally {
                    // The statement is closed in finally, so it is released even when a getter or
                    // converter throws partway through the rows.
                    statement.close()
                }
                // An empty list is returned when no row matches.
                result
            }
            // The argument is ignored; the result of the captured function is returned.
            17 -> (target as Function0<*>)()
            18 -> (target as DatabaseHolder).let {
                val database = p1 as WritableDatabase
                it.database = database
                Unit
            }
            // The argument must be an Int index into the captured groups.
            19 -> (target as IndexedGroups).get(p1 as Int)
            20 -> {
                val view = target as androidx.camera.view.l_2
                p1 as Context
                // The context is only type-checked; the captured view is returned unchanged.
                view
            }
            21 -> (target as PlanPalette).let {
                val drawScope = p1 as DrawingScope
                val path = GraphicPaths.create()
                val center = drawScope.center
                // The half-extent is half the smaller canvas side minus the frame inset in pixels;
                // on a 300 x 400 canvas with a 20 px inset it is 150 - 20 = 130.
                val eventOffset = SizeMath.minDimension(drawScope.size) / 2 - drawScope.toPx(ScannerDimens.frameInset)
                // center packs two floats into one Long, x in the high 32 bits and y in the low 32
                // bits; each half is turned back into a float with intBitsToFloat.
                val centerXBits = (center shr 32).toInt()
                val centerYBits = (center and 0xFFFFFFFFL).toInt()

                // A square around the center: with a center of (150, 200) and a half-extent of
                // 130, the bounds are (20, 70, 280, 330), and the oval is inscribed in them.
                val relativeFocusPoint = Bounds(
                    java.lang.Float.intBitsToFloat(centerXBits) - eventOffset,
                    java.lang.Float.intBitsToFloat(centerYBits) - eventOffset,
                    java.lang.Float.intBitsToFloat(centerXBits) + eventOffset,
                    java.lang.Float.intBitsToFloat(centerYBits) + eventOffset
                )
                PathShapes.addOval(path, relativeFocusPoint)
                val drawContext = drawScope.drawContext
                val savedSize = drawContext.size
                // The canvas state and the draw size are restored in finally, so the clip stays
                // within the dimmed rectangle even when drawing throws.
                drawContext.canvas.save()
                try {
                    drawContext.transform.owner.canvas.clipPath(path, 0)
                    // Fills the clipped canvas with black at 60 percent alpha.
                    val brush = SolidBrush(ColorValues.withAlpha(ColorValues.black, 0.6f))
                    drawScope.drawRect(brush)
                } finally {
                    drawContext.canvas.restore()
                    drawContext.size = savedSize
                }
                // The dot is drawn after the restore, so the clip does not apply to it; its radius
                // of 3 is converted to pixels.
                drawScope.drawCircle(PlanPalette.dotColor, drawScope.toPx(3))
                Unit
            }
            22 -> (target as UserSessionSync).let { tracking ->
                val user = p1 as User
                (tracking.tracker as DefaultEventTracker).track(UserEvent.UserSet(user))
                Unit
            }
            23 -> (target as PlanRepository).let {
                val plans = p1 as List<Any?>
                (it.cache as PlanCache).replacePlans(plans)
                Unit
            }
            24 -> (target as ValidationWarningViewModel).let {
                val id = p1 as String
                // Launches a ProfileSelectionTask for the given id on the coroutine scope obtained
                // for the view model; each call starts a new task.
                p1_2.a(it).launch(block = ProfileSelectionTask(it, id, null))
                Unit
            }
            25 -> (target as PendingOfflineCodesProgress).let {
                // One lazy-list item per code
                val scope = p1 as LazyListBuilder
                val codes = it.invalidOnlineCodes
                val keyFunction = KeyFunctions(8)
                val contentType = DefaultContentType.instance
                // The item count is codes.size, and the key, content-type and content functions
                // all receive the same codes list, so they stay aligned by index.
                scope.items(
                    codes.size,
                    ItemKeyFunction(keyFunction, codes),
                    ItemContentTypeFunction(contentType, codes),
                    ComposableLambda(-632812321, true, ItemContentFunction(codes))
                )
                Unit
            }
            26 -> {
                val args = target as Array<Any?>
                (p1 as WritableDatabase).execute(args)
                Unit
            }
            27 -> {
                (target as MutableList<Any?>).addAll(p1 as List<Any?>)
                Unit
            }
            28 -> (target as Activity).let { activity ->
                p1 as p0_2
                val window = activity.window
                // When the activity has no window, no flag is added, but a KeepScreenOnLock is
                // still returned, built with the null window.
                window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                KeepScreenOnLock(window)
            }

            else -> if (p1 === (target as CollectionBase)) "(this Collection)" else p1.toString()
        }
    }
}
