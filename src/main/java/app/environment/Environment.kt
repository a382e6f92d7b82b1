package app.environment

import java.net.URL

/**
 * The generated equals and hashCode compare the name and all four URLs.
 */
data class Environment(
    val name: EnvironmentName,
    val fever2Url: URL,
    val iamUrl: URL,
    val partnerUrl: URL,
    val accessControlUrl: URL
) {
    val environmentName: EnvironmentName get() = name

    /** The base URL of the partners API. */
    val partnersUrl: URL get() = partnerUrl

    /** The base URL of the validation API (fever2). */
    val validationUrl: URL get() = fever2Url
}
