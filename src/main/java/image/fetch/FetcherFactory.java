/*
 * Builds a Fetcher for the given data and options, or returns null when the data is not supported.
 */
package image.fetch;

import app.lifecycle.Options;

public interface FetcherFactory {
    Fetcher create(Object data, Options options);
}
