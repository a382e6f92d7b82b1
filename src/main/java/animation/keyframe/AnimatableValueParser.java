/*
 * Holds up to nine animatable properties (shape, position, scale, rotation, opacity, start and end
 * opacity, trim start and trim end) in final public fields that the constructor sets once. Each
 * field has its own concrete keyframe type except position, which accepts any AnimatableValue. The
 * no-argument constructor leaves every property null, so readers must null-check each field before
 * use.
 */
package animation.keyframe;

import scene.KeyPath;
import scene.SceneDrawable;
import content.Content;
import model.ContentModel;
import callbacks.ValueCallback;

public class AnimatableValueParser implements ContentModel {
    /**
     * Public and mutable, unlike the other fields; it starts false.
     */
    public boolean initialized;
    public final KeyframeListValue shapeValue;
    /**
     * Declared as the interface, so either a KeyframeListValue or a SplitDimensionKeyframeValue
     * can be stored here.
     */
    public final AnimatableValue positionValue;
    public final SingleKeyframeAnimation scaleValue;
    public final ScalarKeyframeAnimation rotationValue;
    public final ColorKeyframeAnimation opacityValue;
    public final ScalarKeyframeAnimation startOpacityValue;
    public final ScalarKeyframeAnimation endOpacityValue;
    public final ScalarKeyframeAnimation trimStartValue;
    public final ScalarKeyframeAnimation trimEndValue;

    public AnimatableValueParser() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public AnimatableValueParser(KeyframeListValue shapeAnimation, AnimatableValue positionAnimation, SingleKeyframeAnimation scaleAnimation, ScalarKeyframeAnimation rotationAnimation, ColorKeyframeAnimation opacityAnimation, ScalarKeyframeAnimation startOpacityAnimation, ScalarKeyframeAnimation endOpacityAnimation, ScalarKeyframeAnimation trimPathStartAnimation, ScalarKeyframeAnimation trimPathEndAnimation) {
        this.initialized = false;
        this.shapeValue = shapeAnimation;
        this.positionValue = positionAnimation;
        this.scaleValue = scaleAnimation;
        this.rotationValue = rotationAnimation;
        this.opacityValue = opacityAnimation;
        this.startOpacityValue = startOpacityAnimation;
        this.endOpacityValue = endOpacityAnimation;
        this.trimStartValue = trimPathStartAnimation;
        this.trimEndValue = trimPathEndAnimation;
    }

    @Override
    public final Content toContent(SceneDrawable drawable, KeyPath currentPath, ValueCallback keyPathCallback) {
        return null;
    }
}
