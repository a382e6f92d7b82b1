/*
 * Dispatches one untyped argument to one of thirty behaviours chosen by the kind fixed at
 * construction. The behaviours are module setup calls, id lookups, ticket count steps, offset
 * packing, SQL statement execution, integer negation, and casts that return Unit. Every branch
 * casts its argument first, so a value of the wrong type throws before any work is done.
 */
package app.di

import app.booking.model.Code
import com.jalverex.configuration.di.defineModule
import com.jalverex.dynamicqr.di.defineDynamicQrModule
import com.jalverex.fever.experiments.di.configureModule
import com.jalverex.resources.di.defineResourcesModule
import com.jalverex.tracker.di.configureTrackerModule
import geometry.OffsetValue
import geometry.SizeValue
import items.Element
import items.Item
import org.koin.core.module.Module
import app.model.Plan
import storage.SqlStatement
import storage.StorageHandle
import ui.listing.TicketCountUiModel
import values.DefaultValue

// Single-argument functions grouped in one class; [kind] selects which one runs.
class DiModuleFunction(val kind: Int) : (Any?) -> Any? {

    /**
     * Kinds 0, 7, 27 and 28 pass the Koin module to a setup function; any kind outside 0 to 28,
     * negative ones included, falls through to configureModule.
     */
    override fun invoke(o: Any?): Any? {
        // i is the floor the decrement branch falls back to.
        val i = 0
        return when (kind) {
            0 -> defineDynamicQrModule(o as Module)
            1 -> {
                val plan = o as Plan
                plan.id
            }
            2 -> {
                val ticket = o as TicketCountUiModel
                // The decrement is clamped at zero: selectedCount 0 gives -1, which is replaced by
                // i, so the count stays 0.
                val count = ticket.selectedCount - 1
                TicketCountUiModel.withSelectedCount(ticket, if (count >= 0) count else i)
            }
            3 -> {
                val ticket = o as TicketCountUiModel
                // Jumps straight to the maximum without looking at the current count.
                TicketCountUiModel.withSelectedCount(ticket, ticket.maxSelectable)
            }
            4 -> {
                val ticket = o as TicketCountUiModel
                val count = ticket.selectedCount + 1
                val max = ticket.maxSelectable
                // The increment is clamped at maxSelectable: selected 5 with max 5 gives 6, which
                // becomes 5, while selected 3 gives 4.
                TicketCountUiModel.withSelectedCount(ticket, if (count > max) max else count)
            }
            5 -> {
                // high 32 bits taken from the size's high 32 bits, low 32 bits zero
                val packed = (0L and 0xffffffffL) or (((o as SizeValue).packedValue shr 32).toInt().toLong() shl 32)
                // Example: a size packed as 0x0000000A_00000014 yields the offset
                // 0x0000000A_00000000. Sign extension from toInt has no effect, because shl 32
                // drops the upper half.
                OffsetValue(packed)
            }
            6 -> {
                o as SizeValue
                val packed = 0L
                // The size is only cast; with packed fixed at 0, both halves of the offset are
                // zero.
                OffsetValue((packed and 0xffffffffL) or (packed shl 32))
            }
            7 -> defineResourcesModule(o as Module)
            8 -> {
                val code = o as Code
                code.id
            }
            9 -> {
                o as StorageHandle
                null
            }
            10 -> {
                val statement = o as SqlStatement
                // Kinds 10 and 11 return the statement's insert and update/delete results; kind 12
                // runs execute and returns Unit instead.
                statement.executeInsert()
            }
            11 -> {
                val statement = o as SqlStatement
                statement.executeUpdateDelete()
            }
            12 -> {
                val statement = o as SqlStatement
                statement.execute()
                Unit
            }
            13 -> {
                o as Void?
                DefaultValue.EMPTY
            }
            14 -> {
                o as String
                Unit
            }
            15 -> {
                o as String
                Unit
            }
            16 -> {
                o as Int
                Unit
            }
            // Negating Int.MIN_VALUE overflows and gives back Int.MIN_VALUE.
            17 -> -(o as Int)
            18 -> -(o as Int)
            19 -> {
                // Kinds 14 to 26, apart from 17 and 18, only check the argument's type and return
                // Unit.
                o as Element
                Unit
            }
            20 -> {
                o as Item
                Unit
            }
            21 -> {
                o as Element
                Unit
            }
            22 -> {
                o as Item
                Unit
            }
            23 -> {
                o as Element
                Unit
            }
            24 -> {
                o as Item
                Unit
            }
            25 -> {
                o as Element
                Unit
            }
            26 -> {
                o as Item
                Unit
            }
            27 -> configureTrackerModule(o as Module)
            28 -> defineModule(o as Module)
            else -> configureModule(o as Module)
        }
    }
}
