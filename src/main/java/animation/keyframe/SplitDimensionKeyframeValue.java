/*
 * Animates a point whose x and y come from two independent scalar keyframe values. Each
 * createAnimation call builds a fresh scalar animation for each axis and combines the two in a
 * SplitDimensionAnimation.
 */
package animation.keyframe;

import java.util.List;

import animators.KeyframeAnimation;
import animators.SplitDimensionAnimation;

public class SplitDimensionKeyframeValue implements AnimatableValue {
    public final ScalarKeyframeAnimation xDimension;
    public final ScalarKeyframeAnimation yDimension;

    public SplitDimensionKeyframeValue(ScalarKeyframeAnimation xDimensionAnimation, ScalarKeyframeAnimation yDimensionAnimation) {
        this.xDimension = xDimensionAnimation;
        this.yDimension = yDimensionAnimation;
    }
    @Override
    public final KeyframeAnimation createAnimation() {
        return new SplitDimensionAnimation(this.xDimension.createAnimation(), this.yDimension.createAnimation());
    }

    @Override
    public final List getKeyframes() {
        // There is no single keyframe list for two axes; read xDimension and yDimension instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }
    @Override
    public final boolean isStatic() {
        // Static only when both axes are static.
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
