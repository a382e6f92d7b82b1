// Stands in for com.google.firebase.encoders.ObjectEncoderContext (firebase-encoders), as the copy
// shaded into ML Kit names it: encoders.ObjectEncoderContext (add(field, value)).
package encoders;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
