/*
 * Contract for turning a model and request options into a string cache key.
 */
package cachekey;

import app.lifecycle.RequestOptions;

public interface CacheKeyProvider {
    String buildKey(Object model, RequestOptions options);
}
