// Stand-in for the Optimizely SDK's ODPManager.Builder (com.optimizely.ab:android-sdk, not served),
// under its shortened name: the settings ExperimentKoinModule fills in before it builds the
// EventManager.
package odp;

import segments.SegmentService;

import java.util.Map;

public class EventManagerBuilder {
    public SegmentService segmentService;
    public Integer capacity;
    public Integer flushTimeout;
    public ApiManager apiManager;
    public SegmentManager segmentManager;
    public Map<String, String> headers;
    public Map<String, String> vuidMap;
}
