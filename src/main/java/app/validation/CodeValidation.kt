/*
 * Data record pairing original and processed code with timestamp, nullable barcode result,
 * idempotency key.
 */
package app.validation

import barcode.BarcodeResult

data class CodeValidation(
    val originalCode: String,
    val processedCode: String,
    val timestamp: Long,
    val barcodeResult: BarcodeResult?,
    val idempotencyKey: String
)
