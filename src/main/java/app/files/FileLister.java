/*
 * Extends a file writer with listing the files of a given File.
 */
package app.files;

import java.io.File;
import java.util.List;

import storage.file.FileWriter;

public interface FileLister extends FileWriter {
    List listFiles(File file);
}
