package app.scanning

/** A code read by the scanner: the same type as barcode.BarcodeResult. */
typealias BarcodeResult = barcode.BarcodeResult
