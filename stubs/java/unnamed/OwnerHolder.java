// Compile-only stand-in for the unidentified owner SuspendCaseLambda runs or cancels.
package unnamed;

public class OwnerHolder {
    public OwnerJob job;

    public void run() {
    }
}
