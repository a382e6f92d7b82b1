// Stands in for the shortened name of coil.request.ErrorResult (coil-base 2.7.0).
package f8

typealias e_2 = coil.request.ErrorResult
