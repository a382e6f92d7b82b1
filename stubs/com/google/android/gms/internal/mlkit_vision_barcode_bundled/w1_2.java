// Stands in for the shortened name of an R8-merged class of static helpers (ML Kit encoders, Compose
// and others). So far only its Compose member: u(hash, composer, hash, setter) = the body of
// Updater.set(Int) of compose runtime 1.7.6 for the composite key hash (remember the hash and apply
// the setter to the node). The ML Kit members belong in this same class.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class w1_2 {
    private w1_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void u(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
