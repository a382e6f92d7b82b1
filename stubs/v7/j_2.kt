// Stands in for coil.RealImageLoader (coil-base 2.7.0, internal) under its shortened name, read only
// by Kotlin files.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package v7

typealias j_2 = coil.RealImageLoader
