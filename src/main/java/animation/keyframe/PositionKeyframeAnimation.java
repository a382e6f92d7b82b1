/*
 * Stores its keyframe list through the base class, and each createAnimation call wraps that same
 * list in a new PositionAnimation.
 */
package animation.keyframe;

import base.BaseKeyframeValue;

import java.util.List;

import animators.KeyframeAnimation;
import animators.PositionAnimation;
import frames.Keyframe;

public class PositionKeyframeAnimation extends BaseKeyframeValue {
    public PositionKeyframeAnimation(List<Keyframe> keyframes) {
        super(keyframes, 3);
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        return new PositionAnimation((List)this.keyframes);
    }
}
