// Stands in for the shortened names of the layout scopes of foundation-layout 1.7.6 that the real
// layouts hand to content lambdas: l1_2 = RowScope, a0_2 = ColumnScope.
package androidx.compose.foundation.layout

typealias l1_2 = RowScope

typealias a0_2 = ColumnScope

typealias d1_2 = PaddingValues
