package storage.file;

/** Reads and writes data to files. */
public interface FileStore extends FileWriter, FileReader {}
