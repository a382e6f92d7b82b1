/*
 * Names four view tracking strategies, each holding its class-style name as value. The static
 * block creates a ViewTrackingStrategyCompanion with a null argument when the enum loads.
 */
package app.tracking2;

public enum ViewTrackingStrategy {
    ACTIVITYVIEWTRACKINGSTRATEGY("ActivityViewTrackingStrategy"),
    FRAGMENTVIEWTRACKINGSTRATEGY("FragmentViewTrackingStrategy"),
    MIXEDVIEWTRACKINGSTRATEGY("MixedViewTrackingStrategy"),
    NAVIGATIONVIEWTRACKINGSTRATEGY("NavigationViewTrackingStrategy");

    static {
        new ViewTrackingStrategyCompanion(null);
    }

    public final String value;

    private ViewTrackingStrategy(String value) {
        this.value = value;
    }
}
