package cachekey

import android.content.ContentResolver
import android.net.Uri
import app.lifecycle.RequestOptions

/**
 * Keys android.resource URIs per night mode, so light and dark variants of one resource are cached
 * apart.
 */
class UriKeyer : CacheKeyProvider {
    override fun buildKey(model: Any, options: RequestOptions) = (model as Uri).let {
        if (it.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Resource keys carry the night-mode bits of the current UI mode.
            it.toString() + "-" + (options.context.resources.configuration.uiMode and 0x30)
        } else {
            it.toString()
        }
    }

}
