// Compile-only stand-in for an obfuscated Compose ComposeUiNode setters and factory (ComposeLambda).
package unnamed;

public final class ai {
    private ai() {}

    public static ui b;
    public static Object c;
    public static Object d;
    public static Object e;
    public static j7 f;
}
