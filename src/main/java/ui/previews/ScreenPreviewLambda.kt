/*
 * Routes one two-argument call either to a Koin dependency factory or to a Compose preview body,
 * chosen by the integer fixed at construction. Factory cases treat the first argument as the Koin
 * Scope and the second as its ParametersHolder, and they return the created object. Preview cases
 * treat the arguments as the Composer and the change-flag integer, emit UI and return Unit. Every
 * case returns from inside the when, so an index without a case falls through to the password
 * placeholder preview at the end. Callers must pair each index with the matching argument types,
 * or the casts throw ClassCastException.
 */
package ui.previews

import validation.result.ActionRequired
import validation.result.MultipleValidation
import androidx.compose.foundation.layout.m1_2
import androidx.compose.material3.Icon
import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2 as ComposerImpl
import androidx.compose.runtime.z_2
import androidx.compose.ui.Modifier
import com.jalverex.dynamicqr.di.createConfigCache
import com.jalverex.dynamicqr.di.createDynamicQrConfigApi
import com.jalverex.dynamicqr.di.createDynamicQrDecoder
import com.jalverex.dynamicqr.di.createDynamicQrSettings
import com.jalverex.dynamicqr.di.createLocalCache
import com.jalverex.dynamicqr.di.createMemoryCache
import com.jalverex.dynamicqr.di.createQrRepository
import com.jalverex.dynamicqr.di.createQrScanner
import com.jalverex.feverpartners.R
import com.jalverex.login.di.createLocalLoginRepository
import com.jalverex.login.di.createLoginDataSource
import com.jalverex.login.di.createLoginRepository
import com.jalverex.login.di.createUserSessionManager
import com.jalverex.login.di.provideLoginApi
import com.jalverex.login.di.provideUserApi
import com.jalverex.preferences.di.createAppDatabase
import com.jalverex.preferences.di.createConfigurationPreferences
import com.jalverex.preferences.di.createDefaultPreferences
import com.jalverex.preferences.di.createEncryptedPreferences
import com.jalverex.shared_ui.components.list.ListContainer
import com.jalverex.validation.ui.modules.TicketDetailsV2
import com.jalverex.validation.ui.modules.details.ValidationFlags
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2
import components.ConfirmationDialog
import components.PreviewContent
import components.ValidationOverlay
import components.formatStringResource
import components.readStringResource
import i3.j_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.coroutines2.ScannerScreen
import app.validation2.ManualValidationState
import app.validation2.ValidationState
import textfields.TextFieldDialog
import textfields.TextFieldPlaceholder
import app.booking.model.AttendeeField
import app.booking.model.BookingQuestion
import app.booking.model.Ticket
import app.booking.model.TicketCode
import app.booking.model.TicketSession
import app.booking.model.ValidityCode

/**
 * Preview content and dependency factories sharing one class; [caseIndex] selects which one runs.
 */
class ScreenPreviewLambda(marker: Byte, @JvmField val caseIndex: Int) : Function2<Any?, Any?, Any> {

    /**
     * Builds an instance fixed to caseIndex 27, so every invoke on it runs the PreviewContent case
     * whatever Int is passed here.
     */
    constructor(unused: Int) : this(0, 27)

