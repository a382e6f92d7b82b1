/*
 * Picks an index from currentIndex, an offset global and a range size, using one of two fixed case
 * rules chosen by usePrevious rather than modulo wrapping.
 */
package app.ui;

public abstract class CircularIndexUtils {
    public static final int computeCircularIndex(int currentIndex, int global, int size, boolean usePrevious) {
        if (global >= size) {
            return usePrevious ? 0 : size - global;
        }
        // With size 10 and global 3: forward, index 5 gives 2 and index 1 gives 1; with
        // usePrevious, index 8 gives 5.
        if (!usePrevious ? global > currentIndex : size - global <= currentIndex) {
            if (usePrevious ? global <= currentIndex : size - global > currentIndex) {
                return usePrevious ? currentIndex - global : currentIndex;
            }
            if (usePrevious) {
                return size - global;
            }
            return 0;
        }
        return usePrevious ? currentIndex : currentIndex - global;
    }
}
