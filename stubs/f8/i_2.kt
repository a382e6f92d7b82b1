// Stands in for the shortened name of coil.request.ImageResult (coil-base 2.7.0).
package f8

typealias i_2 = coil.request.ImageResult
