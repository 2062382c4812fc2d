/*
 * Enumerates two resampling modes, Lsq2 and Impulse, as constants.
 */
package unnamed;

public enum ResamplingMode {
    Lsq2,
    Impulse
}
