// Stands in for the shortened name of androidx.compose.material3.ModalBottomSheetDialogLayout
// (material3 1.3.1, private there): the AbstractComposeView a modal bottom sheet's dialog shows;
// lowered code restarts its Content() (see app.dispatch members: a = Content).
package androidx.compose.material3

typealias i1_2 = androidx.compose.ui.platform.AbstractComposeView
