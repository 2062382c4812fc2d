/*
 * Declares two constants, THUMB and TRACK, with no further state.
 */
package unnamed;

public enum SliderPart {
    THUMB,
    TRACK;

    SliderPart() {
    }
}
