// Stand-in for play-services-maps' com.google.android.gms.maps.model.BitmapDescriptorFactory: makes marker image
// descriptors.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
