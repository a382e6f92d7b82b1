/*
 * Declares the feature flag keyed "partners_app_sso" as one shared constant passed to KeyedBase.
 */
package app.flags.sso;

import app.flags.KeyedBase;

public final class SsoFlag extends KeyedBase {

    public static final SsoFlag SSO = new SsoFlag("partners_app_sso");

    public SsoFlag(String key) {
        super(key);
    }
}
