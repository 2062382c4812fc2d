package unnamed;

/**
 * A no-argument action holding two captures, picked by kind: 8 selects the game (second) in the
 * view model (first).
 */
public final class DualCaptureLambda implements EmptyTapListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DualCaptureLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        ((GameLibraryViewModel) first).setSelectedGame((GameEntry) second);
        return kotlin.Unit.INSTANCE;
    }
}
