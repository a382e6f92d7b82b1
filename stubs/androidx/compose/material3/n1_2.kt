// Stands in for the shortened name of androidx.compose.material3.ModalBottomSheetDialogWrapper
// (material3 1.3.1, private there), as the ComponentDialog it is: a modal bottom sheet's dialog.
package androidx.compose.material3

typealias n1_2 = androidx.activity.ComponentDialog
