// Stand-in for AndroidX activity's EdgeToEdgeApi35 (same work as API 30 here).
package unnamed;

public final class Api35WindowAttacher extends Api30WindowAttacher {
}
