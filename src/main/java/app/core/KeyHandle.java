/*
 * Marker interface with no methods, used as the argument type of KeyHandler.handleKey.
 */
package app.core;

public interface KeyHandle {

}
