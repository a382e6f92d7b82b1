// Stand-in for the Optimizely SDK's ODP segment manager (com.optimizely.ab:android-sdk, not served),
// under its shortened name: it keeps the common headers and the vuid map it is given.
package odp;

import segments.SegmentService;

import java.util.Map;

public class SegmentManager {
    public final SegmentService segmentService;
    public Map<String, String> headers;
    public Map<String, String> vuidMap;

    public SegmentManager(SegmentService segmentService) {
        this.segmentService = segmentService;
    }
}
