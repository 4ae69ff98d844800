/*
 * Abstract source whose subclasses supply the SDK configuration through getConfig.
 */
package app.config;

import app.linking.SdkConfig;

public abstract class ConfigSource {

    public ConfigSource() {
    }

    public abstract SdkConfig getConfig();
}
