// Compile-only stand-in for the unidentified library base class that AbstractComponent extends.
package unnamed;

public abstract class BaseComponent {
}
