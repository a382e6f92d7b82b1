/*
 * Models validation screen states as subclasses of an abstract base, each carrying the data, title
 * and display flags it needs.
 */
package com.jalverex.validation.ui.model

import app.booking.model.Profile
import com.jalverex.validation.domain.models.ValidationData
import validation.result.ValidationWarning

/**
 * Abstract rather than sealed, so a when over these states needs an else branch.
 */
abstract class ValidationUIState {
    data class Success(
        val data: ValidationData,
        val title: String,
        val showBookingQuestions: Boolean,
        val showStaffNote: Boolean,
        val scannedCode: String?
    ) : ValidationUIState()

    /**
     * Data may be null here, and both staff-note flags default to false.
     */
    data class Error(
        val title: String,
        val message: String?,
        val data: ValidationData?,
        val showStaffNote: Boolean = false,
        val showOnlyStaffNote: Boolean = false
    ) : ValidationUIState()

    data class Warning constructor(
        val data: ValidationData,
        val warnings: List<ValidationWarning>,
        val showBookingQuestions: Boolean,
        val showStaffNote: Boolean,
        val profilesToSelect: List<Profile>?,
        val scannedCode: String?,
        val isPartialValidationEnabled: Boolean = false
    ) : ValidationUIState()

    /**
     * Unlike Success, the title is an Int rather than a String.
     */
    data class Query(
        val data: ValidationData,
        val title: Int,
        val showBookingQuestions: Boolean,
        val showStaffNote: Boolean,
        val scannedCode: String?
    ) : ValidationUIState()
}
