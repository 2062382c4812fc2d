// Compile-only stand-in for Compose UI's PointerInputChangeEventProducer.PointerInputData.
package unnamed;

public final class PreviousPointer {
    public final long uptime;
    public final long positionOnScreen;
    public final boolean down;

    public PreviousPointer(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
