/*
 * Stores its keyframe list through the base class, and each createAnimation call wraps that same
 * list in a new ScalarAnimation.
 */
package animation.keyframe;

import base.BaseKeyframeValue;

import java.util.List;

import animators.KeyframeAnimation;
import animators.ScalarAnimation;
import frames.Keyframe;

public class ScalarKeyframeAnimation extends BaseKeyframeValue {
    public ScalarKeyframeAnimation(List<Keyframe> keyframes) {
        super(keyframes, 3);
    }
    @Override
    public final KeyframeAnimation createAnimation() {
        return new ScalarAnimation((List)this.keyframes);
    }
}
