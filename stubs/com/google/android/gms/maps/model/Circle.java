// Stand-in for play-services-maps' com.google.android.gms.maps.model.Circle: the handle addCircle returns for a
// circle the map stand-in keeps.
package com.google.android.gms.maps.model;

public abstract class Circle {

    protected Circle() {
    }
}
