/*
 * Serves as one shared no-argument callback for many unrelated UI actions. The constructor's
 * caseIndex picks the branch that invoke() runs, and that branch casts capturedFirst and
 * capturedSecond to the types it needs. Most branches forward one captured value to a captured
 * callback and return Unit. The rest launch coroutines, walk a hash set's slots, search a slot
 * table for a value, or pick an entry from the visible items of a lazy list. Both captured values
 * must match the types the chosen branch expects, or the cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.s4_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.g3_2
import androidx.compose.runtime.i0_2
import androidx.compose.runtime.m1_2
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.tooling.b_2
import androidx.compose.runtime.tooling.e_2
import androidx.compose.runtime.tooling.k_2
import androidx.compose.runtime.x2_2
import androidx.compose.runtime.y_2
import androidx.lifecycle.viewModelScope
import app.model.Organization
import app.model.Place
import app.model.Profile
import app.model.Setup
import app.onboarding.sessiontypes.SessionTypeState
import app.scan.CodeFormatFilter
import app.scan.ScanOption
import app.search.SearchResult
import b1.u0_2
import app.ui3.b0_2
import app.ui3.i_2
import app.ui3.v_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import s.f2_2
import s.h2_2
import sp.j_2
import tp.k0_2
import tp.m0_2

/**
 * Any caseIndex outside 0 to 17 falls through to the Place branch. The fields are never
 * reassigned, so each instance always runs the same branch.
 */
