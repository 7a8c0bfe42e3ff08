// Stand-in for play-services-maps' com.google.android.gms.maps.CameraUpdate: a camera move the map stand-in
// applies (new target, new target and zoom, or bounds to fit into the view with padding).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition applyTo(CameraPosition current, int width, int height, float density) {
        if (bounds == null) {
            return CameraPosition.fromLatLngZoom(target, Float.isNaN(zoom) ? current.zoom : zoom);
        }
        // The largest zoom at which the bounds fit inside the view less the padding; a view not laid out yet
        // keeps the current zoom.
        float fit = current.zoom;
        if (width > 2 * padding && height > 2 * padding) {
            double dx = Projection.worldX(bounds.northeast.longitude) - Projection.worldX(bounds.southwest.longitude);
            double dy = Projection.worldY(bounds.southwest.latitude) - Projection.worldY(bounds.northeast.latitude);
            double worldPixels = Math.min((width - 2 * padding) / dx, (height - 2 * padding) / dy) / (256 * density);
            fit = (float) Math.max(0, Math.min(Projection.MAX_ZOOM, Math.log(worldPixels) / Math.log(2)));
        }
        return CameraPosition.fromLatLngZoom(bounds.getCenter(), fit);
    }
}
