/*
 * Builds a log event through the default generator, letting a bitmask drop user and network info
 * before the call.
 */
package app.ui;

import com.datadog.android.log.model.LogEvent;
import datacontext.ContextInfo;
import datacontext.NetworkInfo;
import datacontext.UserInfo;
import defaults.BeanDefinitionFlags;
import logs.DefaultLogGenerator;
import logs.LogGenerator;

import java.util.LinkedHashMap;
import java.util.Set;

public abstract class LogEventFactory {

    // Bits 0x1000 and 0x2000 of defaultsMask replace the user and network info with null.
    public static LogEvent buildLogEvent(LogGenerator generator, int level, String message, Throwable throwable, LinkedHashMap attributes, Set tags, long timestamp, String threadName, ContextInfo contextInfo, boolean includeNetworkInfo, String loggerName, boolean includeTraces, boolean includeRum, UserInfo userInfo, NetworkInfo networkInfo, int defaultsMask) {
        // Example: a mask of 0x3000 nulls both, while 0x1000 nulls only the user info. Other bits
        // have no effect here.
        if ((defaultsMask & 4096) != 0) {
            userInfo = null;
        }
        if ((defaultsMask & 8192) != 0) {
            networkInfo = null;
        }
        // The generator must be a DefaultLogGenerator or the cast fails. BeanDefinitionFlags.EMPTY
        // is passed whatever the mask.
        return ((DefaultLogGenerator) generator).generateLog(level, message, throwable, attributes, tags, timestamp, threadName, contextInfo, includeNetworkInfo, loggerName, includeTraces, includeRum, userInfo, networkInfo, BeanDefinitionFlags.EMPTY);
    }
}
