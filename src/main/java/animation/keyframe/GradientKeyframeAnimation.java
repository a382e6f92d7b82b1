/*
 * Stores its keyframe list through the base class, and each createAnimation call wraps that same
 * list in a new GradientAnimation.
 */
package animation.keyframe;

import base.BaseKeyframeValue;

import java.util.List;

import animators.GradientAnimation;
import animators.KeyframeAnimation;
import frames.Keyframe;

public class GradientKeyframeAnimation extends BaseKeyframeValue {
    public GradientKeyframeAnimation(List<Keyframe> keyframes) {
        super(keyframes, 3);
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        return new GradientAnimation((List)this.keyframes);
    }
}
