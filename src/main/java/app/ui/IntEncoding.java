/*
 * Three integer encoding modes with no fields or behavior attached.
 */
package app.ui;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
