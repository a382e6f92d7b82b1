// Stands in for ML Kit's library logger factory (barcode-scanning 17.3.0), shortened to fk.si_2:
// b(name) = the logger of the named library, here its name.
package fk

object si_2 {
    fun b(libraryName: String): Any = libraryName
}
