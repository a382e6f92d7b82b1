// Stands in for androidx.activity.result.ActivityResultLauncher (activity), shortened to d.c_2.
package d

typealias c_2<I> = androidx.activity.result.ActivityResultLauncher<I>
