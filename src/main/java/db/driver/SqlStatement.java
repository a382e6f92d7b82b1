/*
 * A closeable prepared statement that binds parameters by position, steps through rows, reads
 * column values and can be reset for reuse.
 */
package db.driver;

public interface SqlStatement extends AutoCloseable{

    boolean step();

    void bindLong(int pos, long data);

    /**
     * Reads column 0 only, and any nonzero long counts as true.
     */
    default boolean getBoolean() {
        return getLong(0) != 0L;
    }

    void bindString(int pos, String data);

    void bindNull(int pos);

    boolean isNull(int pos);

    long getLong(int pos);

    String getString(int pos);

    int getColumnCount();

    String getColumnName(int col);

    void reset();
}
