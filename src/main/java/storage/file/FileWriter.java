package storage.file;

import java.io.File;

/** Writes data to files. */
public interface FileWriter {
  /**
   * The result reports whether the write took place.
   */
  boolean write(File file, Object data, boolean allowOverwrite);
}
