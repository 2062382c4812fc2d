// Stand-in for kotlin's Continuation (the served interface, own name).
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResumeHandle extends Continuation<Object> {
}
