/*
 * Maps animation progress through a table of evenly spaced samples. Inputs at or below 0 give 0
 * and inputs at or above 1 give 1, whatever the table holds. An input in between picks the two
 * samples around it and passes them, with the input's position between them, to w1_2.a.
 */
package ui.animation;

import android.view.animation.Interpolator;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public abstract class LookupInterpolator implements Interpolator {

    public final float[] mValues;
    public final float mStepSize;

    public LookupInterpolator(float[] values) {
        this.mValues = values;
        // This is the input width between neighbouring samples, 1/(n-1); five values give a step
        // of 0.25.
        this.mStepSize = 1.0F / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0F) {
            return 1.0F;
        } else if (input <= 0.0F) {
            return 0.0F;
        } else {
            float[] values = this.mValues;
            // With five values and input 0.6, (int)(4*0.6) is 2, so samples 2 and 3 are used and
            // the fraction is (0.6-0.5)/0.25 = 0.4. The min caps the index at n-2 so that index+1
            // stays in range, which means the table needs at least two entries.
            int index = Math.min((int) ((values.length - 1) * input), values.length - 2);
            float stepSize = this.mStepSize;
            float start = values[index];
            // the third argument is the position of the input inside the current step, from 0 to 1
            return w1_2.a(values[index + 1], start, (input - index * stepSize) / stepSize, start);
        }
    }
}
