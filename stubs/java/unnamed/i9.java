// Compile-only stand-in for an obfuscated library atomic counter (RunnableTask kind 0; an AtomicInteger).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class i9 extends AtomicInteger {
}
