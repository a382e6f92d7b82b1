/*
 * Returns a new Api on every call, with every argument null except the number 15.
 */
package config;

import core.Api;

public final class DefaultConfigProvider implements ConfigProvider {
    @Override
    public final Api getConfig() {
        return new Api(null, null, null, null, 15, null);
    }
}
