package app.core;

import java.util.logging.Logger;

public abstract class LoggedConstants {

    public static final int DEFAULT_VALUE;

    static {
        // Assigned here, so it is no compile-time constant and reads are not inlined.
        DEFAULT_VALUE = 0;
        // The logger is looked up but not kept
        Logger.getLogger(LoggedConstants.class.getName());
    }
}
