// Stands in for com.google.firebase.encoders.ObjectEncoder (firebase-encoders), as the copy shaded into
// ML Kit names it: app.verify.connect.encoder.ObjectEncoder (a = encode(value, context)).
package app.verify.connect.encoder;

import java.io.IOException;

public interface ObjectEncoder {
    void a(Object value, Object context) throws IOException;
}
