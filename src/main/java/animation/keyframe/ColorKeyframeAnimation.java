/*
 * Stores its keyframe list through the base class, and each createAnimation call wraps that same
 * list in a new ColorAnimation.
 */
package animation.keyframe;

import base.BaseKeyframeValue;

import java.util.List;

import animators.ColorAnimation;
import animators.KeyframeAnimation;
import frames.Keyframe;

public class ColorKeyframeAnimation extends BaseKeyframeValue {
    public ColorKeyframeAnimation(List<Keyframe> keyframes) {
        super(keyframes, 3);
    }
    @Override
    public final KeyframeAnimation createAnimation() {
        return new ColorAnimation((List)this.keyframes);
    }
}
