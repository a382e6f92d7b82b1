/*
 * Renders one of seven Compose UI bodies from a single Function3 object: the main activity shell
 * with its overlays and route host, a booking question, a staff note, a cluster ticket line, a
 * login error banner, a place-selector search header and an icon button item. The constructor
 * fixes three captured values and a branch index, and invoke casts them to the types that branch
 * expects. p2 is cast to Composer in every branch and p3 to its Int flags in all but branch 4.
 * Each branch keeps its composer calls in a fixed order, because remembered values and groups are
 * matched by position in the composition.
 */
package activitytasks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.shouldExecute
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import app.dispatch.ClientCall
import app.dispatch.MappingLambda
import app.dispatch.SwitchLambda

import com.jalverex.feverpartners.R
import com.jalverex.feverpartners.v2.ui.activities.MainActivityV2
import com.jalverex.feverpartners.v2.ui.activities.MainViewModel
import com.jalverex.network.errors.ConnectionUnavailableError
import com.jalverex.network.errors.FeverError
import com.jalverex.network.errors.TooManyLoginAttemptsError
import com.jalverex.validation.ui.modules.BookingQuestionsModuleKt

import jalverex.onboarding.state.IReadContxtImpl

import app.checkout.screen.Type

import app.ui.BarcodeScreenKt
import app.ui.LoweredDialogs as ButtonNoticeKt
import app.ui.LoweredDialogs as ConfirmActions
import app.ui.PlaceSelectorContentKt
import app.ui.LoweredDialogs as UpdateRequiredKt
import app.ui.ValidationTypeCardKt

import app.core.StringResources

import app.booking.model.BookingQuestion
import app.booking.model.StaffNote

import validation.result.ClusterTicketLine

import routes.Login

import java.time.format.FormatStyle

import app.navigation.compose.i0_2

import app.font.FeverTypography

import app.coroutines2.MultiCaseSuspendLambda

import palette.TicketColors

import login.LoginState

import app.datetime.DateFormatter

import app.places.search.HeaderState

