// Stands in for com.google.firebase.encoders.ObjectEncoder (firebase-encoders), as the copy shaded into
// ML Kit names it: fn.d_2 (a = encode(value, context)).
package fn;

import java.io.IOException;

public interface d_2 {
    void a(Object value, Object context) throws IOException;
}
