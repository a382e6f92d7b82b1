// Shortened name of the Optimizely SDK's OptimizelyManager (not served), as ExperimentKoinModule
// names it: the stand-in clientmanager.OptimizelyClientHolder.
package optimizelyclient

typealias OptimizelyClientHolder = clientmanager.OptimizelyClientHolder
