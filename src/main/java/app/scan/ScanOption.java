package app.scan;

/**
 * A scan option with its icon.
 */
public interface ScanOption {

    /**
     * Returns an Android resource id, not a drawable; resolve it through a Context.
     */
    int getIconRes();

}
