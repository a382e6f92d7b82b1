/*
 * Declares abstract hooks that map an InputFilter array and set all-caps and single-line flags.
 */
package app.core;

import android.text.InputFilter;

public abstract class InputFilterController {
   public abstract InputFilter[] applyFilters(InputFilter[] filters);

   public abstract void setAllCaps(boolean allCaps);

   public abstract void setSingleLine(boolean singleLine);
}