    /**
     * The suppression covers the casts of values read back from remember slots, which are stored
     * as Any? and cast to function types without a runtime check of their parameter types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Each branch ends in a return, so execution reaches the code after this when only for
        // indices outside 0–28, for example 29 or -1.
        when (caseIndex) {
            // Koin stores a definition as a Scope-receiver lambda taking a ParametersHolder; seen
            // as a Function2, it receives the scope first and the parameters second. Cases 9–14
            // build the login-related objects from these two arguments.
            9 -> return createUserSessionManager(p1 as Scope, p2 as ParametersHolder)

            10 -> return createLocalLoginRepository(p1 as Scope, p2 as ParametersHolder)

            11 -> return createLoginRepository(p1 as Scope, p2 as ParametersHolder)

            12 -> return createLoginDataSource(p1 as Scope, p2 as ParametersHolder)

            13 -> return provideLoginApi(p1 as Scope, p2 as ParametersHolder)

            14 -> return provideUserApi(p1 as Scope, p2 as ParametersHolder)

            // Cases 1–4 create the preference stores and the app database with the same
            // scope-then-parameters order, and return the created object as is.
            1 -> return createDefaultPreferences(p1 as Scope, p2 as ParametersHolder)

            2 -> return createConfigurationPreferences(p1 as Scope, p2 as ParametersHolder)

            3 -> return createEncryptedPreferences(p1 as Scope, p2 as ParametersHolder)

            4 -> return createAppDatabase(p1 as Scope, p2 as ParametersHolder)

            // Cases 19–26 produce the dynamic QR pieces; the branches are not in numeric order,
            // but when matches by value, so branch order does not change which factory runs.
            23 -> return createConfigCache(p1 as Scope, p2 as ParametersHolder)

            24 -> return createDynamicQrConfigApi(p1 as Scope, p2 as ParametersHolder)

            19 -> return createDynamicQrDecoder(p1 as Scope, p2 as ParametersHolder)

            20 -> return createDynamicQrSettings(p1 as Scope, p2 as ParametersHolder)

            25 -> return createMemoryCache(p1 as Scope, p2 as ParametersHolder)

            26 -> return createLocalCache(p1 as Scope, p2 as ParametersHolder)

            21 -> return createQrRepository(p1 as Scope, p2 as ParametersHolder)

            22 -> return createQrScanner(p1 as Scope, p2 as ParametersHolder)

            // Case 18 previews the scanner screen with scanning enabled and a no-op for every
            // callback.
            18 -> {
                // p1 must be the composer implementation and p2 a boxed Int; any other types throw
                // ClassCastException before anything is emitted.
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // The first argument is the lowest bit of changed, and the second is false only
                // when the two lowest bits equal 2. For example, changed = 2 gives (0, false),
                // changed = 0 gives (0, true) and changed = 3 gives (1, true). When P returns
                // false, the branch skips instead of emitting; every composable case below uses
                // the same test.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The state is rebuilt each time this branch runs rather than remembered, so
                    // it carries nothing between recompositions.
                    val uiState = ValidationState(isScannerEnabled = true)
                    // Remembered slots are matched by position, so these twelve reads must keep
                    // their order and must not become conditional. On first composition each slot
                    // reads Composer.Empty and gets a fresh lambda; later passes get the same
                    // lambda back, which keeps the callback identities stable.
                    var firstAction = composer.rememberedValue()
                    if (firstAction === Composer.Empty) {
                        firstAction = {}
                        // Storing the new lambda makes the next composition find it in this slot
                        // instead of Composer.Empty.
                        composer.updateRememberedValue(firstAction)
                    }
                    var secondAction = composer.rememberedValue()
                    if (secondAction === Composer.Empty) {
                        secondAction = {}
                        composer.updateRememberedValue(secondAction)
                    }
                    var firstHandler = composer.rememberedValue()
                    if (firstHandler === Composer.Empty) {
                        // Handlers differ from actions only in taking one argument, which they
                        // ignore.
                        firstHandler = { _: Any? -> }
                        composer.updateRememberedValue(firstHandler)
                    }
                    var secondHandler = composer.rememberedValue()
                    if (secondHandler === Composer.Empty) {
                        secondHandler = { _: Any? -> }
                        composer.updateRememberedValue(secondHandler)
                    }
                    var thirdAction = composer.rememberedValue()
                    if (thirdAction === Composer.Empty) {
                        thirdAction = {}
                        composer.updateRememberedValue(thirdAction)
                    }
                    var fourthAction = composer.rememberedValue()
                    if (fourthAction === Composer.Empty) {
                        fourthAction = {}
                        composer.updateRememberedValue(fourthAction)
                    }
                    var fifthAction = composer.rememberedValue()
                    if (fifthAction === Composer.Empty) {
                        fifthAction = {}
                        composer.updateRememberedValue(fifthAction)
                    }
                    var sixthAction = composer.rememberedValue()
                    if (sixthAction === Composer.Empty) {
                        sixthAction = {}
                        composer.updateRememberedValue(sixthAction)
                    }
                    var thirdHandler = composer.rememberedValue()
                    if (thirdHandler === Composer.Empty) {
                        thirdHandler = { _: Any? -> }
                        composer.updateRememberedValue(thirdHandler)
                    }
                    var fourthHandler = composer.rememberedValue()
                    if (fourthHandler === Composer.Empty) {
                        fourthHandler = { _: Any? -> }
                        composer.updateRememberedValue(fourthHandler)
                    }
                    var fifthHandler = composer.rememberedValue()
                    if (fifthHandler === Composer.Empty) {
                        fifthHandler = { _: Any? -> }
                        composer.updateRememberedValue(fifthHandler)
                    }
                    var seventhAction = composer.rememberedValue()
                    if (seventhAction === Composer.Empty) {
                        seventhAction = {}
                        composer.updateRememberedValue(seventhAction)
                    }
                    // The lambdas are passed in exactly the order they were remembered, with the
                    // two leading and two trailing nulls around them. The three final integers are
                    // fixed values, and the composer is passed through so that ScannerScreen
                    // composes inside this group.
                    ScannerScreen(
                        uiState,
                        null,
                        null,
                        firstAction as () -> Unit,
                        secondAction as () -> Unit,
                        firstHandler as (Any?) -> Unit,
                        secondHandler as (Any?) -> Unit,
                        thirdAction as () -> Unit,
                        fourthAction as () -> Unit,
                        fifthAction as () -> Unit,
                        sixthAction as () -> Unit,
                        thirdHandler as (Any?) -> Unit,
                        fourthHandler as (Any?) -> Unit,
                        fifthHandler as (Any?) -> Unit,
                        seventhAction as () -> Unit,
                        null,
                        null,
                        composer,
                        920349696,
                        28086,
                        98310
                    )
                } else {
                    // skipToGroupEnd leaves the content composed earlier in place and moves the
                    // composer past this group without emitting anything.
                    composer.skipToGroupEnd()
                }
                // The Function2 contract needs an Any result, so the composable cases return Unit.
                return Unit
            }

            // Case 15 previews the validation input dialog, with its hint text resolved through
            // the composer.
            15 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The format argument array is empty, so the hint resource is formatted with
                    // no substitutions.
                    TextFieldDialog(
                        formatStringResource(R.string.scanner_screen__validation_dialog__input_hint, arrayOf<Any>(), composer),
                        false,
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Cases 5–8 show the same sample ticket in TicketDetailsV2 and vary one thing per
            // case. Here the ticket is a voucher with no action required.
            5 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Only the first of the six codes carries a scanDate and a validityCode; the
                    // other five give just an id and a code.
                    TicketDetailsV2(
                        ticket =
                        Ticket(
                            ean = "5762378",
                            session =
                            TicketSession(
                                title = "Zona Palco con cóctel",
                                date = "2023-11-25T19:05:00Z",
                                null
                            ),
                            seats = listOf("B21", "B22", "B23", "B24", "B25", "B26"),
                            actionRequired = null,
                            index = 1,
                            total = 6,
                            ticketCodes =
                            listOf(
                                TicketCode(
                                    id = 0L,
                                    code = "4387685723",
                                    scanDate = "2023-11-25T19:05:00Z",
                                    validityCode = ValidityCode("2023-11-30T19:05:00Z", null)
                                ),
                                TicketCode(id = 1L, code = "3857398579"),
                                TicketCode(id = 2L, code = "9068539848"),
                                TicketCode(id = 3L, code = "8098656753"),
                                TicketCode(id = 4L, code = "9866432343"),
                                TicketCode(id = 5L, code = "0743423244")
                            ),
                            ticketIndex = 1,
                            isVoucher = true
                        ),
                        null,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        62
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 6 shows a non-voucher ticket whose two codes each carry four booking questions.
            // In each, the first two questions are typed as first and last name and the other two
            // have no type.
            6 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    TicketDetailsV2(
                        ticket =
                        Ticket(
                            ean = "5762378",
                            session =
                            TicketSession(
                                title = "Zona Palco con cóctel",
                                date = "2023-11-25T19:05:00Z",
                                null
                            ),
                            seats = listOf("B21", "B22", "B23", "B24", "B25", "B26"),
                            actionRequired = null,
                            index = 1,
                            total = 6,
                            ticketCodes =
                            listOf(
                                TicketCode(
                                    id = 0L,
                                    code = "4387685723",
                                    scanDate = "2023-11-25T19:05:00Z",
                                    validityCode = ValidityCode("2023-11-30T19:05:00Z", null),
                                    customQuestions =
                                    listOf(
                                        BookingQuestion(
                                            question = "Pregunta 1",
                                            value = "Pedro",
                                            type = AttendeeField.FIRST_NAME
                                        ),
                                        BookingQuestion(
                                            question = "Pregunta 2",
                                            value = "Perez",
                                            type = AttendeeField.LAST_NAME
                                        ),
                                        BookingQuestion(
                                            question = "Pregunta 3",
                                            value = "123456789"
                                        ),
                                        BookingQuestion(
                                            question = "Pregunta 4",
                                            value = "123456789"
                                        )
                                    )
                                ),
                                TicketCode(
                                    id = 1L,
                                    code = "3857398579",
                                    customQuestions =
                                    listOf(
                                        BookingQuestion(
                                            question = "Pregunta 1",
                                            value = "Manolo",
                                            type = AttendeeField.FIRST_NAME
                                        ),
                                        BookingQuestion(
                                            question = "Pregunta 2",
                                            value = "Perez",
                                            type = AttendeeField.LAST_NAME
                                        ),
                                        BookingQuestion(
                                            question = "Pregunta 3",
                                            value = "123456789"
                                        ),
                                        BookingQuestion(
                                            question = "Pregunta 4",
                                            value = "123456789"
                                        )
                                    )
                                )
                            ),
                            ticketIndex = 1,
                            isVoucher = false
                        ),
                        null,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        62
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 7 gives the ticket a MultipleValidation while the flags passed alongside set
            // hasActionRequired to false, so the action is present on the ticket while the flag is
            // off.
            7 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    TicketDetailsV2(
                        ticket =
                        Ticket(
                            ean = "5762378",
                            session =
                            TicketSession(
                                title = "Zona Palco con cóctel",
                                date = "2023-11-25T19:05:00Z",
                                null
                            ),
                            seats = listOf("B21", "B22", "B23", "B24", "B25", "B26"),
                            actionRequired =
                            MultipleValidation("vm", "Multiple validatiom", "There is 8 more tickets"),
                            index = 1,
                            total = 6,
                            ticketCodes =
                            listOf(
                                TicketCode(
                                    id = 0L,
                                    code = "4387685723",
                                    scanDate = "2023-11-25T19:05:00Z"
                                ),
                                TicketCode(id = 1L, code = "3857398579"),
                                TicketCode(id = 2L, code = "9068539848"),
                                TicketCode(id = 3L, code = "8098656753"),
                                TicketCode(id = 4L, code = "9866432343"),
                                TicketCode(id = 5L, code = "0743423244")
                            ),
                            ticketIndex = 1,
                            isVoucher = false
                        ),
                        validationFlags =
                        ValidationFlags(
                            isInvalidEanSearch = false,
                            hasActionRequired = false,
                            connectionError = false
                        ),
                        false,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        60
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 8 pairs an ActionRequired that has a message and an empty type with
            // hasActionRequired set to true, on a voucher ticket.
            8 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    TicketDetailsV2(
                        ticket =
                        Ticket(
                            ean = "5762378",
                            session =
                            TicketSession(
                                title = "Zona Palco con cóctel",
                                date = "2023-11-25T19:05:00Z",
                                null
                            ),
                            seats = listOf("B21", "B22", "B23", "B24", "B25", "B26"),
                            actionRequired =
                            ActionRequired(
                                id = "1",
                                type = "",
                                message = "Menores de 4 años. Acompañado al menos un adulto."
                            ),
                            index = 1,
                            total = 6,
                            ticketCodes =
                            listOf(
                                TicketCode(
                                    id = 0L,
                                    code = "4387685723",
                                    scanDate = "2023-11-25T19:05:00Z"
                                ),
                                TicketCode(id = 1L, code = "3857398579"),
                                TicketCode(id = 2L, code = "9068539848"),
                                TicketCode(id = 3L, code = "8098656753"),
                                TicketCode(id = 4L, code = "9866432343"),
                                TicketCode(id = 5L, code = "0743423244")
                            ),
                            ticketIndex = 1,
                            isVoucher = true
                        ),
                        validationFlags =
                        ValidationFlags(
                            isInvalidEanSearch = false,
                            hasActionRequired = true,
                            connectionError = false
                        ),
                        false,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        60
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 16 previews ValidationOverlay inside a Box that is emitted node by node instead
            // of through a Box call.
            16 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Box layout emitted inline: create or reuse the node, then apply its updaters.
                    val modifier = androidx.compose.foundation.a_2.a(Modifier, r2.z_2.d, r2.d1_2.a)
                    // The measure policy and the modifier are computed before the node starts,
                    // because the updaters below apply them to the node.
                    val measurePolicy = androidx.compose.foundation.layout.p_2.d(k2.c_2.b, false)
                    // This value is compared with the remembered value below to decide whether the
                    // setKeyHash updater runs.
                    val keyHash = z_2.h(composer)
                    // The current composition local map is captured here and handed to the node
                    // through the second updater.
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = k2.r_2.c(composer, modifier)
                    val nodeFactory = j_2.b
                    // This check runs before startReusableNode, so the missing-applier case is
                    // handled before any node is started.
                    if (composer.applier == null) {
                        z_2.j()
                    }
                    composer.startReusableNode()
                    // While inserting, a new node is made from nodeFactory; otherwise the existing
                    // node at this position is reused, and only the updaters below change it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    z_2.n(composer, j_2.f, measurePolicy)
                    z_2.n(composer, j_2.e, localMap)
                    val setKeyHash = j_2.i
                    // The hash is written on insertion, or when the remembered value differs from
                    // keyHash, so a reused node with an unchanged hash gets no write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        w1_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    z_2.n(composer, j_2.c, materializedModifier)
                    // A fresh ManualValidationState is constructed on every pass through this
                    // branch.
                    val overlayState = ManualValidationState()
                    // This remember slot is read after the node's updaters, so it sits in the Box
                    // content's part of the slot table; its handler ignores its argument.
                    var onButtonClick = composer.rememberedValue()
                    if (onButtonClick === Composer.Empty) {
                        onButtonClick = { _: Any? -> }
                        composer.updateRememberedValue(onButtonClick)
                    }
                    // The overlay gets the freshly built state and the remembered no-op handler.
                    ValidationOverlay(overlayState, onButtonClick as (Any?) -> Unit, composer, 48)
                    composer.q(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 17 emits a ListContainer followed by a ConfirmationDialog, both within the same
            // group of one invocation.
            17 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    ListContainer(
                        androidx.compose.foundation.layout.b_2.q(Modifier, 16f, 0.0f, 2),
                        null,
                        composer,
                        6,
                        2
                    )
                    // Emitted after the list, so it comes second in composition order; its first
                    // argument is null.
                    ConfirmationDialog(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 0 previews the check drawable in an Icon with the content description "Plan
            // toggle icon".
            0 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The drawable id is resolved through the composer inside the Icon call below.
                    val iconRes = R.drawable.ic_check
                    Icon(
                        o3.b_2.a(iconRes, 0, composer),
                        "Plan toggle icon",
                        m1_2.j(Modifier, w3_2.a),
                        0L,
                        composer,
                        48,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 27 is also the one chosen by the secondary constructor. It ignores p2 and
            // passes PreviewContent a fixed value from z_2.q(1) instead of the caller's change
            // flags. It casts p1 only to Composer, not to the implementation class.
            27 -> {
                PreviewContent(p1 as Composer, z_2.q(1))
                return Unit
            }

            // Case 28 shows the email prompt placeholder; the same layout with the password prompt
            // follows the when.
            28 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    TextFieldPlaceholder(
                        readStringResource(
                            composer,
                            R.string.login_screen__prompt_user_email
                        ),
                        false,
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }

        // Reached for every caseIndex outside 0–28, such as 29 or -1; it previews the password
        // prompt placeholder.
        val composer = p1 as ComposerImpl

        val changed = p2 as Int

        // Same test as the cases above: changed = 2 leads to skipToGroupEnd whenever P returns
        // false for (0, false), and changed = 0 or 1 reaches the placeholder when P returns true.
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            TextFieldPlaceholder(
                readStringResource(
                    composer,
                    R.string.login_screen__prompt_password
                ),
                false,
                null,
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
