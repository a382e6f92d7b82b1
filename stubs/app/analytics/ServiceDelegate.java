// Stands in for the measurement service (play-services-measurement internal) that
// app.analytics.ServiceHolder holds, renamed app.analytics.ServiceDelegate; the holder only keeps it.
package app.analytics;

public class ServiceDelegate {
}
