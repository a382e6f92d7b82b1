// Stands in for androidx.activity.result.ActivityResult (androidx activity), shortened to d.a_2:
// the result code and data intent (PassThroughContract).
package d

typealias a_2 = androidx.activity.result.ActivityResult
