/*
 * Holds the setups to show and whether validation-type routing is enabled.
 */
package jalverex.onboarding.state

import app.model.Setup

data class Setups(
    val setups: List<Setup>,
    val isValidationTypeRoutingEnabled: Boolean = false
)
