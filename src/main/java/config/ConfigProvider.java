/*
 * Contract for supplying an Api configuration object on request.
 */
package config;

import core.Api;

public interface ConfigProvider {
    Api getConfig();
}
