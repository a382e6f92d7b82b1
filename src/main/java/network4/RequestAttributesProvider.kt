/*
 * Builds an attribute map for an HTTP request and its optional response. It records allow-listed
 * request and response headers, the response protocol, and an API version read from the URL path.
 * Header names are matched without regard to case and stored lowercased under
 * http.request.headers.* or http.response.headers.*, keeping only the first value of each header.
 */
package network4

import okhttp3.Request
import okhttp3.Response
import rum.AttributesProvider
import java.util.Locale

class RequestAttributesProvider : AttributesProvider {

    companion object {

        /**
         * List of allowed request headers that will be attached as attributes.
         */
        val requestHeaders = setOf("cache-control", "accept-language", "accept-encoding")

        /**
         * List of allowed response headers that will be attached as attributes.
         */
        val responseHeaders = setOf(
            "cache-control",
            "content-language",
            "content-type",
            "content-encoding",
            "x-cache",
            "server"
        )

        /**
         * Matches a single-digit major.minor segment between slashes, such as "/2.1/"; "/10.1/"
         * does not match, because a slash must come right before the digit.
         */
        private val apiVersionPattern = """/[0-9]\.[0-9]/""".toRegex()
    }

    override fun createAttributes(
        request: Request,
        response: Response?
    ): Map<String, Any?> {
        val attributes = mutableMapOf<String, Any?>()

        val responseHeaders = response?.headers
        // Without a response the protocol is recorded as "unknown" and no response header keys are
        // added.
        val responseProtocol = response?.protocol?.name ?: "unknown"

        attributes += responseHeaders?.names()
            ?.asSequence()
            ?.filter { header -> header.lowercase(Locale.ROOT) in Companion.responseHeaders }
            ?.associate { header ->
                "http.response.headers.${header.lowercase(Locale.ROOT)}" to responseHeaders.values(
                    header
                ).firstOrNull()
            } ?: mapOf()

        attributes["http.response.protocol"] = responseProtocol

        val requestHeaders = request.headers

        attributes += requestHeaders.names()
            .asSequence()
            .filter { header -> header.lowercase(Locale.ROOT) in Companion.requestHeaders }
            .associate { header ->
                val lowercaseHeaderKey = header.lowercase(Locale.ROOT)
                "http.request.headers.$lowercaseHeaderKey" to requestHeaders.values(
                    header
                ).firstOrNull()
            }

        var apiVersion: String? = null
        // The encoded path is searched, so percent-escapes are left as they are; a path
        // "/api/2.1/users" gives "2.1" after the slashes are stripped.
        val url = request.url.encodedPath
        if (apiVersionPattern.containsMatchIn(url)) {
            apiVersion = apiVersionPattern.find(url)?.groups?.get(0)?.value.orEmpty()
            apiVersion = apiVersion.removePrefix("/")
            apiVersion = apiVersion.removeSuffix("/")
        }

        // The key is always present, and its value is null when the path has no version segment.
        attributes["http.request.api_version"] = apiVersion

        return attributes
    }
}
