// Stands in for the shortened name of com.google.android.material.resources.MaterialAttributes
// (material 1.12.0): a = resolve(context, attr), c = resolveTypedValueOrThrow(context, attr, name)
// in the argument order of its caller.
package jl;

import android.content.Context;
import android.util.TypedValue;
import com.google.android.material.resources.MaterialAttributes;

public final class c_2 {
    private c_2() {}

    public static TypedValue a(Context context, int attr) {
        return MaterialAttributes.resolve(context, attr);
    }

    public static TypedValue c(int attr, Context context, String name) {
        return MaterialAttributes.resolveTypedValueOrThrow(context, attr, name);
    }
}
