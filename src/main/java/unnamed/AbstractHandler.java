/*
 * Abstract subclass of BaseHandler that declares no members of its own.
 */
package unnamed;

public abstract class AbstractHandler extends BaseHandler {
}
