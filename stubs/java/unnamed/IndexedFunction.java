// Compile-only stand-in for a merged library lambda class (kind picks the body) used as a
// joinToString transform.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedFunction implements Function1<Object, CharSequence> {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object value) {
        throw new UnsupportedOperationException();
    }
}
