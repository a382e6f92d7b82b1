// Shortened name of the Optimizely SDK's OptimizelyManager (not served), as OptimizelyFeatureProvider
// names it: the stand-in clientmanager.OptimizelyClientHolder.
package featureclient

typealias OptimizelyClientHolder = clientmanager.OptimizelyClientHolder
