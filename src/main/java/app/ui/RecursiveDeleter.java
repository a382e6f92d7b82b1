/*
 * Deletes everything beneath a directory entry through the given FileSystem, depth first, and
 * leaves the entry itself in place. A missing directory is treated as already empty. Other
 * failures do not stop the walk, and the first one is rethrown once every child has been tried.
 */
package app.ui;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import app.io.FileEntry;
import app.io.FileSystem;

public abstract class RecursiveDeleter {
    public static final void deleteRecursively(final FileSystem fileSystem, final FileEntry fileEntry) {
        try {
            List<FileEntry> children;
            try {
                // lets the compiler accept the checked catch below
                if (false) {
                    throw (FileNotFoundException) null;
                }
                children = fileSystem.list(fileEntry);
            } catch (FileNotFoundException e) {
                // A directory that no longer exists has nothing to delete, so this returns
                // quietly.
                return;
            }
            IOException firstError = null;
            for (FileEntry child : children) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // A subdirectory is emptied before its own delete. If that recursion throws an
                    // IOException, the catch below records it and this subdirectory's delete is
                    // skipped.
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteRecursively(fileSystem, child);
                    }
                    fileSystem.delete(child);
                } catch (IOException e) {
                    // keep deleting the remaining entries, report the first failure at the end
                    if (firstError == null) {
                        firstError = e;
                    }
                }
            }
            if (firstError != null) {
                throw firstError;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
