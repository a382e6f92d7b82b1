/*
 * Bundles a barcode scanner, exposed as a property, with a formatter constructor argument.
 */
package app.camera3

import ao.a_2
import barcode.BarcodeFormatter

class BarcodeScannerHolder(
	val barcodeScanner: a_2,
	barcodeFormatter: BarcodeFormatter,
)
