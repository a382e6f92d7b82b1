/*
 * Gives implementers a shared handle to the single Defaults instance.
 */
package app.account;

public interface ConstantsProvider {
    public static final Defaults defaults = Defaults.instance;
}
