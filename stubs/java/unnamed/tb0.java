// Compile-only stand-in for an obfuscated Compose Modifier companion (the empty modifier).
package unnamed;

public class tb0 extends wb0 {
    public static final tb0 a = new tb0();
}
