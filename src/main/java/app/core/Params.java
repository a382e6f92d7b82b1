/*
 * Immutable trio of configuration parts, copied field by field from a ParamsBuilder. Reassigning
 * the builder's fields afterwards does not affect it.
 */
package app.core;

public final class Params {
    public final ConfigSnapshot tertiary;
    public final SecondaryConfig secondary;
    public final KeyMetadata primary;

    public Params(ParamsBuilder paramsBuilder) {
        this.primary = paramsBuilder.primary;
        this.secondary = paramsBuilder.secondary;
        this.tertiary = paramsBuilder.tertiary;
    }
}
