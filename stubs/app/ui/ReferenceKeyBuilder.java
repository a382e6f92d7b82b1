// Stands in for the builder of ML Kit's log-event option key (mlkit common internal), renamed
// app.ui.ReferenceKeyBuilder: app.ui.ReferenceKey copies its key and index.
package app.ui;

public final class ReferenceKeyBuilder {
    public ReferenceTarget key;
    public Integer index;
}
