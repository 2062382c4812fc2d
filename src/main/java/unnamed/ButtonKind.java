package unnamed;

/** How an on-screen pad control takes touches: a single key, the 8-way d-pad, or one of the two sticks. */
public enum ButtonKind {
    BUTTON,
    DPAD,
    LEFT_STICK,
    RIGHT_STICK
}
