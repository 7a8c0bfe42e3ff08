package app.util;

/**
 * Told by AddressSearcher when a search typed far enough finds no address.
 */
public interface AddressSearchCallback {
    void onNoResults(String text);
}
