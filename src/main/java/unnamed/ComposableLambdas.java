package unnamed;

/**
 * Button contents (labels) of the controls section and the save-folder card.
 */
public final class ComposableLambdas {
    public static final ComposeFunction3 controlsButtonContent = new ButtonRenderLambda(3);
    public static final ComposeFunction3 controlsOutlinedButtonContent = new ButtonRenderLambda(4);
    public static final ComposeFunction3 saveButtonContent = new ButtonRenderLambda(20);
    public static final ComposeFunction3 saveOutlinedButtonContent = new ButtonRenderLambda(22);

    private ComposableLambdas() {
    }
}
