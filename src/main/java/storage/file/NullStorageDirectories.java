package storage.file;

import java.io.File;
import java.util.Set;

/** A {@link StorageDirectories} instance that returns null for all directories. */
public final class NullStorageDirectories implements StorageDirectories {
  @Override
  public File getCacheDir() {
    return null;
  }

  @Override
  public File resolveFile(File cacheDir) {
    return null;
  }

  @Override
  public File resolveFileForKeys(Set keys) {
    return null;
  }

  @Override
  public File getStorageDir() {
    return null;
  }
}
