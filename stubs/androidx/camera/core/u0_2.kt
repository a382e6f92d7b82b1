// Stands in for CameraX (androidx.camera:camera-core, not served): the frame analysis use case
// (ImageAnalysis), shortened to androidx.camera.core.u0_2. The bound stand-in camera hands each frame to
// the analyzer on its executor; with no analyzer set, or while the last frame is still open (keep only
// the latest), the frame is closed unread.
package androidx.camera.core

import java.util.concurrent.Executor

class u0_2 {
    private var executor: Executor? = null
    private var analyzer: ((i2_2) -> Unit)? = null
    private var inAnalysis: i2_2? = null

    fun setAnalyzer(executor: Executor, analyzer: (i2_2) -> Unit) {
        this.executor = executor
        this.analyzer = analyzer
    }

    fun clearAnalyzer() {
        analyzer = null
    }

    /** Called by the stand-in camera with each new frame. */
    internal fun analyze(frame: i2_2) {
        val analyzer = analyzer
        val executor = executor
        if (analyzer == null || executor == null || inAnalysis?.isClosed == false) {
            frame.close()
            return
        }
        inAnalysis = frame
        executor.execute { analyzer(frame) }
    }
}
