// Stand-in for the Compose runtime's Composer under its second name: the host creates this class,
// so a composer passes casts to either name.
package unnamed;

public final class UiComposer extends Composer {
    public UiComposer(ComposeHostView host) {
        super(host);
    }
}
