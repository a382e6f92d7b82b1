package app.tracing;

/**
 * Trace context propagation formats.
 */
public enum PropagationStyle {
    /**
     * Declaration order fixes ordinal() values, so reordering changes them for every caller.
     */
    DATADOG,
    B3,
    B3MULTI,
    TRACECONTEXT;
}
