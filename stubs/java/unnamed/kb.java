// Compile-only stand-in for an obfuscated library bring-into-view node (RunnableTask kind 1).
package unnamed;

public class kb {
    public tj s;

    public static vo0 z0(kb node, ag0 child, s3 rect) {
        return null;
    }
}
