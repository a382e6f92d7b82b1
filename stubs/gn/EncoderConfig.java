// Stands in for com.google.firebase.encoders.config.EncoderConfig (firebase-encoders), as the copy
// shaded into ML Kit names it: gn.EncoderConfig (register = registerEncoder, returns itself).
package gn;

public interface EncoderConfig {
    EncoderConfig register(Class type, fn.ObjectEncoder encoder);
}
