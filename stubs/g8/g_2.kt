// Stands in for the shortened name of coil.size.Scale (coil-base 2.7.0).
package g8

typealias g_2 = coil.size.Scale
