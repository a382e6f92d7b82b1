package ui.listing

import app.validation.ValidationState
import resources.StringResolver

/** One more ticket of this type selected, up to the ones left to validate. */
fun TicketCountUiModel.increment(): TicketCountUiModel = copy(selectedCount = (selectedCount + 1).coerceAtMost(maxSelectable))

/** One ticket of this type less selected, down to none. */
fun TicketCountUiModel.decrement(): TicketCountUiModel = copy(selectedCount = (selectedCount - 1).coerceAtLeast(0))

/** Every ticket of this type left to validate selected. */
fun TicketCountUiModel.selectAll(): TicketCountUiModel = copy(selectedCount = maxSelectable)

/** A string resource without arguments. */
fun StringResolver.getString(id: Int): String = getFormattedString(id)

/** How many warnings of the answer the user has reached (the current one included). */
val ValidationState.warningMaxCount: Int
    get() = currentWarningIndex + 1
