// Compile-only stand-in for an obfuscated Compose Function3 content (c = invoke; ComposeLambda kind 0).
package unnamed;

public interface ex {
    Object c(Object scope, wx composer, int changed);
}
