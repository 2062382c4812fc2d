// Stand-in for the Compose runtime's RememberObserver (the forgotten half): a remembered value
// that must stop its work when its group leaves the composition.
package unnamed;

public interface Forgettable {
    void onForgotten();
}
