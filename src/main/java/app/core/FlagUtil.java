package app.core;

public abstract class FlagUtil {

    /**
     * Builds packed limits from {@code currentCapacity}: the width lower bound is zero, the width upper
     * bound is derived from {@code maxConsumption} and the height upper bound is carried over.
     *
     * @param currentCapacity   The packed limits to start from.
     * @param isConsumer        Whether the upper width bound of {@code currentCapacity} applies.
     * @param dataType          A mode from {@link e4.OverflowModes}.
     * @param maxConsumption    The wanted width before clamping.
     *
     * @return The new packed limits.
     */
    public static final long combineFlags(
            long currentCapacity,
            boolean isConsumer,
            int dataType,
            float maxConsumption
    ) {
        // Integer.MAX_VALUE means no upper width bound until one is taken from currentCapacity.
        int bufferCapacity = Integer.MAX_VALUE;

        // The upper bound applies only for a consumer or one of the three ellipsis modes.
        // Otherwise the width is limited by the lower bound alone.
        if (isConsumer || isSupportedType(dataType)) {

            // Only a bounded upper width is taken over.
            if (g4.Limits.isWidthBounded(currentCapacity)) {
                bufferCapacity = g4.Limits.widthUpperBound(currentCapacity);
            }
        }

        // Clamp the rounded wanted width between the lower width bound and the chosen upper bound
        if (g4.Limits.widthLowerBound(currentCapacity) != bufferCapacity) {
            bufferCapacity = util.ranges.RangeUtils.clamp(
                    p1.FloatUtils.toInt(maxConsumption),
                    g4.Limits.widthLowerBound(currentCapacity),
                    bufferCapacity
            );
        }

        // Both lower bounds are reset to 0, and only the height upper bound is kept.
        return g4.LimitsFactory.create(0, bufferCapacity, 0, g4.Limits.heightUpperBound(currentCapacity));
    }


    /**
     * Checks if the mode is one of the three modes that let the upper width bound apply.
     * @param dataType      The mode
     * @return Whether the mode is one of them.
     */
    public static final boolean isSupportedType(int dataType){
        return (dataType == e4.OverflowModes.ellipsis
                || dataType == e4.OverflowModes.startEllipsis
                || dataType == e4.OverflowModes.middleEllipsis);
    }

}
