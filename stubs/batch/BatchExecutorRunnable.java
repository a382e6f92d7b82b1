// Stand-in for the Optimizely SDK's event-batch consumer (com.optimizely.ab:android-sdk, not
// served), under its shortened name. Its queue stays empty in the stand-in, so it ends at once.
package batch;

public class BatchExecutorRunnable implements Runnable {
    public final BatchExecutor executor;

    public BatchExecutorRunnable(BatchExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void run() {
    }
}
