/*
 * Maps security category 5 to the qTESLA-p-I name and 6 to qTESLA-p-III; any other value raises
 * IllegalArgumentException.
 */
package app.ui;

import app.util.MiscUtils;

public abstract class QTeslaSecurityCategory {
    public static java.lang.String parameterSetName(int v) {
        if (v != 5) {
            if (v != 6) {
                throw new java.lang.IllegalArgumentException(MiscUtils.concatIntString(v, "unknown security category: "));
            }
            return "qTESLA-p-III";
        }
        return "qTESLA-p-I";
    }
}
