// Stands in for the shortened name of androidx.compose.foundation.MutatePriority (foundation 1.7.6).
package e1

typealias w0_2 = androidx.compose.foundation.MutatePriority
