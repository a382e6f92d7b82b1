/*
 * Holds the organization name and the current search text for the setups header.
 */
package jalverex.onboarding.state

data class Header(
    val organizationName: String,
    val searchText: String = ""
)
