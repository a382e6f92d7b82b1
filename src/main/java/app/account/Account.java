/*
 * Exposes an account's name, token and session data through three getters.
 */
package app.account;

import app.shared.SessionData;

@SuppressWarnings("unused")
public interface Account {
    String getName();

    String getToken();

    SessionData session();
}
