package app.sampling;

/**
 * Contract that decides whether to sample, through sample, and reports the rate as a boxed Float
 * through getSampleRate.
 */
public interface Sampler {

    boolean sample();

    Float getSampleRate();
}
