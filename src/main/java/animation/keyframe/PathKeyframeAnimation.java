/*
 * Stores its keyframe list through the base class, and each createAnimation call wraps that same
 * list in a new PathAnimation.
 */
package animation.keyframe;

import base.BaseKeyframeValue;

import java.util.List;

import animators.KeyframeAnimation;
import animators.PathAnimation;
import frames.Keyframe;

public class PathKeyframeAnimation extends BaseKeyframeValue {
    public PathKeyframeAnimation(List<Keyframe> keyframes) {
        super(keyframes, 3);
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        return new PathAnimation((List)this.keyframes);
    }
}
