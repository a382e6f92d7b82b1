/*
 * Result listing several profiles to choose from, where the chosen profile determines forceToken.
 */
package validation.result

import app.booking.model.Profile

data class MultipleProfiles(
    override val id: String,
    override val title: String,
    override val message: String,
    val profiles: List<Profile>,
    val selectedProfile: Profile? = null
): Api(id, title, message) {
    /**
     * With no profile selected the token reads "profile:null".
     */
    override val forceToken: String
        get() = "profile:${selectedProfile?.id}"
}
