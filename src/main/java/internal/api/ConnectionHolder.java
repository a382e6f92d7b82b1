/*
 * Pairs a ConnectionOutcome with an integer index; the outcome first passes through the l0_2
 * check.
 */
package internal.api;

import features.ConnectionOutcome;

public final class ConnectionHolder {
    public final int index;
    public final ConnectionOutcome connectionResult;

    public ConnectionHolder(ConnectionOutcome connectionResult, int index) {
        com.google.android.gms.common.internal.l0_2.i(connectionResult);
        this.connectionResult = connectionResult;
        this.index = index;
    }
}
