// Stand-in for the Optimizely SDK's ODP API manager (com.optimizely.ab:android-sdk, not served),
// under its shortened name; ExperimentKoinModule only builds it.
package odp;

import segments.SegmentService;

public class ApiManager {
    public final SegmentService segmentService;
    public final int capacity;
    public final int flushTimeout;

    public ApiManager(SegmentService segmentService, int capacity, int flushTimeout) {
        this.segmentService = segmentService;
        this.capacity = capacity;
        this.flushTimeout = flushTimeout;
    }

    public ApiManager(SegmentService segmentService) {
        this(segmentService, -1, -1);
    }
}
