package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Button contents (labels) of the controls section and the save-folder card.
 */
public final class ComposableLambdas {
    public static final Function3 controlsButtonContent = new ButtonRenderLambda(3);
    public static final Function3 controlsOutlinedButtonContent = new ButtonRenderLambda(4);
    public static final Function3 saveButtonContent = new ButtonRenderLambda(20);
    public static final Function3 saveOutlinedButtonContent = new ButtonRenderLambda(22);

    private ComposableLambdas() {
    }
}
