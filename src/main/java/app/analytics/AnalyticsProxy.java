/*
 * Declares what callers can do with an analytics backend: read app ids, user and conditional
 * properties and the current screen, and write events, the user id, default event parameters and
 * conditional properties.
 */
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsProxy {
   List getConditionalUserProperties(String name, String prefix);

   Map getUserProperties(String name, String prefix, boolean includeInternal);

   String getGmpAppId();

   String getAppId();

   void setDefaultEventParameters(Bundle params);

   void logEvent(String origin, String name, Bundle params);

   void setUserId(String id);

   void setConditionalUserProperty(String origin, String name, Bundle params);

   void clearConditionalUserProperty(String name);

   int getMaxUserProperties(String origin);

   long getCurrentTimeMillis();

   String getCurrentScreenName();

   String getCurrentScreenClass();
}
