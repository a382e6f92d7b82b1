// Stands in for ML Kit barcode-scanning 17.3.0's check whether the bundled model is used, shortened to
// fo.b_2: c() is true (the bundled barcode-scanning library is the served one).
package fo

class b_2 {
    companion object {
        fun c(): Boolean = true
    }
}
