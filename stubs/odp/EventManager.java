// Stand-in for the Optimizely SDK's ODP event manager (com.optimizely.ab:android-sdk, not served),
// under its shortened name; ExperimentKoinModule only builds it. No event is sent.
package odp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EventManager {
    public static final Logger LOG = LoggerFactory.getLogger(EventManager.class);

    public final ApiManager apiManager;
    public final SegmentManager segmentManager;

    public EventManager(ApiManager apiManager, SegmentManager segmentManager) {
        this.apiManager = apiManager;
        this.segmentManager = segmentManager;
    }
}
