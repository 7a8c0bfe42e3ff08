// Stand-in for play-services-location's com.google.android.gms.location.LocationSettingsResponse: the result of
// a settings check that passed.
package com.google.android.gms.location;

public final class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
