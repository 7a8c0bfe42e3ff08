// Stand-in for play-services-maps' com.google.android.gms.maps.model.Polyline: the handle addPolyline returns for
// a line the map stand-in keeps.
package com.google.android.gms.maps.model;

public abstract class Polyline {

    protected Polyline() {
    }
}
