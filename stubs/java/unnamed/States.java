// Stand-in for the Compose runtime's mutableStateOf().
package unnamed;

public final class States {
    private States() {
    }

    public static StateCell mutable(Object value) {
        return new StateCell(value);
    }
}
