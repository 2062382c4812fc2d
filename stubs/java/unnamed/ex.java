// Compile-only stand-in for an obfuscated Compose Function3 content (c = invoke; ComposeLambda kinds 0, 1 and 4).
package unnamed;

public interface ex {
    Object c(Object scope, wx composer, int changed);
}
