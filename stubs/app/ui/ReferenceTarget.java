// Stands in for the key type of ML Kit's log-event option models (mlkit common internal), renamed
// app.ui.ReferenceTarget; app.ui.ReferenceKey only holds and compares it.
package app.ui;

public class ReferenceTarget {
}
