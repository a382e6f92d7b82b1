/*
 * Keyframed values that build their animation and report whether they are static.
 */
package animation.keyframe;

import java.util.List;

import animators.KeyframeAnimation;

public interface AnimatableValue {
    KeyframeAnimation createAnimation();

    List getKeyframes();

    boolean isStatic();
}
