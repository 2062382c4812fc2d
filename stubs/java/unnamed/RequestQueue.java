// Compile-only stand-in for a library bring-into-view request queue (RunnableTask kind 2).
package unnamed;

public class RequestQueue {
    public RequestVector requests;
}
