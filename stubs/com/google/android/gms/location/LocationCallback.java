// Stand-in for play-services-location's com.google.android.gms.location.LocationCallback: receives what the
// fused location stand-in reads from the framework LocationManager.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
