/*
 * A single operation that fetches data, given a continuation, and returns a result object.
 */
package image.fetch;

import coroutines.Continuation;

public interface Fetcher {
    Object fetch(Continuation continuation);
}
