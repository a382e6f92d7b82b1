/*
 * Turns a Drawable into a drawable result without I/O. A platform VectorDrawable or a VectorCompat
 * is drawn into a bitmap using the config, size, scale and hardware flag from the options, and
 * that bitmap is wrapped as a BitmapDrawable with the context resources. Any other drawable passes
 * through untouched. The boolean in the result is true only when that conversion happened.
 */
package image.fetch;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.lifecycle.Options;

import app.ui.DrawableBitmapKt;

import image.vector.VectorCompat;

import image.util.ImageUtils;

import coroutines.Continuation;

import image.source.DataSource;

public final class DrawableFetcher implements Fetcher {
    public final Drawable drawable;

    public final Options options;

    public DrawableFetcher(Drawable drawable, Options options) {
        this.drawable = drawable;
        this.options = options;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        Bitmap.Config[] configs = ImageUtils.BITMAP_CONFIGS;
        boolean isVector = drawable instanceof VectorDrawable || drawable instanceof VectorCompat;
        Drawable drawable3;
        if (isVector) {
            Drawable drawable = this.drawable;
            Bitmap b = DrawableBitmapKt.toBitmap(drawable, options.config, options.size, options.scale, options.allowHardware);
            drawable3 = new BitmapDrawable(this.options.context.getResources(), b);
        } else {
            drawable3 = drawable;
        }
        // For a drawable that is not a vector, the same Drawable instance is returned, so the
        // caller shares it with whoever supplied it.
        return new DrawableResult(drawable3, isVector, DataSource.MEMORY);
    }

    public static final class DrawableFetcherFactory implements FetcherFactory {
        @Override
        public final Fetcher create(Object data, Options options) {
            Drawable drawable = (Drawable) data;
            return new DrawableFetcher(drawable, options);
        }
    }
}
