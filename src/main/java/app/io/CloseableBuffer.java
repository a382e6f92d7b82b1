/*
 * A Closeable that also accepts a list of items in one writeBatch call.
 */
package app.io;

import java.io.Closeable;
import java.util.ArrayList;

public interface CloseableBuffer extends Closeable {
    public abstract void writeBatch(ArrayList data);
}