class DispatchLambda(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?
) : Function0<Any?> {
    /**
     * The return type depends on the branch: Boolean for 2 and 15, a collection for 5, a nullable
     * j_2 for 9, whatever f2_2.a returns for 13, and Unit for all other branches.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                with(capturedFirst as PlansViewModel) {
                    val paymentMethod = capturedSecond as String
                    // Both assignments run inside a coroutine on viewModelScope, so when they take
                    // effect depends on that scope's dispatcher, and invoke() may return first.
                    viewModelScope.launch {
                        paymentMethodVerification =
                            PaymentMethodVerification.ByDescriptor(paymentMethod)

                        selectedPaymentMethod =
                            PaymentMethod.SetupPendingPaymentMethod(
                                paymentMethodId = "",
                            )
                    }
                }
                Unit
            }
            1 -> {
                (capturedFirst as (Any?) -> Unit).invoke((capturedSecond as PlansState).plan)
                Unit
            }
            2 -> {
                with(capturedFirst as SheetState) {
                    with(capturedSecond as CoroutineScope) {
                        // expand() is launched only when e.d accepts PartiallyExpanded, yet the
                        // branch returns true in every case.
                        if (e.d.invoke(SheetValue.PartiallyExpanded)) {
                            launch { expand() }
                        }
                        true
                    }
                }
            }
            3 -> {
                val composition = capturedFirst as q_2
                val reference = capturedSecond as m1_2
                composition.B(reference.a, reference.g, reference.b)
                Unit
            }
            4 -> {
                val set = capturedFirst as u0_2<Any?>
                val observer = capturedSecond as i0_2
                o2_2.x
                val elements = set.b
                val metadata = set.a
                // Each metadata word covers eight slots, and the loop stops at index lastIndex,
                // one word before the end of the array.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var m = 0
                    while (true) {
                        var slot = metadata[m]
                        // Skip metadata words whose eight slots are all empty or deleted
                        if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                            // For m below lastIndex, (m - lastIndex).inv() is zero or positive, so
                            // the shift gives 0 and count is 8. At m == lastIndex the value is -1,
                            // the shift gives 1 and count is 7.
                            val count = 8 - ((m - lastIndex).inv() ushr 31)
                            for (k in 0 until count) {
                                // A low byte below 0x80 marks a full slot
                                if (slot and 0xffL < 128L) {
                                    // Word m, byte k maps to element index m * 8 + k. For example,
                                    // m = 2 and k = 3 gives index 19.
                                    val element = elements[(m shl 3) + k]
                                    (observer as y_2).B(element)
                                }
                                // Shifting right by 8 moves the next slot's byte into the low
                                // position for the following test.
                                slot = slot shr 8
                            }
                            // A count of 7 occurs only on the last word, so this break ends the
                            // scan there.
                            if (count != 8) break
                        }
                        if (m == lastIndex) break
                        m++
                    }
                }
                Unit
            }
            5 -> {
                val data = (capturedFirst as e_2).c
                val table = data.c
                // m0_2.c is returned unchanged if data.C is false or the value is found in no
                // group.
                var locations: Collection<*> = m0_2.c
                if (data.C) {
                    var location: k_2? = null
                    val reader = table.h()
                    try {
                        var group = 0
                        // Find the first group whose key or slot holds the captured value
                        search@ while (group < table.X) {
                            if (reader.l(group)) {
                                val key = reader.n(group)
                                if (key === capturedSecond || (key as? x2_2)?.a === capturedSecond) {
                                    location = k_2(group, null)
                                    break@search
                                }
                            }
                            val groups = reader.b
                            val slotsStart = g3_2.c(groups, group)
                            val next = group + 1
                            // A group's slot count is where the next group's slots start, or
                            // reader.e past the last group, minus where this group's slots start.
                            val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotsStart
                            for (slot in 0 until slotCount) {
                                val value = reader.h(group, slot)
                                if (value === capturedSecond || (value as? x2_2)?.a === capturedSecond) {
                                    location = k_2(group, slot)
                                    break@search
                                }
                            }
                            group++
                        }
                    } finally {
                        // Runs in finally, so reader.c() is called even when the search throws.
                        reader.c()
                    }
                    if (location != null) {
                        val groupIndex = location.a
                        val slotIndex = location.b
                        // data.C is checked again before a second reader is opened. If it is
                        // false, k0_2.U combines data.D() with the default m0_2.c.
                        if (data.C) {
                            val locationReader = table.h()
                            try {
                                locations = b_2.c(locationReader, groupIndex, slotIndex)
                            } finally {
                                locationReader.c()
                            }
                        }
                        locations = k0_2.U(data.D(), locations)
                    }
                }
                locations
            }
            6 -> {
                (capturedFirst as (Profile) -> Unit).invoke(capturedSecond as Profile)
                Unit
            }
            7 -> {
                (capturedFirst as (Any?) -> Unit).invoke((capturedSecond as SessionTypeState).sessionType)
                Unit
            }
            8 -> {
                (capturedFirst as (Setup) -> Unit).invoke(capturedSecond as Setup)
                Unit
            }
            9 -> {
                val lazyState = capturedFirst as b0_2
                val entries = capturedSecond as ArrayList<*>
                val layoutInfo = lazyState.g()
                // The upper 32 bits of g(), plus l, minus q, are halved. For example, 1000 + 100 -
                // 200 gives a midpoint of 450.
                val midpoint = ((layoutInfo.g() shr 32).toInt() - -layoutInfo.l - layoutInfo.q) / 2
                val visibleItems = layoutInfo.k
                // Starting at the end means the first item found with p below the midpoint is the
                // last such item in list order.
                val iterator = visibleItems.listIterator(visibleItems.size)
                // Last visible item that starts before the midpoint
                var candidate: Any?
                do {
                    if (!iterator.hasPrevious()) {
                        candidate = null
                        break
                    }
                    candidate = iterator.previous()
                } while (((candidate as i_2) as v_2).p >= midpoint)
                // If every visible item has p at or above the midpoint, the branch returns null.
                // Otherwise the item's a minus one is looked up in entries through k0_2.H.
                val lastPassed = candidate as i_2?
                if (lastPassed != null) k0_2.H((lastPassed as v_2).a - 1, entries) as j_2? else null
            }
            10 -> {
                (capturedFirst as (j_2) -> Unit).invoke(capturedSecond as j_2)
                Unit
            }
            11 -> {
                (capturedFirst as (ScanOption) -> Unit).invoke(capturedSecond as ScanOption)
                Unit
            }
            12 -> {
                val filter = capturedFirst as CodeFormatFilter
                val onSelected = capturedSecond as (CodeFormatFilter) -> Unit
                // Disabled filters are ignored silently, and the branch still returns Unit.
                if (filter.enabled) {
                    onSelected.invoke(filter)
                }
                Unit
            }
            13 -> {
                val state = capturedFirst as h2_2
                val list = capturedSecond as List<*>
                f2_2.a(state.m, list)
            }
            14 -> {
                (capturedFirst as (SearchResult.Item) -> Unit).invoke(capturedSecond as SearchResult.Item)
                Unit
            }
            15 -> {
                with(capturedFirst as CoroutineScope) {
                    val state = capturedSecond as s4_2
                    // show() runs in a launched coroutine, and true is returned without waiting
                    // for it.
                    launch { state.show() }
                    true
                }
            }
            16 -> {
                (capturedFirst as (Organization) -> Unit).invoke(capturedSecond as Organization)
                Unit
            }
            17 -> {
                val onConfirmation = capturedFirst as () -> Unit
                (capturedSecond as MutableState<Boolean>).value = false
                onConfirmation.invoke()
                Unit
            }
            else -> {
                (capturedFirst as (Place) -> Unit).invoke(capturedSecond as Place)
                Unit
            }
        }
    }
}
