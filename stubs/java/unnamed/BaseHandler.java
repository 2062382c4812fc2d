// Compile-only stand-in for the unidentified library base class that AbstractHandler extends.
package unnamed;

public abstract class BaseHandler {
}
