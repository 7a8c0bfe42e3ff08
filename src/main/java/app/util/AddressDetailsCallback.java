package app.util;

/**
 * Told by AddressSearcher.AddressDetailFetcher how the details lookup ended: 1 when the location
 * was filled, 0 when not.
 */
public interface AddressDetailsCallback {
    void onResult(int status);
}
