/*
 * Opens a SQL connection from a name given by the caller.
 */
package db.driver;

public interface SqlDriver {
    SqlConnection connect(String name);
}
