/*
 * Maps four frequency levels to interval values: 100, 500 and 1000, with 0 for NEVER.
 */
package app.frequency;

@SuppressWarnings("unused")
public enum SyncFrequency {
    FREQUENT(100L),
    AVERAGE(500L),
    RARE(1000L),
    NEVER(0L);

    public final long intervalMillis;

    private SyncFrequency(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }
}
