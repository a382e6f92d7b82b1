// Stands in for the shortened name of androidx.compose.ui.Alignment (ui 1.7.6); its constants are
// k2.c_2.
package k2

typealias f_2 = androidx.compose.ui.Alignment
