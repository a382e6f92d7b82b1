package com.jalverex.validation.ui.screen

import com.jalverex.validation.ui.model.ValidationResult
import app.scanning.BarcodeResult as Barcode

/**
 * Data needed for the force validation.
 */
internal data class ForceValidationData(
    val result: ValidationResult.Warning,
    val code: String,
    val warningsForced: List<String>,
    val barcodeResult: Barcode?
)
