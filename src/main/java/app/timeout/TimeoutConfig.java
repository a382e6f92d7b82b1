/*
 * Value holder for one validation timeout stored as a long, with equality, hash and text all based
 * on that number.
 */
package app.timeout;

public final class TimeoutConfig {

  public final long validation;

  public TimeoutConfig(long validation) {
    this.validation = validation;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TimeoutConfig)) {
      return false;
    } else {
      TimeoutConfig config = (TimeoutConfig)other;
      return this.validation == config.validation;
    }
  }

  public int hashCode() {
    return Long.hashCode(this.validation);
  }

  public String toString() {
    // The text says TimeoutConfiguration rather than the class name; validation 30 prints
    // "TimeoutConfiguration(validation=30)".
    return "TimeoutConfiguration(validation=" + this.validation + ")";
  }
}
