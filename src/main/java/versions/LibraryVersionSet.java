/*
 * Turns a set of library versions into one string of "name/version" entries as soon as it is
 * constructed, and keeps it together with a MultiAdapter handler. The string is fixed from then
 * on, even if the set changes later.
 */
package versions;

import java.util.Iterator;
import java.util.Set;

/** Holds a set of library versions flattened into one string. */
public final class LibraryVersionSet {
  public final String versions;

  public final MultiAdapter handler;

  public LibraryVersionSet(Set<LibraryVersion> versions, MultiAdapter handler) {
    this.versions = formatVersions(versions);
    this.handler = handler;
  }

  // Joins the entries as "name/version", separated by spaces.
  public static String formatVersions(Set<LibraryVersion> versions) {
    StringBuilder flattenedVersions = new StringBuilder();
    for (Iterator<LibraryVersion> iterator = versions.iterator(); iterator.hasNext(); ) {
      LibraryVersion current = iterator.next();
      flattenedVersions.append(current.libraryName);
      flattenedVersions.append('/');
      flattenedVersions.append(current.version);
      // A space goes only between entries, so an empty set gives "" and one entry has no trailing
      // space. The order follows the set's iterator.
      if (iterator.hasNext()) {
        flattenedVersions.append(' ');
      }
    }
    return flattenedVersions.toString();
  }
}
