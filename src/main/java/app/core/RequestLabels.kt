/*
 * Builds a CacheKey for an OkHttp request from its method and URL, plus body length and media type
 * when present, and an id taken from the request's UUID tag.
 */
package app.core

import java.io.IOException
import java.util.UUID

import okhttp3.Request

import app.cache.key.CacheKey

internal fun Request.toLogEntry(includeRequestBody: Boolean): CacheKey {
    // A random id is made only when there is no tag and includeRequestBody is true. Otherwise the
    // id may be null.
    val id = this.tag(UUID::class.java) ?: if (includeRequestBody) UUID.randomUUID() else null
    val key = if(body == null) {
        "$method•$url"
    }else {
        val len = try {
            body!!.contentLength()
        } catch (ignored: IOException) {
            0L
        }
        val type = body!!.contentType()
        // A zero-length body, or one whose length read failed, keys the same as no body when it
        // has no media type. An unknown length of -1 is kept.
        if(len != 0L || type != null) {
            "$method•$url•$len•$type"
        }else {
            "$method•$url"
        }
    }
    return CacheKey(key, id?.toString())
}
