/*
 * Fills a lazy list scope with plan rows when kind is 0 and with session-type rows for any other
 * kind. Each branch casts the current state.value to its list type and registers items.size
 * entries. It hands the scope index-based adapters over that list, plus the row content.
 */
package app.dispatch

import app.onboarding.sessiontypes.IndexedItemMapper
import app.onboarding.sessiontypes.IndexedItemMapperCopy
import app.onboarding.sessiontypes.SessionItemContent
import app.onboarding.sessiontypes.SessionType
import k1.c
import palette.TicketColors
import profiles.ProfilesLoadedState

class PlanListContent(
    private val state: ProfilesLoadedState,
    private val content: (Any?) -> Unit,
    private val slot: (Any?, ProfilesState) -> Unit,
    private val theme: TicketColors,
    private val kind: Int
) : (k1.h) -> Unit {
    override fun invoke(listScope: k1.h) {
        when (kind) {
            0 -> {
                // Throws ClassCastException when kind is 0 but state.value is not a PlanList.
                val items = (state.value as PlanList).states
                val keySelector = ItemPropertySelector(2)
                val count = items.size
                // NullKeyProvider makes the second per-index value null for every plan.
                listScope.c(
                    count,
                    ItemKeyAccessor(keySelector, items),
                    ItemTypeAccessor(NullKeyProvider, items),
                    h2.d_2(-632812321, true, PlanItemContent(items, content, slot, theme))
                )
            }
            else -> {
                // The count and both mappers share the items list read here.
                val items = (state.value as SessionType).items
                val keySelector = ItemPropertySelector(14)
                val typeSelector = ItemPropertySelector(15)
                val count = items.size
                listScope.c(
                    count,
                    IndexedItemMapper(keySelector, items),
                    IndexedItemMapperCopy(typeSelector, items),
                    h2.d_2(-632812321, true, SessionItemContent(items, content, slot, theme))
                )
            }
        }
    }
}
