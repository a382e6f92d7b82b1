/*
 * Wraps a raw keyframe list and turns it into a position animation, picking the animation kind
 * from the first keyframe.
 */
package animation.keyframe;

import java.util.List;

import animators.KeyframeAnimation;
import animators.KeyframedPositionAnimation;
import animators.PositionAnimation;
import frames.Keyframe;

public class KeyframeListValue implements AnimatableValue {
    public final List keyframes;

    public KeyframeListValue(List<Keyframe> keyframes) {
        this.keyframes = keyframes;
    }
    @Override
    public final KeyframeAnimation createAnimation() {
        // Only the first keyframe decides: if it is static, a PositionAnimation is built even when
        // more keyframes follow. An empty list throws IndexOutOfBoundsException here.
        if (((Keyframe)this.keyframes.get(0)).isStatic()) {
            return new PositionAnimation((List)this.keyframes);
        }
        return new KeyframedPositionAnimation((List)this.keyframes);
    }

    @Override
    public final List getKeyframes() {
        return this.keyframes;
    }
    @Override
    public final boolean isStatic() {
        // Stricter than createAnimation: it needs exactly one keyframe, and that keyframe must be
        // static, so two static keyframes give false.
        return this.keyframes.size() == 1 && ((Keyframe)this.keyframes.get(0)).isStatic();
    }
}
