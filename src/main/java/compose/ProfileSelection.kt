/*
 * List state: the profiles to show and the ids of the selected ones, none by default.
 */
package compose

import app.model.Profile

data class ProfileSelection(
    val profiles: List<Profile>,
    val selectedProfileIds: Set<String> = emptySet()
) {
    override fun toString(): String = "Profiles(profiles=$profiles, selectedProfileIds=$selectedProfileIds)"
}
