/*
 * Dispatches one untyped value to one of thirteen functions chosen by variant. These turn
 * transport objects into model types, phase values into flags, or an error code into a log entry.
 * invoke casts the argument to whatever type the chosen branch expects, so a value of the wrong
 * type fails with a ClassCastException. Every variant from 12 upward, and any negative variant,
 * falls through to the fallback mapping.
 */
package androidx.compose.runtime

import android.util.Log
import com.jalverex.login.data.model.user.UserDto
import com.jalverex.onboarding.data.model.accesscontrol.ProfileDto
import com.jalverex.onboarding.data.model.accesscontrol.SetupDto
import com.jalverex.onboarding.data.model.organization.GetOrganizationsData
import com.jalverex.onboarding.data.model.plan.GetPlansData
import com.jalverex.onboarding.data.model.plan.PlansByValidationTypeDto
import com.jalverex.validation.data.model.GetCodesData
import com.jalverex.validation.data.model.ValidationDataDto
import com.jalverex.validation.domain.models.ValidationData
import app.model.City
import app.model.Organization
import app.model.Place
import app.model.Plan
import app.model.PlansByValidationType
import app.model.Profile
import app.model.Setup

/**
 * Single-argument suspend transform; [variant] selects which one runs.
 */
class q2_2(val variant: Int) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? {
        // Example: variant 3 with a list of two SetupDto returns a list of two Setup objects in
        // the same order.
        return when (variant) {
            0 -> mapShutDown(value as p2_2)
            1 -> mapValidationData(value as ValidationData)
            2 -> mapProfiles(value as List<ProfileDto>)
            3 -> mapSetups(value as List<SetupDto>)
            4 -> mapOrganizations(value as GetOrganizationsData)
            5 -> mapPlans(value as GetPlansData)
            6 -> mapPlansByValidationType(value as PlansByValidationTypeDto)
            7 -> mapUser(value as UserDto)
            8 -> mapStartupPhase(value as sq.p0_2)
            // This branch yields Unit, since logging produces no value.
            9 -> logFetchError(value as String)
            10 -> mapCodes(value as GetCodesData)
            11 -> mapValidationDataDto(value as ValidationDataDto)
            else -> mapValidationDataDtoFallback(value as ValidationDataDto)
        }
    }
}

/**
 * True only for ShutDown; every other p2_2 value maps to false.
 */
internal suspend fun q2_2.mapShutDown(value: p2_2): Boolean {
    return value == p2_2.ShutDown
}

internal suspend fun q2_2.mapValidationData(value: ValidationData): ValidationData {
    return value
}

internal suspend fun q2_2.mapProfiles(value: List<ProfileDto>): List<Profile> {
    return value.map { Profile(it.id, it.name) }
}

internal suspend fun q2_2.mapSetups(value: List<SetupDto>): List<Setup> {
    return value.map { Setup(it.id, it.name) }
}

/**
 * Keeps only the id, name, country code and city code of each organization; an empty list maps to
 * an empty list.
 */
internal suspend fun q2_2.mapOrganizations(data: GetOrganizationsData): List<Organization> {
    return data.organizations.map { Organization(it.id, it.name, it.countryCode, it.cityCode) }
}

internal suspend fun q2_2.mapPlans(data: GetPlansData): List<Plan> {
    // Places are converted inside each plan, and a null place image URL is replaced with an empty
    // string.
    return data.plans.map { plan ->
        Plan(
            plan.id,
            plan.name,
            plan.imageUrl,
            plan.isPublished,
            plan.places.map { place ->
                Place(place.id, place.name, place.imageUrl ?: "", City(place.city.id, place.city.name))
            }
        )
    }
}

internal suspend fun q2_2.mapPlansByValidationType(data: PlansByValidationTypeDto): PlansByValidationType {
    // Turning both id lists into sets drops duplicates, so ids [a, a, b] become {a, b}.
    return PlansByValidationType(data.profileValidationPlanIds.toSet(), data.sessionTypeValidationPlanIds.toSet())
}

internal suspend fun q2_2.mapUser(it: UserDto) = it.toDomain()

/**
 * True for every phase except START.
 */
internal suspend fun q2_2.mapStartupPhase(it: sq.p0_2): Boolean {
    return it != sq.p0_2.START
}

/**
 * Logs at error level under a fixed tag.
 */
internal suspend fun q2_2.logFetchError(code: String) {
    Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: $code")
}

internal suspend fun q2_2.mapCodes(data: GetCodesData) = data.toDomain()

internal suspend fun q2_2.mapValidationDataDto(dto: ValidationDataDto) = dto.toDomain()

internal suspend fun q2_2.mapValidationDataDtoFallback(fallback: ValidationDataDto) = fallback.toDomain()
