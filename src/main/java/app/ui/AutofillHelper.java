/*
 * Wraps a view's autofill identifier in an AutofillIdWrapper when the running platform supports
 * autofill.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;

import app.autofill.AutofillIdWrapper;
import app.compat.ApiHelpers;

public abstract class AutofillHelper {
    public static AutofillIdWrapper createAutofillToken(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            AutofillId autofillId = ApiHelpers.getAutofillId(view);
            return new AutofillIdWrapper(autofillId);
        }
        // Below API level 26, where AutofillId was added, the result is null and callers must
        // check for it.
        return null;
    }
}
