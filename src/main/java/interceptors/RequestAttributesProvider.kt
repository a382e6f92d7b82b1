/*
 * Implements the Api attribute hook so that every request, with or without a response, adds no
 * extra attributes.
 */
package interceptors

import okhttp3.Request
import okhttp3.Response
import rum.Api

class RequestAttributesProvider : Api {
    override fun attributesFor(request: Request, response: Response?): Map<String, Any> = emptyMap()
}
