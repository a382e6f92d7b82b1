// Stands in for the platform-info value of ML Kit's SystemInfo log model (mlkit common internal),
// renamed app.core.KeyConfig; app.core.AppMetadata and KeyMetadata only hold it.
package app.core;

public class KeyConfig {
}
