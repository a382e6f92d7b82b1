/*
 * Wraps a Bitmap that is already in memory as a drawable result, with no I/O. fetch never touches
 * its continuation, so it returns at once. The nested factory casts the request data to Bitmap and
 * builds one fetcher for each request.
 */
package image.fetch;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.lifecycle.Options;

import coroutines.Continuation;

import image.source.DataSource;

public final class BitmapFetcher implements Fetcher {
    public final Bitmap bitmap;

    public final Options options;

    public BitmapFetcher(Bitmap bitmap, Options options) {
        this.bitmap = bitmap;
        this.options = options;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        return new DrawableResult(new BitmapDrawable(options.context.getResources(), bitmap), false, DataSource.MEMORY);
    }

    public static final class BitmapFetcherFactory implements FetcherFactory {
        @Override
        public final Fetcher create(Object data, Options options) {
            // The cast throws ClassCastException if this factory is handed data that is not a
            // Bitmap.
            Bitmap bitmap = (Bitmap) data;
            return new BitmapFetcher(bitmap, options);
        }
    }
}
