/*
 * Callback interface whose single method, handleKey, receives a KeyHandle.
 */
package app.core;

public interface KeyHandler {
    void handleKey(KeyHandle key);
}
