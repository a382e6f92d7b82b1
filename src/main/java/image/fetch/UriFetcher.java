/*
 * Reads image bytes from the app assets for URIs that ImageUtils.isAssetUri accepts; the factory
 * returns null for any other URI. fetch drops the first path segment and joins the rest with
 * slashes to form the asset path. It opens that path through the context AssetManager as a
 * buffered stream. The result is a FileSource in the cache directory, keyed by an AssetKey for the
 * path, with a MIME type guessed from the path's extension and DataSource.DISK.
 */
package image.fetch;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import buffers.BufferedSource;

import app.ui.StreamSources;

import app.lifecycle.Options;

import image.util.ImageUtils;

import java.io.File;

import collections.CollectionUtils2;

import coroutines.Continuation;

import image.source.AssetKey;
import image.source.DataSource;
import image.source.FileSource;

public final class UriFetcher implements Fetcher {
    public final Uri uri;

    public final Options options;

    public UriFetcher(Uri uri, Options options) {
        this.uri = uri;
        this.options = options;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        try {
            // Only the first segment is dropped. For example, the segments [x, icons, star.png]
            // become the asset path icons/star.png.
            String path = CollectionUtils2.join(CollectionUtils2.drop(uri.getPathSegments(), 1), "/", null, null, null, 62);
            BufferedSource mBufferedSource;
            // AssetManager.open throws IOException when the asset is missing, and the catch below
            // passes it on unchanged.
            mBufferedSource = StreamSources.buffer(StreamSources.source(options.context.getAssets().open(path)));
            Context context = options.context;
            AssetKey assetKey = new AssetKey(path);
            Bitmap.Config[] configs = ImageUtils.BITMAP_CONFIGS;
            File cacheDir = context.getCacheDir();
            // The boolean that mkdirs returns is ignored, and a directory that already exists is
            // left as it is.
            cacheDir.mkdirs();
            return new SourceResult(new FileSource(mBufferedSource, cacheDir, assetKey), ImageUtils.getMimeType(MimeTypeMap.getSingleton(), path), DataSource.DISK);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is there only so the compiler sees this
            // branch end.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions such as the IOException of AssetManager.open without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class UriFetcherFactory implements FetcherFactory {
        @Override
        public final Fetcher create(Object data, Options options) {
            Uri uri = (Uri) data;
            // Returning null instead of throwing tells the caller that this factory does not
            // handle the URI.
            if (!ImageUtils.isAssetUri(uri)) {
                return null;
            }
            return new UriFetcher(uri, options);
        }
    }
}
