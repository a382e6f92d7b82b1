// Stands in for the shortened name of coil.ImageLoader (coil-base 2.7.0).
package v7

typealias i_2 = coil.ImageLoader
