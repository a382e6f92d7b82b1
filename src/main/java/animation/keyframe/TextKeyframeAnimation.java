package animation.keyframe;

import base.BaseKeyframeValue;

import java.util.List;

import animators.KeyframeAnimation;
import animators.TextAnimation;
import frames.Keyframe;

/**
 * Wraps text keyframes; each createAnimation call builds a new TextAnimation over the same list.
 */
public class TextKeyframeAnimation extends BaseKeyframeValue {
    public TextKeyframeAnimation(List<Keyframe> keyframes) {
        super(keyframes, 3);
    }
    @Override
    public final KeyframeAnimation createAnimation() {
        return new TextAnimation((List)this.keyframes);
    }
}
