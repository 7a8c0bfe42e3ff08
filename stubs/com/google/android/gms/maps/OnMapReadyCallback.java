// Stand-in for play-services-maps' com.google.android.gms.maps.OnMapReadyCallback: told by SupportMapFragment
// when its map stand-in exists.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
