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
)
