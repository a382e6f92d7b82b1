// Stand-in for the Optimizely SDK's user profile service (com.optimizely.ab:android-sdk, not
// served), under its shortened name; the client holder has none.
package profiles

class ProfileService
