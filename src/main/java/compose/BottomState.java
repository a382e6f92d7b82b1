/*
 * Immutable holder for a single enabled flag; equality, hashing and the text form all depend on
 * that flag alone.
 */
package compose;

public final class BottomState {
    public final boolean enabled;

    public BottomState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BottomState)) return false;
        BottomState that = (BottomState) other;
        return this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        // Prints, for example, "Bottom(enabled=true)"; the label is not the class name.
        return "Bottom(enabled=" + this.enabled + ")";
    }
}
