/*
 * Once, at class load, creates a single h2.d_2 instance that wraps ComposableRouteContent with
 * kind 0, and publishes it as content.
 */
package activitytasks;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE;
    public static final h2.d_2 content;

    static {
        ComposableSingletons composableSingletons = new ComposableSingletons();
        INSTANCE = composableSingletons;
        ComposableRouteContent routeContent = new ComposableRouteContent(0);
        content = new h2.d_2(-174019527, false, routeContent);
    }

}
