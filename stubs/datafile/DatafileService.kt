// Stand-in for the Optimizely SDK's DatafileService (com.optimizely.ab:android-sdk, not served),
// under its shortened name; ExperimentKoinModule only builds it.
package datafile

import org.slf4j.Logger

class DatafileService(
    val manager: DatafileManager,
    val logger: Logger,
)
