// Shortened name of the Optimizely SDK's OptimizelyClient (not served), as OptimizelyFeatureProvider
// names it: the stand-in qo.a_2.
package featureclient

typealias OptimizelyHolder = qo.a_2
