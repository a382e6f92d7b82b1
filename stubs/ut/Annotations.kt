// Stands in for the Retrofit HTTP annotations (retrofit), shortened to ut.e_2 (@GET), ut.r_2 (@Path)
// and ut.s_2 (@Query) in DynamicQrConfigApi; Retrofit reads the served annotations.
package ut

typealias e_2 = retrofit2.http.GET
typealias r_2 = retrofit2.http.Path
typealias s_2 = retrofit2.http.Query
