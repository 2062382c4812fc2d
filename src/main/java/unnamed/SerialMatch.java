package unnamed;

/** How a serial relates to the game database; the order is the sort weight, best first. */
public enum SerialMatch {
    TARGET,
    REGIONAL_VARIANT,
    OTHER_GAME,
    UNKNOWN
}
