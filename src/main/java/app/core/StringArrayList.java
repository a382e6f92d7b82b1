/*
 * Append-only growable list of non-null strings, backed by an Object array that starts with 4
 * slots. sharedArray marks a backing array that must be copied before it is next written.
 */
package app.core;

import java.util.Arrays;

public final class StringArrayList {
    public boolean sharedArray;
    public Object[] elements;
    public int size = 0;

    public StringArrayList() {
        this.elements = new Object[4];
    }

    // Copies the backing array first when it is too small or shared.
    public final void add(String str) {
        // Null is rejected with NullPointerException before any state changes.
        str.getClass();
        int capacity = this.size + 1;
        Object[] objArr = this.elements;
        int length = objArr.length;
        if (length < capacity) {
            // Growth is about 1.5x plus one: 4 slots become 7, then 11.
            int grown = length + (length >> 1) + 1;
            if (grown >= capacity) {
                capacity = grown;
            } else {
                int highestOneBit = Integer.highestOneBit(this.size);
                capacity = highestOneBit + highestOneBit;
            }
            // A negative capacity means the int arithmetic overflowed, so it is capped at
            // Integer.MAX_VALUE.
            if (capacity < 0) {
                capacity = Integer.MAX_VALUE;
            }
            Object[] copy = Arrays.copyOf(objArr, capacity);
            this.elements = copy;
            objArr = copy;
            this.sharedArray = false;
        } else if (this.sharedArray) {
            Object[] copy = objArr.clone();
            this.elements = copy;
            objArr = copy;
            this.sharedArray = false;
        }
        objArr[this.size] = str;
        this.size++;
    }
}
