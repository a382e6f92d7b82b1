package rum

import app.places.di.RumFeature

data class RumConfiguration(
    val applicationId: String,
    val featureConfiguration: RumFeature.RumFeatureConfiguration,
) {
    /**
     * Only applicationId is required; the feature configuration starts from
     * RumFeature.defaultConfiguration.
     */
    class Builder(val applicationId: String) {

        /**
         * Configuration of the RUM feature, the default one unless changed.
         */
        var featureConfiguration: RumFeature.RumFeatureConfiguration =
            RumFeature.defaultConfiguration
    }
}
