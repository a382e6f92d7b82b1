/*
 * Lookups for cache and storage directories, and for files derived from a directory or a key set.
 */
package storage.file;

import java.io.File;
import java.util.Set;

public interface StorageDirectories {
  File getCacheDir();

  File resolveFile(File file);

  File resolveFileForKeys(Set keys);

  File getStorageDir();
}
