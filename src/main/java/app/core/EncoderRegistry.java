/*
 * Map-backed encoder configuration. register stores an encoder per class and clears that class
 * from removedClasses, so the latest registration for a class wins.
 */
package app.core;

import java.util.HashMap;

public final class EncoderRegistry implements gn.EncoderConfig {
    public final HashMap encoders;
    public final HashMap removedClasses;
    public final app.core.DefaultEncoderConfig defaultConfig;

    {
        encoders = new HashMap();
        removedClasses = new HashMap();
        defaultConfig = app.core.DefaultEncoderConfig.DEFAULT;
    }

    /**
     * Returns this, so calls can be chained.
     */
    @Override
    public final gn.EncoderConfig register(Class iface, fn.ObjectEncoder encoder) {
        encoders.put(iface, encoder);
        removedClasses.remove(iface);
        return this;
    }
}
