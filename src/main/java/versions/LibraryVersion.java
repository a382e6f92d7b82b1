/*
 * An immutable pair of a library name and a version string. The constructor rejects null for
 * either value with a NullPointerException. Equality and hashing use both fields, so two instances
 * with the same name and version count as one entry in a set.
 */
package versions;

public final class LibraryVersion {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
    }
    return false;
  }

  public final int hashCode() {
    // The name's hash is XORed with 1000003 and multiplied by it, then XORed with the version's
    // hash. Overflow wraps silently in int arithmetic.
    return ((((libraryName.hashCode()) ^ 1000003) * 1000003) ^ version.hashCode());
  }

  public final String toString() {
    return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
  }
}
