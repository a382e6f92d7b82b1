/*
 * Keyframed value of FloatArrayValue pairs whose start and end arrays are first given a shared
 * time axis and then animated by MergedSplitAnimation. The constructor passes the list through
 * mergeTimes before the base class stores it, so every later createAnimation call sees the aligned
 * keyframes.
 */
package animation.keyframe;

import base.BaseKeyframeValue;

import java.util.Arrays;
import java.util.List;

import animators.KeyframeAnimation;
import animators.MergedSplitAnimation;
import model.FloatArrayValue;
import frames.Keyframe;

public class MergedSplitKeyframeAnimation extends BaseKeyframeValue {
    public MergedSplitKeyframeAnimation(List<Keyframe> keyframes) {
        super(mergeTimes(keyframes), 3);
    }

    /**
     * Rewrites the given list in place with set and returns that same list, so the caller must
     * pass a mutable list. An immutable one such as Collections.singletonList throws
     * UnsupportedOperationException, even for keyframes that need no change.
     */
    private static List<Keyframe> mergeTimes(List<Keyframe> keyframes) {
        // Gives the start and end value of each keyframe the same sorted, de-duplicated times.
        Keyframe keyframe;
        int keyframesSize = keyframes.size();
        for (int index = 0; index < keyframesSize; index++) {
            keyframe = keyframes.get(index);
            FloatArrayValue startValue = (FloatArrayValue) keyframe.startValue;
            FloatArrayValue endValue = (FloatArrayValue) keyframe.endValue;
            // Keyframes missing either value, or whose two arrays already hold the same number of
            // times, are written back unchanged; equal counts with different times are not merged.
            if (startValue != null && endValue != null) {
                int startValueLength = startValue.times.length;
                if (startValueLength != endValue.times.length) {
                    int length = endValue.times.length + startValue.times.length;
                    float[] merged = new float[length];
                    System.arraycopy(startValue.times, 0, merged, 0, startValue.times.length);
                    System.arraycopy(endValue.times, 0, merged, startValue.times.length, endValue.times.length);
                    Arrays.sort(merged);
                    // NaN compares unequal to every float, so the first sorted time is always
                    // kept. Example: start times {0, 0.5, 1} and end times {0, 1} sort to {0, 0,
                    // 0.5, 1, 1} and compact to {0, 0.5, 1}, giving count 3.
                    float previousVal = Float.NaN;
                    int count = 0;
                    for (int i = 0; i < length; i++) {
                        float val = merged[i];
                        if (val != previousVal) {
                            merged[count] = val;
                            count++;
                            previousVal = merged[i];
                        }
                    }
                    float[] newTimes = Arrays.copyOfRange(merged, 0, count);
                    FloatArrayValue newStartValue = startValue.withTimes(newTimes);
                    FloatArrayValue newEndValue = endValue.withTimes(newTimes);
                    keyframe = new Keyframe(newStartValue, newEndValue);
                }
            }
            keyframes.set(index, keyframe);
        }
        return keyframes;
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        return new MergedSplitAnimation((List)this.keyframes);
    }
}
