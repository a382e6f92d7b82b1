// Stands in for com.google.firebase.encoders.ObjectEncoder (firebase-encoders), as the copy shaded into
// ML Kit names it: fn.ObjectEncoder (encode = encode(value, context)).
package fn;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
