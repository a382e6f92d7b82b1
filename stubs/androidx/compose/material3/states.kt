// Stands in for shortened names of material3 1.3.1 states: m3_2 = SheetState, s4_2 = TooltipState.
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

typealias m3_2 = SheetState

typealias s4_2 = TooltipState
