package app.core;

public abstract class ValueIndexLookup {
    /**
     * Returns the entry of 1..6 whose zero-based position equals {@code value}, or 1 when none
     * matches.
     */
    public static int lookupValue(int value) {
        // Example: 0 gives 1 and 5 gives 6; 6 or -1 gives 1, the same as 0.
        for (final int val : new int[]{1,2,3,4,5,6}) {
            final int id = val - 1;
            if(id == value)
                return val;
        }

        return 1;
    }
}
