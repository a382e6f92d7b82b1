/*
 * Turns a network validation warning into one of the domain's warning types through a single
 * extension function. The id text picks the subtype, and id, title and message are copied into
 * every result. Details missing from extra do not fail the mapping. Missing profile or ticket
 * lists become empty lists, and a missing pass holder gives a null image and an empty name. When
 * only a first or a last name is present, that one name is used on its own.
 */
package app.validation.mapper

import app.model.Profile
import com.jalverex.network.model.ValidationWarningDto
import validation.result.ActionRequired
import validation.result.ClusterTicketLine
import validation.result.ClusterValidateAll
import validation.result.MultipleProfiles
import validation.result.MultipleValidation
import validation.result.PassHolderVerification
import validation.result.TimeWindow
import validation.result.Unspecified
import validation.result.ValidationWarning

/**
 * The warning by its id; an id the app does not know becomes Unspecified. The profiles, pass
 * holder and validate-all details come from extra.
 */
fun ValidationWarningDto.toDomain(): ValidationWarning =
    when (id) {
        "multiple_validation" -> MultipleValidation(id, title, message)
        "time_window" -> TimeWindow(id, title, message)
        "action_required" -> ActionRequired(id, title, message)
        "multiple_profiles" -> MultipleProfiles(
            id,
            title,
            message,
            extra?.profiles.orEmpty().map { Profile(it.id, it.name) },
        )
        "pass_holder_verification" -> PassHolderVerification(
            id,
            title,
            message,
            extra?.passHolder?.imageData,
            listOfNotNull(extra?.passHolder?.firstName, extra?.passHolder?.lastName).joinToString(" "),
        )
        "cluster_validate_all" -> ClusterValidateAll(
            id,
            title,
            message,
            extra?.validateRescheduleInfo?.forceToken ?: id,
            extra?.validateRescheduleInfo?.summary,
            extra?.validateRescheduleInfo?.tickets.orEmpty().map {
                // Each ticket's total, validated and non-validated counts are passed on in that
                // order, exactly as received. When the reschedule info has no force token, the
                // warning id is used as the token instead.
                ClusterTicketLine(it.ticketId, it.ticketTypeLabel, it.totalCount, it.validatedCount, it.nonValidatedCount)
            },
        )
        else -> Unspecified(id, title, message)
    }
