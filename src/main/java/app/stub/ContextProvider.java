/*
 * Declares how to obtain a z8.a_2 context, and how to read or add attribute maps for a given
 * reason string.
 */
package app.stub;

import java.util.LinkedHashMap;
import java.util.Map;

public interface ContextProvider {
    public abstract z8.a_2 getContext();

    public abstract Map getAttributes(String reason);

    public abstract void putAttributes(String reason, LinkedHashMap extraAttributes);
}
