/*
 * Declares the feature flag keyed "partners_app_dynamic_qr_enabled" as one shared constant.
 */
package app.flags.qr;

import app.flags.KeyedBase;

public final class DynamicQrFlag extends KeyedBase {

    /**
     * The key string is passed unchanged to KeyedBase.
     */
    public static final DynamicQrFlag DYNAMIC_QR_ENABLED = new DynamicQrFlag("partners_app_dynamic_qr_enabled");

    public DynamicQrFlag(String key) {
        super(key);
    }
}
