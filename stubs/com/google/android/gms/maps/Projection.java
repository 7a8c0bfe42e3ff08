// Stand-in for play-services-maps' com.google.android.gms.maps.Projection: Web Mercator from positions to pixels
// of the map stand-in's view (256 dp tiles, the camera target at the view's centre).
package com.google.android.gms.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {

    static final float MAX_ZOOM = 21f;
    private static final double EARTH_CIRCUMFERENCE_M = 40075016.686;

    private final CameraPosition camera;
    private final int width, height;
    private final double scale;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        scale = 256 * density * Math.pow(2, camera.zoom);
    }

    public Point toScreenLocation(LatLng position) {
        PointF p = toScreen(position);
        return new Point(Math.round(p.x), Math.round(p.y));
    }

    PointF toScreen(LatLng position) {
        return new PointF((float) ((worldX(position.longitude) - worldX(camera.target.longitude)) * scale + width / 2.0),
                (float) ((worldY(position.latitude) - worldY(camera.target.latitude)) * scale + height / 2.0));
    }

    /** Pixels one metre spans at the given latitude. */
    float pixelsPerMetre(double latitude) {
        return (float) (scale / (EARTH_CIRCUMFERENCE_M * Math.cos(Math.toRadians(latitude))));
    }

    /** x of a longitude on a world of width 1. */
    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** y of a latitude on a world of height 1 (0 at the north edge). */
    static double worldY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
