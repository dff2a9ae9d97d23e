package callback;

/**
 * An adapter reports that its list became empty (true) or not, so the host can show its empty view.
 */
public interface EmptyStateListener {
    void onEmptyStateChanged(boolean empty);
}
