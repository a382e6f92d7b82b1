/*
 * Lists the sampling choices ALL and SAMPLED, each paired with its lowercase string value.
 */
package app.tracking2;

public enum SamplingOption {
    ALL("all"),
    SAMPLED("sampled");

    public final String value;

    static {
        new SamplingOptionCompanion(null);
    }

    SamplingOption(String value) {
        this.value = value;
    }
}
