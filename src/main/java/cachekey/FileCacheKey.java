/*
 * Builds cache keys for File models from the path, optionally followed by the modification time so
 * that an edited file gets a new key.
 */
package cachekey;

import app.lifecycle.RequestOptions;

import java.io.File;

public final class FileCacheKey implements CacheKeyProvider {
    public final boolean includeModified;

    public FileCacheKey(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public final String buildKey(Object model, RequestOptions options) {
        // The model is cast without a check, so a non-File model throws ClassCastException;
        // options are ignored.
        File file = (File) model;
        if (includeModified) {
            // For example, path /a.png with lastModified 1700 gives "/a.png:1700"; a missing file
            // reports 0.
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}
