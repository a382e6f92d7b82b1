// Stands in for the shortened name of coil.request.SuccessResult (coil-base 2.7.0).
package f8

typealias n_2 = coil.request.SuccessResult
