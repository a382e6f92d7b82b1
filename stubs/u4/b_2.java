// Stands in for the shortened name of androidx.core.content.ContextCompat (core 1.13.1): a = getColor.
package u4;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class b_2 {
    private b_2() {}

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