/** Composable content lambdas sharing one class; [branch] selects which body runs. */
class ContentLambda(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val branch: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Dispatches on branch, casts the captured values and parameters for that branch, emits its UI
     * through the composer and always returns Unit; a wrong capture type for the chosen branch
     * fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Branches 0 to 5 are handled explicitly; any other value, including negative ones, falls
        // through to the icon button body in the else branch.
        when (branch) {
            0 -> {
                // Branch 0 expects the activity first, the j6.q_2 state second and the
                // MainState-holding State third; changing the constructor argument order breaks
                // these casts.
                val activity = capturedFirst as MainActivityV2
                val state = capturedSecond as j6.q_2
                val uiState = capturedThird as State<*>
                // Only branch 0 reads p1; every other branch ignores it.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                // When the bits masked by 6 are clear, the padding's change state is folded in: 4
                // if composer.changed reports a change, else 2. For example p3 = 0 with changed
                // padding gives intValue = 4, while p3 = 2 keeps 2 and skips the changed call.
                if ((intValue and 6) == 0) {
                    intValue =
                        intValue or
                            if (composer.changed(paddingValues)) {
                                4
                            } else {
                                2
                            }
                }
                // With intValue = 4, 4 and 19 is 0, which differs from 18, so the first argument
                // is true; only a masked value of exactly 18, as with intValue = 18, makes it
                // false and lets the composer take the skipToGroupEnd path below.
                if (composer.shouldExecute((intValue and 19) != 18, intValue and 1)) {
                    // The incoming padding becomes the Box modifier, so every overlay and the
                    // route host below are laid out inside it.
                    val modifier = Modifier.padding(paddingValues)
                    // Box node emission
                    val measurePolicy = androidx.compose.foundation.layout.p_2.d(k2.c_2.b, false)
                    val keyHash = androidx.compose.runtime.z_2.h(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = k2.r_2.c(composer, modifier)
                    val factory = i3.j_2.b
                    // z_2.j() is called when the composer has no applier, before any node is
                    // started.
                    if (composer.applier == null) {
                        androidx.compose.runtime.z_2.j()
                    }
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused, and the matching endNode further down must stay
                    // after all children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.z_2.n(composer, i3.j_2.f, measurePolicy)
                    androidx.compose.runtime.z_2.n(composer, i3.j_2.e, localMap)
                    val setKeyHash = i3.j_2.i
                    // The stored value is compared with the current key hash, and w1_2.u is called
                    // only on first insertion or when they differ, so an unchanged hash costs no
                    // update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.z_2.n(composer, i3.j_2.c, materialized)
                    // Each MainState flag is read from uiState.value separately, so several
                    // overlays can be emitted in the same pass when more than one flag is true.
                    if ((uiState.value as MainViewModel.MainState).hasForceUpdate) {
                        // Both sides of each flag check start a replace group and the shared
                        // endReplaceGroup after the if closes it; empty branches all use the same
                        // key 843277026, and removing either start call would unbalance the
                        // groups.
                        composer.startReplaceGroup(847070744)
                        // The callback is rebuilt only when the activity instance changes or the
                        // slot is still Composer.Empty on first composition; otherwise the
                        // remembered ActivityLambda is reused.
                        val activityChanged = composer.changedInstance(activity)
                        var onUpdate = composer.rememberedValue()
                        if (activityChanged || onUpdate === Composer.Empty) {
                            onUpdate = ActivityLambda(activity, 0)
                            composer.updateRememberedValue(onUpdate)
                        }
                        // UpdateRequiredKt, ConfirmActions and ButtonNoticeKt are all import
                        // aliases of the same app.ui.LoweredDialogs object.
                        UpdateRequiredKt.UpdateRequired(
                            onUpdate as () -> Unit,
                            composer,
                            0
                        )
                    } else {
                        composer.startReplaceGroup(843277026)
                    }
                    composer.endReplaceGroup()
                    // The session-expired overlay gets ActivityLambda(activity, 1), a different
                    // index from the force-update callback's 0.
                    if ((uiState.value as MainViewModel.MainState).isSessionExpired) {
                        composer.startReplaceGroup(847229836)
                        val activityChanged = composer.changedInstance(activity)
                        var onConfirm = composer.rememberedValue()
                        if (activityChanged || onConfirm === Composer.Empty) {
                            onConfirm = ActivityLambda(activity, 1)
                            composer.updateRememberedValue(onConfirm)
                        }
                        ConfirmActions.ConfirmButton(onConfirm as () -> Unit, composer, 0)
                    } else {
                        composer.startReplaceGroup(843277026)
                    }
                    composer.endReplaceGroup()
                    // The loading overlay passes no callback, so no remembered value is read in
                    // this group.
                    if ((uiState.value as MainViewModel.MainState).isSsoLoginLoading) {
                        composer.startReplaceGroup(847399964)
                        BarcodeScreenKt.BarcodeScreen(null, composer, 0)
                    } else {
                        composer.startReplaceGroup(843277026)
                    }
                    composer.endReplaceGroup()
                    // The SSO error overlay reads two remembered slots in a row, indexes 2 and 3,
                    // and both must keep this order to match their stored values.
                    if ((uiState.value as MainViewModel.MainState).isSsoLoginError) {
                        composer.startReplaceGroup(847534442)
                        // Message and button label are resolved through StringResources with the
                        // composer, each time this group runs.
                        val message = StringResources.stringResource(composer, R.string.generic_network_error_message)
                        val closeLabel = StringResources.stringResource(composer, R.string.button_close)
                        val activityChanged = composer.changedInstance(activity)
                        var onPrimaryClick = composer.rememberedValue()
                        if (activityChanged || onPrimaryClick === Composer.Empty) {
                            onPrimaryClick = ActivityLambda(activity, 2)
                            composer.updateRememberedValue(onPrimaryClick)
                        }
                        val primaryAction = onPrimaryClick as () -> Unit
                        // The activity is checked again for the second slot because every
                        // changedInstance call also consumes its own position in the composer.
                        val activityChangedAgain = composer.changedInstance(activity)
                        var onSecondaryClick = composer.rememberedValue()
                        if (activityChangedAgain || onSecondaryClick === Composer.Empty) {
                            onSecondaryClick = ActivityLambda(activity, 3)
                            composer.updateRememberedValue(onSecondaryClick)
                        }
                        ButtonNoticeKt.TextWithButton(
                            message,
                            closeLabel,
                            null,
                            primaryAction,
                            onSecondaryClick as () -> Unit,
                            composer,
                            0
                        )
                    } else {
                        composer.startReplaceGroup(843277026)
                    }
                    composer.endReplaceGroup()
                    // The route host always starts from Login.LOGIN.path, whatever the MainState
                    // flags are.
                    val startRoute = Login.LOGIN.path
                    // These four lambdas have no keys, so each is created once on first
                    // composition and kept for as long as this slot lives.
                    var enterTransition = composer.rememberedValue()
                    if (enterTransition === Composer.Empty) {
                        enterTransition = RouteLambda(2)
                        composer.updateRememberedValue(enterTransition)
                    }
                    // Each rememberedValue call reads the next slot, so the four lambdas must be
                    // read in this exact order and never conditionally.
                    var exitTransition = composer.rememberedValue()
                    if (exitTransition === Composer.Empty) {
                        exitTransition = RouteLambda(3)
                        composer.updateRememberedValue(exitTransition)
                    }
                    var popEnterTransition = composer.rememberedValue()
                    if (popEnterTransition === Composer.Empty) {
                        popEnterTransition = MappingLambda(26)
                        composer.updateRememberedValue(popEnterTransition)
                    }
                    var popExitTransition = composer.rememberedValue()
                    if (popExitTransition === Composer.Empty) {
                        popExitTransition = MappingLambda(27)
                        composer.updateRememberedValue(popExitTransition)
                    }
                    // The graph builder is keyed on both the activity instance and the uiState
                    // object; either changing rebuilds SwitchLambda(9, activity, uiState).
                    val graphKeysChanged = composer.changedInstance(activity) or composer.changed(uiState)
                    var graphBuilder = composer.rememberedValue()
                    if (graphKeysChanged || graphBuilder === Composer.Empty) {
                        graphBuilder = SwitchLambda(9, activity, uiState)
                        composer.updateRememberedValue(graphBuilder)
                    }
                    // i0_2.b receives the state, the start route, the four remembered lambdas, the
                    // graph builder and a fixed flags value.
                    i0_2.b(
                        state,
                        startRoute,
                        enterTransition as Function1<*, *>,
                        exitTransition as Function1<*, *>,
                        popEnterTransition as Function1<*, *>,
                        popExitTransition as Function1<*, *>,
                        graphBuilder as Function1<*, *>,
                        composer,
                        115015680
                    )
                    // An empty replace group with the shared empty key is emitted here with
                    // nothing inside it.
                    composer.startReplaceGroup(843277026)
                    composer.endReplaceGroup()
                    // Closes the Box node; everything after this line is emitted outside it.
                    composer.endNode()
                    // The DispatchFunction is rebuilt only when the activity instance changes and
                    // is then passed to s0_2.a with Unit as its key, a key that never changes.
                    val activityChanged = composer.changedInstance(activity)
                    var effect = composer.rememberedValue()
                    if (activityChanged || effect === Composer.Empty) {
                        effect = androidx.camera.core.impl.utils.DispatchFunction(activity, 11)
                        composer.updateRememberedValue(effect)
                    }
                    androidx.compose.runtime.s0_2.a(Unit, effect as Function1<*, *>, composer)
                } else {
                    // On skip nothing inside the Box is re-emitted, and the previous composition's
                    // content stays in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Branch 1 ignores p1 and reads only the composer and flags from p2 and p3.
                val booking = capturedFirst as BookingQuestion
                val typography = capturedSecond as FeverTypography
                val colors = capturedThird as TicketColors
                val composer = p2 as Composer
                val intValue = p3 as Int
                // For example flags of 16 give 16 and 17 = 16, so the first argument is false and
                // the body can be skipped; flags of 17 or 0 give a value other than 16 and the
                // body runs.
                if (composer.shouldExecute((intValue and 17) != 16, intValue and 1)) {
                    // Column node emission
                    val measurePolicy = androidx.compose.foundation.layout.x_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        k2.c_2.m,
                        composer,
                        0
                    )
                    val keyHash = androidx.compose.runtime.z_2.h(composer)
                    val localMap = composer.currentCompositionLocalMap
                    // The Column uses the bare Modifier, so it adds no padding or size of its own.
                    val materialized = k2.r_2.c(composer, Modifier)
                    val factory = i3.j_2.b
                    if (composer.applier == null) {
                        androidx.compose.runtime.z_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.z_2.n(composer, i3.j_2.f, measurePolicy)
                    androidx.compose.runtime.z_2.n(composer, i3.j_2.e, localMap)
                    val setKeyHash = i3.j_2.i
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.z_2.n(composer, i3.j_2.c, materialized)
                    // A null label is shown as an empty string, so the title row is always emitted
                    // even with no label.
                    val label = booking.label ?: ""
                    val labelStyle = typography.listTitle
                    androidx.compose.material.c4_2.b(
                        label, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 0, 0, 65530
                    )
                    // The content under the label is chosen by the answer type's ordinal, so
                    // reordering that enum's constants changes which composable is shown.
                    when (booking.answerType.ordinal) {
                        0 -> {
                            composer.startReplaceGroup(1118467860)
                            // Caption gets the typography as well, while UserProfilePicture below
                            // takes only the booking and colors.
                            BookingQuestionsModuleKt.Caption(
                                booking,
                                colors,
                                typography,
                                composer,
                                0
                            )
                            composer.endReplaceGroup()
                        }
                        1 -> {
                            composer.startReplaceGroup(1118465455)
                            BookingQuestionsModuleKt.UserProfilePicture(
                                booking,
                                colors,
                                composer,
                                0
                            )
                            composer.endReplaceGroup()
                        }
                        else -> {
                            // The group is started and closed before the throw so it stays
                            // balanced; any ordinal other than 0 or 1 ends in
                            // NoWhenBranchMatchedException.
                            composer.startReplaceGroup(1118463356)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    // Closes the Column started above, after the label and the chosen answer
                    // content.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Branch 2 builds a Column holding a Row of title and date, followed by the author
                // and body lines.
                val staff = capturedFirst as StaffNote
                val typography = capturedSecond as FeverTypography
                val colors = capturedThird as TicketColors
                val composer = p2 as Composer
                val intValue = p3 as Int
                val shouldRun = composer.shouldExecute((intValue and 17) != 16, intValue and 1)
                // The applier is read once here and reused for the null check below instead of
                // reading composer.applier again.
                val applier = composer.applier
                if (shouldRun) {
                    // Column node emission
                    val columnPolicy = androidx.compose.foundation.layout.x_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        k2.c_2.m,
                        composer,
                        0
                    )
                    val columnKeyHash = androidx.compose.runtime.z_2.h(composer)
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = k2.r_2.c(composer, Modifier)
                    val factory = i3.j_2.b
                    if (applier == null) {
                        androidx.compose.runtime.z_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = i3.j_2.f
                    androidx.compose.runtime.z_2.n(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = i3.j_2.e
                    androidx.compose.runtime.z_2.n(composer, setLocalMap, columnLocalMap)
                    val setKeyHash = i3.j_2.i
                    // Same hash comparison as the other nodes, using the Column's own key hash.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = i3.j_2.c
                    androidx.compose.runtime.z_2.n(composer, setModifier, columnModifier)
                    // Row node emission
                    val rowPolicy = androidx.compose.foundation.layout.i1_2.a(
                        androidx.compose.foundation.layout.i_2.e,
                        k2.c_2.k,
                        composer,
                        6
                    )
                    // The Row is a child of the Column, so its node is started before the Column's
                    // endNode and gets its own key hash and local map.
                    val rowKeyHash = androidx.compose.runtime.z_2.h(composer)
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = k2.r_2.c(composer, Modifier.fillMaxWidth())
                    // The Row reuses the Column's node factory and setter references; only the
                    // measure policy, local map, key hash and modifier values differ.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.z_2.n(composer, setMeasurePolicy, rowPolicy)
                    androidx.compose.runtime.z_2.n(composer, setLocalMap, rowLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.z_2.n(composer, setModifier, rowModifier)
                    // A null title becomes an empty string through orEmpty.
                    val title = staff.title.orEmpty()
                    val titleStyle = typography.listTitle
                    androidx.compose.material.c4_2.b(
                        title, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 0, 0, 65530
                    )
                    val date = staff.createdAt
                    val style = FormatStyle.MEDIUM
                    // createdAt is formatted by DateFormatter.formatDateTime with a fixed first
                    // argument of 6 and shown in the secondary color with the subtitle style.
                    val formattedDate = DateFormatter.formatDateTime(6, date)
                    val detailStyle = typography.listSubtitle
                    val secondaryColor = colors.textSecondary
                    androidx.compose.material.c4_2.b(
                        formattedDate, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        detailStyle, composer, 0, 0, 65530
                    )
                    // Closes the Row, so the author and body below stack vertically in the Column.
                    composer.endNode()
                    // A missing author becomes an empty string, and the line keeps its 4.dp top
                    // padding even when empty.
                    val subtitle = staff.author ?: ""
                    androidx.compose.material.c4_2.b(
                        subtitle, Modifier.padding(top = 4.dp), secondaryColor, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, typography.listSubtitle, composer, 48, 0, 65528
                    )
                    // A null body is shown as an empty string in the same secondary color and
                    // subtitle style as the author.
                    val body = staff.body
                    androidx.compose.material.c4_2.b(
                        body ?: "", null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        typography.listSubtitle, composer, 0, 0, 65530
                    )
                    // Closes the Column; each endNode pairs with one startReusableNode, inner node
                    // first.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Branch 3 lays out one cluster line as a Row: the name on the left and the
                // pending count on the right.
                val cluster = capturedFirst as ClusterTicketLine
                val typography = capturedSecond as FeverTypography
                val colors = capturedThird as TicketColors
                val composer = p2 as Composer
                val intValue = p3 as Int
                // Same skip check as the other branches: flags of 16 can skip the body, while 0 or
                // 17 run it.
                if (composer.shouldExecute((intValue and 17) != 16, intValue and 1)) {
                    // Row node emission
                    val measurePolicy = androidx.compose.foundation.layout.i1_2.a(
                        androidx.compose.foundation.layout.i_2.a,
                        k2.c_2.l,
                        composer,
                        48
                    )
                    val keyHash = androidx.compose.runtime.z_2.h(composer)
                    val localMap = composer.currentCompositionLocalMap
                    // The Row fills the available width, which lets the weighted name push the
                    // count text to the end.
                    val materialized = k2.r_2.c(composer, Modifier.fillMaxWidth())
                    val factory = i3.j_2.b
                    if (composer.applier == null) {
                        androidx.compose.runtime.z_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.z_2.n(composer, i3.j_2.f, measurePolicy)
                    androidx.compose.runtime.z_2.n(composer, i3.j_2.e, localMap)
                    val setKeyHash = i3.j_2.i
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.z_2.n(composer, i3.j_2.c, materialized)
                    if (!true) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0 with fill set to true makes the name take all width the count
                    // text leaves over.
                    val element = LayoutWeightElement(1.0f, true)
                    // The name is passed as is, with no null fallback, unlike the labels in
                    // branches 1 and 2.
                    val name = cluster.name
                    val nameStyle = typography.rowTitle
                    androidx.compose.material3.c4_2.a(
                        name, element, colors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, nameStyle,
                        composer, 0, 0, 131064
                    )
                    // Pending count goes first and total count second in the format arguments, so
                    // pendingCount = 3 and totalCount = 10 give the arguments [3, 10]; swapping
                    // them swaps the numbers in the text.
                    val s =
                        StringResources.formattedStringResource(
                            R.string.warnings__cluster_validate_all__pending_count,
                            arrayOf(cluster.pendingCount, cluster.totalCount),
                            composer
                        )
                    val countStyle = typography.rowCaption
                    // The count uses the primary color, while the name uses the secondary one.
                    androidx.compose.material3.c4_2.a(
                        s, null, colors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, countStyle, composer,
                        0, 0, 131066
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Branch 4 has no skip check and ignores p3, so every invocation emits the whole
                // banner.
                val loginState = capturedFirst as LoginState
                val onDismiss = capturedSecond as () -> Unit
                val errorState = capturedThird as MutableState<FeverError?>
                val composer = p2 as Composer
                // The title resource is picked from the error's type: a connection error gives the
                // network message, too many login attempts gives its own message, and any other
                // error, including null, gives the invalid-credentials text.
                val error = errorState.value
                val titleRes =
                    if (error is ConnectionUnavailableError) {
                        R.string.generic_network_error_message
                    } else {
                        if (error is TooManyLoginAttemptsError) {
                            R.string.error_login_too_many_attempts
                        } else {
                            R.string.login_screen__invalid_credentials
                        }
                    }
                val title = StringResources.stringResource(composer, titleRes)
                // The subtitle reads errorState.value again and picks its resource by the same
                // three cases, so title and subtitle always follow the same case for a given read.
                val subtitleError = errorState.value
                val subtitleRes =
                    if (subtitleError is ConnectionUnavailableError) {
                        R.string.login_screen__error_banner_subtitle_network
                    } else {
                        if (subtitleError is TooManyLoginAttemptsError) {
                            R.string.login_screen__error_banner_subtitle_too_many
                        } else {
                            R.string.login_screen__error_banner_subtitle_credentials
                        }
                    }
                val subtitle = StringResources.stringResource(composer, subtitleRes)
                // loginState.error, not errorState, is the value passed alongside the effect
                // below.
                val loginError = loginState.error
                // The effect lambda is rebuilt when the loginState instance or onDismiss changes;
                // errorState is not part of this key.
                val keysChanged = composer.changedInstance(loginState) or composer.changed(onDismiss)
                var errorEffect = composer.rememberedValue()
                if (keysChanged || errorEffect === Composer.Empty) {
                    // The remembered MultiCaseSuspendLambda captures loginState and onDismiss,
                    // with a fixed case index of 16.
                    errorEffect = MultiCaseSuspendLambda(loginState, onDismiss, null, 16)
                    composer.updateRememberedValue(errorEffect)
                }
                // s0_2.c receives the composer, the remembered lambda and loginState.error.
                androidx.compose.runtime.s0_2.c(composer, errorEffect as Function2<*, *, *>, loginError)
                // The whole banner is clickable and calls onDismiss; the test tag lets UI tests
                // find the banner by the name LoginErrorBanner.
                val bannerModifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 6.dp)
                    .testTag("LoginErrorBanner")
                    .clickable(onClick = onDismiss)
                // Box node emission
                val measurePolicy = androidx.compose.foundation.layout.p_2.d(k2.c_2.b, false)
                val keyHash = androidx.compose.runtime.z_2.h(composer)
                val localMap = composer.currentCompositionLocalMap
                // The banner modifier is materialized for the Box, so the padding, tag and click
                // handler apply to the Box around the card.
                val materialized = k2.r_2.c(composer, bannerModifier)
                val factory = i3.j_2.b
                if (composer.applier == null) {
                    androidx.compose.runtime.z_2.j()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.z_2.n(composer, i3.j_2.f, measurePolicy)
                androidx.compose.runtime.z_2.n(composer, i3.j_2.e, localMap)
                val setKeyHash = i3.j_2.i
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.u(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.z_2.n(composer, i3.j_2.c, materialized)
                // The card is shown with Type.DANGER and also receives onDismiss, so a tap on the
                // card or on the surrounding Box reaches the same callback.
                ValidationTypeCardKt.ValidationTypeCard(
                    Type.DANGER,
                    title,
                    subtitle,
                    null,
                    null,
                    null,
                    null,
                    onDismiss,
                    composer,
                    6,
                    120
                )
                // Closes the Box; this branch emits no replace groups, only the single node.
                composer.endNode()
                return Unit
            }
            5 -> {
                // Branch 5 shows the search section only while header.showSearch is true.
                val header = capturedFirst as HeaderState
                val onSearch = capturedSecond as () -> Unit
                val typography = capturedThird as FeverTypography
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 17) != 16, intValue and 1)) {
                    if (header.showSearch) {
                        composer.startReplaceGroup(-391247079)
                        PlaceSelectorContentKt.SearchSection(onSearch, typography, null, composer, 0)
                    } else {
                        // When search is hidden, an empty group with a different key is emitted so
                        // start and end stay paired.
                        composer.startReplaceGroup(-395149173)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The else branch handles every branch value not listed above and emits one icon
                // button.
                val onClick = capturedFirst as () -> Unit
                val menuState = capturedSecond as MutableState<*>
                val typography = capturedThird as FeverTypography
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 17) != 16, intValue and 1)) {
                    // Only onClick is checked here, so the ClientCall is rebuilt when onClick
                    // changes and a new menuState instance alone keeps the old one.
                    val onClickChanged = composer.changed(onClick)
                    var onItemClick = composer.rememberedValue()
                    if (onClickChanged || onItemClick === Composer.Empty) {
                        // ClientCall(17, onClick, menuState) is the click handler handed to the
                        // button.
                        onItemClick = ClientCall(17, onClick, menuState)
                        composer.updateRememberedValue(onItemClick)
                    }
                    // The last content argument is built by h2.e_2.e from
                    // IReadContxtImpl(typography, 1) under a fixed key, and the flags value 196608
                    // is passed unchanged.
                    PlaceSelectorContentKt.IconButtonItem(
                        onItemClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        h2.e_2.e(
                            -1349498427,
                            IReadContxtImpl(typography, 1),
                            composer
                        ),
                        composer,
                        196608
                    )
                } else {
                    // When skipped, the button and its remembered handler stay as composed last
                    // time.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
