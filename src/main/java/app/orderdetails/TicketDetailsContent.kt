/*
 * Packs the inputs of one of three composable bodies into a single two-argument function object,
 * so one class can stand for the ticket body, the ticket details module or the validation actions.
 * Each constructor fixes kind and stores its inputs in shared, loosely typed fields. target, state
 * and styles hold different types depending on kind. invoke switches on kind and casts those
 * fields back, so each field must hold the type its kind expects, or the cast throws
 * ClassCastException. The ticket body emits a header row, then a label row when the first code has
 * a label, then one row per code while the details are expanded.
 */
package app.orderdetails

import actions.ValidationActionState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2 as ComposerImpl
import androidx.compose.runtime.z_2
import androidx.compose.ui.Modifier

import com.jalverex.shared_ui.components.list.ListModuleKt
import com.jalverex.validation.ui.modules.TicketDetails
import com.jalverex.validation.ui.modules.TicketDetailsV2ModuleKt

import components.ValidationActionsKt

import listitems.TextRowContent

import app.booking.model.Ticket

import palette.AppColors

import typography.AppTypography

/**
 * Composable content for a ticket's details; [kind] selects the ticket body (0),
 * the ticket details module (1) or the validation actions (2).
 */
class TicketDetailsContent : (Any?, Any?) -> Any? {

    /**
     * Set only by the constructors, to 0, 1 or 2. invoke sends 0 and 1 to their own bodies and
     * every other value to the validation actions.
     */
    val kind: Int
    /**
     * Holds the Ticket for kinds 0 and 1 and the Modifier for kind 2. The matching method casts it
     * back.
     */
    val target: Any?
    val state: Any?
    val theme: AppTypography
    /**
     * Holds AppColors for kinds 0 and 1 but the onValidate callback for kind 2, which is why it is
     * typed Any?.
     */
    val styles: Any?
    val changedFlags: Int
    val defaultFlags: Int
    val selectedCode: String?
    val showDetails: Boolean

    /**
     * The kind 0 and kind 1 constructors take the same parameter types in a different order: here
     * theme and styles come before the flags, while kind 1 takes showDetails and selectedCode
     * first. A call site therefore picks the body by argument order alone.
     */
    constructor(
        ticket: Ticket,
        detailsState: TicketDetails.State,
        theme: AppTypography,
        styles: AppColors,
        changedFlags: Int,
        defaultFlags: Int,
        selectedCode: String?,
        showDetails: Boolean,
    ) {
        kind = 0
        target = ticket
        state = detailsState
        this.theme = theme
        this.styles = styles
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
        this.selectedCode = selectedCode
        this.showDetails = showDetails
    }

