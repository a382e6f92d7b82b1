/*
 * Keyframed value animated by a SingleAnimation over its keyframes; it can be built from a
 * keyframe list or from one KeyframeValue.
 */
package animation.keyframe;

import base.BaseKeyframeValue;

import java.util.Collections;
import java.util.List;

import animators.KeyframeAnimation;
import animators.SingleAnimation;
import frames.Keyframe;
import frames.KeyframeValue;

public class SingleKeyframeAnimation extends BaseKeyframeValue {
    public SingleKeyframeAnimation(KeyframeValue keyframevalue) {
        // Wraps the value in an immutable one-element list, so exactly one keyframe is stored.
        super(Collections.singletonList(new Keyframe(keyframevalue)), 3);
    }
    public SingleKeyframeAnimation(List<Keyframe> keyframes) {
        super(keyframes, 3);
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        return new SingleAnimation((List)this.keyframes);
    }
}
