/*
 * Picks minimum or maximum intrinsic size; Min has ordinal 0, Max 1.
 */
package unnamed;

public enum IntrinsicSizeMode {
    Min,
    Max;

    IntrinsicSizeMode() {}
}
