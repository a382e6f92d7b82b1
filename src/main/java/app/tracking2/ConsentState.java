/*
 * Enumerates tracking consent states, each carrying its lowercase string value such as
 * "not-granted".
 */
package app.tracking2;

public enum ConsentState {
    GRANTED("granted"),
    NOT_GRANTED("not-granted"),
    PENDING("pending");

    static {
        // Creates a ConsentStateCompanion with a null argument when the enum loads.
        new ConsentStateCompanion(null);
    }

    public final String value;

    private ConsentState(String value) {
        this.value = value;
    }
}