    constructor(
        ticket: Ticket,
        detailsState: TicketDetails.State,
        showDetails: Boolean,
        selectedCode: String?,
        styles: AppColors,
        theme: AppTypography,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        kind = 1
        target = ticket
        state = detailsState
        this.showDetails = showDetails
        this.selectedCode = selectedCode
        this.styles = styles
        this.theme = theme
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * The Modifier goes into target, the ValidationActionState into state and onValidate into
     * styles, matching the casts in validationActions.
     */
    constructor(
        modifier: Modifier,
        theme: AppTypography,
        actionState: ValidationActionState,
        selectedCode: String?,
        showDetails: Boolean,
        onValidate: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        kind = 2
        target = modifier
        this.theme = theme
        state = actionState
        this.selectedCode = selectedCode
        this.showDetails = showDetails
        styles = onValidate
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * p1 is always cast to Composer. Only kind 0 also reads p2, cast to Int, and the other kinds
     * ignore it. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                return ticketBody(p1 as Composer, p2 as Int)
            }
            1 -> {
                return ticketDetailsModule(p1 as Composer)
            }
            else -> {
                return validationActions(p1 as Composer)
            }
        }
    }

    private fun ticketBody(composer: Composer, changed: Int): Unit {
        val ticket = target as Ticket
        val detailsState = state as TicketDetails.State
        val colors = styles as AppColors
        var flagged = false
        val composerImpl = composer as ComposerImpl
        if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
            val codes = ticket.codes
            // The label comes only from the first code's detail. An empty code list, or a first
            // code without a detail or label, leaves it null and no label row is drawn.
            val label = codes.firstOrNull()?.detail?.label
            val hasLabel = label != null
            val typography = theme
            // The header row is always emitted. Its first argument is true when the details are
            // expanded or a label row follows it.
            ListModuleKt.ListModule(
                detailsState.isExpanded || hasLabel,
                0.0f,
                0.0f,
                h2.e_2.e(
                    -214727772,
                    TicketHeaderContent(detailsState, ticket, typography, colors, changedFlags, defaultFlags),
                    composerImpl
                ),
                composerImpl,
                3072,
                6
            )
            if (hasLabel) {
                composerImpl.Y(-979259833)
                if (label == null) {
                    composerImpl.Y(-292251386)
                } else {
                    composerImpl.Y(-292251385)
                    ListModuleKt.ListModule(
                        true,
                        0.0f,
                        0.0f,
                        h2.e_2.e(-398303254, TextRowContent(typography, colors, label, 3), composerImpl),
                        composerImpl,
                        3078,
                        6
                    )
                }
                composerImpl.q(false)
            } else {
                composerImpl.Y(-297916883)
            }
            composerImpl.q(false)
            // Code rows are drawn only while the details state is expanded. A collapsed ticket
            // shows just the header and the optional label.
            if (detailsState.isExpanded) {
                composerImpl.Y(-291550196)
                // Computed once over all codes, so every row gets the same anyInfo even if only
                // one code carries info.
                val anyInfo = codes.any { it.info != null }
                // Example: codes [A flagged, B not] with ignoresCodeFlags false give row A
                // flagged=true and row B flagged=false. With ignoresCodeFlags true, both rows get
                // false.
                codes.forEachIndexed { index, code ->
                    if (!ticket.ignoresCodeFlags && code.flagged) {
                        flagged = true
                    }
                    val codeValue = code.value
                    // A null selectedCode selects no row. Otherwise every code whose value equals
                    // it gets selected=true, so duplicate values are all selected.
                    val selected = selectedCode != null && selectedCode == codeValue
                    // The first argument is false only for the last code, so three codes give
                    // true, true, false.
                    ListModuleKt.ListModule(
                        index != codes.lastIndex,
                        0.0f,
                        0.0f,
                        h2.e_2.e(
                            1248682932,
                            TicketCodeContent(anyInfo, code, showDetails, flagged, selected, typography, colors),
                            composerImpl
                        ),
                        composerImpl,
                        3072,
                        6
                    )
                    // Reset after each row so that a flagged code does not carry its flag into the
                    // next row.
                    flagged = false
                }
            } else {
                composerImpl.Y(-297916883)
            }
            composerImpl.q(false)
        } else {
            composerImpl.S()
        }
        return Unit
    }

    /**
     * Casts target, state and styles back and forwards them with the other fields to
     * TicketDetailsV2Module. The low bit of changedFlags is set before it is passed on.
     */
    private fun ticketDetailsModule(composer: Composer): Unit {
        TicketDetailsV2ModuleKt.TicketDetailsV2Module(
            target as Ticket,
            state as TicketDetails.State,
            showDetails,
            selectedCode,
            styles as AppColors,
            theme,
            composer,
            z_2.q(changedFlags or 1),
            defaultFlags
        )
        return Unit
    }

    /**
     * For this kind, styles holds the onValidate lambda, and the unchecked cast restores its
     * function type. The low bit of changedFlags is set before forwarding, as in
     * ticketDetailsModule.
     */
    @Suppress("UNCHECKED_CAST")
    private fun validationActions(composer: Composer): Unit {
        ValidationActionsKt.ValidationActions(
            target as Modifier,
            theme,
            state as ValidationActionState,
            selectedCode,
            showDetails,
            styles as () -> Unit,
            composer,
            z_2.q(changedFlags or 1),
            defaultFlags
        )
        return Unit
    }
}
