// Stands in for com.google.mlkit.vision.barcode.BarcodeScannerOptions (play-services-mlkit-barcode-scanning
// 18.3.1), shortened to ao.c_2: built from the barcode formats (0 = all formats).
package ao

import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import java.util.concurrent.Executor

class c_2(val formats: Int) {
    /** The served options with these formats, run on [executor]. */
    fun options(executor: Executor): BarcodeScannerOptions =
        BarcodeScannerOptions.Builder().setBarcodeFormats(formats).setExecutor(executor).build()
}
