/*
 * Models the outcome of validating a code as a sealed hierarchy. Ok, Query and Warning carry
 * ValidationData, and Error subclasses carry optional data and an optional message. Warning also
 * holds a list of warnings and a list of profiles to select, which defaults to empty. The
 * standalone Error objects in this package also extend the sealed Error class, so an exhaustive
 * when expression must cover them as well.
 */
package com.jalverex.validation.domain.models

import app.booking.model.Profile
import validation.result.ValidationWarning

/**
 * The private message is filled only through Error's constructor. Ok, Query and Warning call the
 * no-argument form, so for them it stays null.
 */
sealed class ValidationResult(private val message: String? = null) {
  data class Ok(val data: ValidationData) : ValidationResult()
  data class Query(val data: ValidationData) : ValidationResult()
  data class Warning(
    val data: ValidationData,
    val warnings: List<ValidationWarning>,
    val profilesToSelect: List<Profile> = listOf(),
  ) : ValidationResult()

  /**
   * Subclasses override data and message with their own properties, so reading these returns the
   * subclass values. The constructor arguments still feed ValidationResult's private message.
   */
  sealed class Error(open val data: ValidationData?, open val message: String? = null) :
    ValidationResult(message) {
    data class UserError(override val message: String) : Error(null, message)
    data class AlreadyValidated(override val data: ValidationData?) : Error(data, null)
    data class CodeCancelled(override val data: ValidationData?, override val message: String?) : Error(data, message)
    data class InvalidProfile(override val message: String?) : Error(null, message)
    data class InvalidPartner(override val message: String?) : Error(null, message)
    data class CodeNotAuthorizedForProfile(override val message: String?) : Error(null, message)
    data class CodeNotAllowExits(override val message: String?) : Error(null, message)
    data class ProfileNotFound(override val message: String?) : Error(null, message)
    data class ProfilesRequiredForPlan(override val message: String?) : Error(null, message)
    data class InvalidProfilesForSetup(override val message: String?) : Error(null, message)
    data class AccessControlServiceDown(override val message: String?) : Error(null, message)
    data class CodeAssignedToDifferentSessionType(
      override val data: ValidationData,
      override val message: String?,
    ) : Error(data, message)
    data class InvalidCode(override val message: String?): Error(null)
    data class InvalidMainPlanForCode(
      override val data: ValidationData,
      override val message: String?
    ) : Error(data, message)
    data class SetupNotFound(override val message: String?) : Error(null, message)
    /**
     * Singleton with neither data nor message, matching the standalone Error objects.
     */
    data object NetworkError : Error(null)

    /** Marks an error that blocks scanning until it is dealt with (the scanner shows it as critical). */
    interface Critical
  }
}
