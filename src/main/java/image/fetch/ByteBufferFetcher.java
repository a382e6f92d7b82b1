/*
 * Turns a ByteBuffer into a source result backed by the app cache directory. fetch copies the
 * buffer into a new MemoryBuffer and puts the caller's buffer back at position 0. It then makes
 * sure the cache directory exists and wraps the copy in a FileSource tagged as memory data. The
 * nested factory casts the request data to ByteBuffer and builds one fetcher for each request.
 */
package image.fetch;

import android.content.Context;
import android.graphics.Bitmap;

import app.lifecycle.Options;

import buffers.MemoryBuffer;

import image.util.ImageUtils;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import coroutines.Continuation;

import image.source.DataSource;
import image.source.FileSource;

public final class ByteBufferFetcher implements Fetcher {

    public final ByteBuffer buffer;

    public final Options options;

    public ByteBufferFetcher(ByteBuffer buffer, Options options) {
        this.buffer = buffer;
        this.options = options;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        MemoryBuffer bufferedSource;
        ByteBuffer byteBuffer = buffer;
        // The finally block sets the position to 0 whether or not the copy succeeds, so the same
        // buffer can be fetched again from its start. A buffer that began at a nonzero position
        // also ends at 0.
        try {
            MemoryBuffer memoryBuffer = new MemoryBuffer();
            memoryBuffer.write(byteBuffer);
            bufferedSource = memoryBuffer;
        } finally {
            ((Buffer) byteBuffer).position(0);
        }
        Context context = options.context;
        Bitmap.Config[] configs = ImageUtils.BITMAP_CONFIGS;
        File cacheDir = context.getCacheDir();
        // The boolean that mkdirs returns is ignored, and a directory that already exists is left
        // as it is.
        cacheDir.mkdirs();
        // The null asset key and null MIME type leave this source with neither. DataSource.MEMORY
        // marks the bytes as coming from memory, not disk.
        return new SourceResult(new FileSource(bufferedSource, cacheDir, null), null, DataSource.MEMORY);
    }

    public static final class ByteBufferFetcherFactory implements FetcherFactory {
        @Override
        public final Fetcher create(Object data, Options options) {
            ByteBuffer buffer = (ByteBuffer) data;
            return new ByteBufferFetcher(buffer, options);
        }
    }
}
