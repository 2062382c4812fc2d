// Compile-only stand-in for kotlin's KotlinReflectionNotSupportedError (the served class, own name).
package unnamed;

public class el extends kotlin.jvm.KotlinReflectionNotSupportedError {
    public el(String message) {
        super(message);
    }
}
