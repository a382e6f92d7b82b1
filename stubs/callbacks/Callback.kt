// Stands in for kotlin.jvm.functions.Function0<Unit> (kotlin-stdlib) under the name decompiled Java
// gives a dialog's dismiss callback (app.ui.BarcodeScreenKt); Java lambda classes implement it.
package callbacks

interface Callback : () -> Unit
