/*
 * Lists two trace sampling choices: All or Sampled.
 */
package app.sampling2;

public enum TraceSamplingMode {
    All,
    Sampled;

    private TraceSamplingMode() {
    }
}
