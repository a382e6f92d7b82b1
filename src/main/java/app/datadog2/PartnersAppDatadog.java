/*
 * Provides one shared KeyedBase, reachable through instance, whose key is partners_app_datadog.
 */
package app.datadog2;

import app.flags.KeyedBase;

public final class PartnersAppDatadog extends KeyedBase {

    public static final PartnersAppDatadog instance = new PartnersAppDatadog("partners_app_datadog");

    public PartnersAppDatadog(String key) {
        super(key);
    }
}
