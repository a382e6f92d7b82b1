// Stands in for the shortened name of coil.RealImageLoader (coil-base 2.7.0), the ImageLoader that
// ImageLoader.Builder.build() makes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package v7

typealias j_2 = coil.RealImageLoader
