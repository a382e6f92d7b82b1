// Stand-in for the Optimizely SDK's datafile-loaded listener (com.optimizely.ab:android-sdk, not
// served), under its shortened name (a merged adapter; kind 28 hands the datafile on to a
// DatafileLoader).
package adapters

import optimizely.datafile.DatafileLoader

class ListenerAdapter(
    private val loader: DatafileLoader,
    private val kind: Int,
) {
    fun onDatafileLoaded(datafile: String?) {
        loader.loadDatafile(datafile)
    }
}
