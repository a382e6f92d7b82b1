/*
 * Enumerates three user kinds: USER, MAINTAINER and TELEMETRY.
 */
package app.account;

public enum UserType {
    USER,
    MAINTAINER,
    TELEMETRY
}
