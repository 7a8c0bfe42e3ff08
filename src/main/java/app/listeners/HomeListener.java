package app.listeners;

/**
 * Row actions of the saved-homes list (SavedHomesAdapter -> SavedHomesActivity).
 */
public interface HomeListener {

    void onInterested(int homeIndex);

    void openHomeDetails(int homeIndex);

    void showCommentDialog(int homeIndex);

    void toggleSelection(int homeIndex);

    void onLoveIt(int homeIndex);
}
