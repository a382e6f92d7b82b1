/*
 * Mutable holder for the three parts that the Params constructor copies.
 */
package app.core;

public final class ParamsBuilder {
    public KeyMetadata primary;
    public SecondaryConfig secondary;
    public ConfigSnapshot tertiary;
}
