// Stands in for androidx.room.support.AutoClosingRoomOpenHelper (room-runtime 2.7), shortened to
// t6.e_2, for its nested statement that records bindings (AutoClosingSupportSQLiteStatement, private
// to the library), shortened to b_2. Only the fields the re-binding body (SwitchLambda 15) reads:
// c = sql, Y = binding types (1 long, 2 double, 3 text, 4 blob, 5 null), Z / z0 / A0 / B0 = the
// long, double, text and blob bindings by index.
package t6

class e_2 {
    class b_2(@JvmField val c: String) {
        @JvmField var Y: IntArray = IntArray(0)
        @JvmField var Z: LongArray = LongArray(0)
        @JvmField var z0: DoubleArray = DoubleArray(0)
        @JvmField var A0: Array<String?> = arrayOfNulls(0)
        @JvmField var B0: Array<ByteArray?> = arrayOfNulls(0)
    }
}
