// Compile-only stand-in for the unidentified owner SuspendCaseLambda runs or cancels.
package unnamed;

import kotlinx.coroutines.Job;

public class OwnerHolder {
    public Job job;

    public void run() {
    }
}
