/*
 * Collects library settings and builds a LibraryInfo only when every required property is present.
 */
package app.ui;

public final class LibraryInfoBuilder extends LibraryInfoBuilderBase {
    public String libraryName;
    public boolean enableFirelog;
    public int firelogEventType;
    /**
     * Bit 1 marks enableFirelog as set and bit 2 marks firelogEventType, so 3 means both are set.
     */
    public byte initializedFlags;

    public final LibraryInfo build() {
        String name;
        if (this.initializedFlags != 3 || (name = this.libraryName) == null) {
            StringBuilder missing = new StringBuilder();
            if (this.libraryName == null) {
                missing.append(" libraryName");
            }
            if ((1 & this.initializedFlags) == 0) {
                missing.append(" enableFirelog");
            }
            if ((this.initializedFlags & 2) == 0) {
                missing.append(" firelogEventType");
            }
            // Example: a null libraryName with flags 1 gives the message Missing required
            // properties: libraryName firelogEventType.
            throw new IllegalStateException("Missing required properties:".concat(String.valueOf(missing)));
        }
        boolean enable = this.enableFirelog;
        int eventType = this.firelogEventType;
        // The constructor takes the event type before the enable flag.
        return new LibraryInfo(name, eventType, enable);
    }
}
