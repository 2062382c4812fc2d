// Compile-only stand-in for Compose UI's BiasAlignment (-1 start/top .. 1 end/bottom); CoreSupport
// builds its Alignment constants from it.
package unnamed;

public final class AlignmentBias {
    public final float horizontalBias;
    public final float verticalBias;

    public AlignmentBias(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
