/*
 * Immutable snapshot of a ConfigBundleBuilder: the constructor copies its five references once, so
 * later reassignments of the builder's fields do not reach this bundle.
 */
package app.ui;

public final class ConfigBundle {
    public final RegularImmutableList events;
    public final ClientInfo clientInfo;
    public final RegularImmutableList rawEvents;
    public final ReferenceKey dataHeader;
    public final ConfigFlags config;

    public ConfigBundle(ConfigBundleBuilder builder) {
        this.config = builder.config;
        this.clientInfo = builder.clientInfo;
        this.events = builder.events;
        this.rawEvents = builder.rawEvents;
        this.dataHeader = builder.dataHeader;
    }
}
