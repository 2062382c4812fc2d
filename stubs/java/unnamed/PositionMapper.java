// Compile-only stand-in for Compose UI's PositionCalculator (screen to local position).
package unnamed;

public interface PositionMapper {
    long toLocal(long positionOnScreen);
}
