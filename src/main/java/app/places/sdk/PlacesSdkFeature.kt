/*
 * Declares a Feature built from an InternalSdkCore, which is not kept as a property.
 */
package app.places.sdk

import app.core.InternalSdkCore
import app.feature.Feature

public class PlacesSdkFeature(sdkCore: InternalSdkCore) : Feature {

    public companion object
}
