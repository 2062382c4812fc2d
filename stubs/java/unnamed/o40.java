// Compile-only stand-in for kotlin.reflect.KProperty1 under an obfuscated name (d = getter).
package unnamed;

public interface o40 extends k40 {
    k40 d();
}
