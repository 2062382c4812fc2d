/*
 * Callback that can be dismissed or handed pad input state with result data.
 */
package unnamed;

public interface ResultCallback extends BaseCallback {
    void dismiss();

    void handleResult(PadInputState padInputState, ResultData resultData);
}
