// Stands in for the log event ML Kit's log-event supplier returns (mlkit common internal), renamed
// app.ui.SuppliedResult; app.ui.ResultSupplier only names it as its result type.
package app.ui;

public class SuppliedResult {
}
