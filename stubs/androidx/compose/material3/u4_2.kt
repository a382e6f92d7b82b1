// Stands in for the shortened name of material3 1.3.1's TooltipStateImpl. The served class is
// package-private, so the name stands for the TooltipState interface it implements.
package androidx.compose.material3

typealias u4_2 = TooltipState
