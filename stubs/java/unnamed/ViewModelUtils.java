// Stand-in for the Compose runtime's rememberSaveable(inputs, init): the value init makes is
// remembered, and if it is a state cell its value is kept in the activity's saved state, so it
// survives recreation.
package unnamed;

public final class ViewModelUtils {
    private ViewModelUtils() {
    }

    public static Object viewModel(Object[] inputs, EmptyTapListener init, Composer composer) {
        String key = composer.positionKey();
        Object value = composer.rememberedValue();
        boolean created = value == ComposerConstants.EMPTY;
        if (created) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        if (value instanceof StateCell && composer.context instanceof ViewContext) {
            ((ViewContext) composer.context).registerSaveable(key, (StateCell) value, created);
        }
        return value;
    }
}
