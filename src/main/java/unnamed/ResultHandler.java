package unnamed;

/** Receives the outcome of GameLibraryViewModel.runTask as a message for the user. */
public interface ResultHandler {
    void onResult(String message);
}
