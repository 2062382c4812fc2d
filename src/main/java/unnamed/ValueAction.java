package unnamed;

/**
 * One-argument callback used by the settings rows and combined by PairedAction.
 */
public interface ValueAction extends FunctionBase {
    Object invoke(Object value);
}
