package barcode

/**
 * Turns detected barcodes into code texts for the scanner; BarcodeScannerHolder is built with it and
 * keeps nothing of it.
 */
class BarcodeFormatter
