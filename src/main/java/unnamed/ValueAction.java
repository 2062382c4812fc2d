/*
 * A one-argument function type over Object, used for callbacks that take a value and return a
 * result.
 */
package unnamed;

import kotlin.Function;

public interface ValueAction extends Function<Object> {
    Object invoke(Object value);
}
