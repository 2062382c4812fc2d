package unnamed;

/**
 * The message host's state, remembered by MainActivity and handed to ScreenContent and
 * SearchBlock. The messages themselves are vm.status, shown by MainContent.
 */
public final class PresentationState {
}
