// Stand-in for the Optimizely SDK's ODP segment API manager interface (com.optimizely.ab:android-sdk,
// not served), under its shortened name; app.odp.ODPSegmentService implements it.
package segments

interface SegmentService
