// Stands in for the shortened name of coil.size.Precision (coil-base 2.7.0).
package g8

typealias d_2 = coil.size.Precision
