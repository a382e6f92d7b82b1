/*
 * Declares a closeable connection that turns SQL text into prepared statements.
 */
package db.driver;

public interface SqlConnection extends AutoCloseable {
    SqlStatement prepareStatement(String sql);
}
