package accesscontrol

import app.model.Profile
import app.model.Setup
import com.jalverex.onboarding.data.model.accesscontrol.ProfileDto
import com.jalverex.onboarding.data.model.accesscontrol.SetupDto

/** The data of GetProfileResponse: the profiles of one setup as the API sends them. */
typealias ProfileDtoWrapped = List<ProfileDto>

/** The data of GetSetupResponse: the setups of an organization as the API sends them. */
typealias SetupDtoWrapped = List<SetupDto>

/** The profiles as the app keeps them. */
@JvmName("profilesToResult")
fun ProfileDtoWrapped.toResult(): List<Profile> = map { Profile(it.id, it.name) }

/** The setups as the app keeps them. */
@JvmName("setupsToResult")
fun SetupDtoWrapped.toResult(): List<Setup> = map { Setup(it.id, it.name) }
