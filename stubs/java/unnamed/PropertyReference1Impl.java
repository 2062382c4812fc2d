// Compile-only stand-in for kotlin's PropertyReference1Impl (compute() answers this when no
// reflection implementation is present).
package unnamed;

public abstract class PropertyReference1Impl implements KCallable {
    public boolean syntheticJavaProperty;

    public PropertyReference1Impl(Object receiver, Class owner, String name, String signature) {
    }

    public KCallable compute() {
        return this;
    }
}
