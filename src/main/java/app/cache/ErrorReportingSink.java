/*
 * Wraps a sink so that an IOException from write, flush or close goes to onError instead of
 * reaching the caller. Each caught failure sets failed. After that, write only skips byteCount
 * bytes of source and never calls the delegate, while flush and close still try the delegate and
 * report any further error.
 */
package app.cache;

import ar.k0_2;
import ar.q_2;

import gq.l_2;

import java.io.IOException;

@SuppressWarnings("unused")
public final class ErrorReportingSink extends q_2 {
    public final l_2 onError;
    public boolean failed;

    public ErrorReportingSink(k0_2 delegate, l_2 onError) {
        super(delegate);
        this.onError = onError;
    }

    @Override
    public final void write(ar.g_2 source, long byteCount) {
        if (failed) {
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            failed = true;
            onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            failed = true;
            onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        try {
            // lets the catch below compile even where close() declares no IOException
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            failed = true;
            onError.invoke(e);
        }
    }
}
