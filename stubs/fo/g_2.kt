// Stands in for BarcodeScannerImpl of ML Kit barcode-scanning 17.3.0, shortened to fo.g_2: the scanner
// built from options, processor, executor and logger. Hands every call on to the served client
// (BarcodeScanning.getClient with those options, play-services-mlkit-barcode-scanning 18.3.1).
package fo

import ao.c_2
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import java.util.concurrent.Executor

class g_2(
    options: c_2,
    processor: k_2,
    executor: Executor,
    logger: Any,
) : BarcodeScanner by BarcodeScanning.getClient(options.options(executor))
