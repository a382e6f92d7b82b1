package storage.file;

import java.io.File;

/** Reads data from files. */
public interface FileReader {
  /**
   * The type of the returned object depends on the implementation.
   */
  Object read(File file);
}
