// Stand-in for the Optimizely SDK's OptimizelyClient (com.optimizely.ab:android-sdk, not served),
// under its shortened name (also featureclient.OptimizelyHolder): a = logger, b = the Optimizely
// instance (null until a datafile was read), a() = isValid (also isInitialized).
package qo;

import com.optimizely.ab.Optimizely;

import org.slf4j.Logger;

public class a_2 {
    public final Logger a;
    public final Optimizely b;

    public a_2(Logger logger, Optimizely optimizely) {
        this.a = logger;
        this.b = optimizely;
    }

    public boolean a() {
        return b != null;
    }

    public boolean isInitialized() {
        return a();
    }

    public Optimizely getOptimizely() {
        return b;
    }

    public Logger getLogger() {
        return a;
    }
}
