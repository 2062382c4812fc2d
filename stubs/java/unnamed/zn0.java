// Compile-only stand-in for kotlin's PropertyReference1Impl (k = synthetic Java property flag,
// g() = compute(): this when no reflection implementation is present).
package unnamed;

public abstract class zn0 implements k40 {
    public boolean k;

    public zn0(Object receiver, Class owner, String name, String signature) {
    }

    public k40 g() {
        return this;
    }
}
