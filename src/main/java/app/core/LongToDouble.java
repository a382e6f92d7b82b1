package app.core;

public abstract class LongToDouble {
   // Reads the 64 bits of value as an unsigned number.
   public static final double toUnitDouble(long value) {
      // The top 53 bits fit a double exactly; for -1 the result is about 1.8447e19, not -1.
      return (double)(value >>> 11) * 2048 + (value & 2047L);
   }
}
