// Stand-in for play-services-maps' com.google.android.gms.maps.model.Marker: a marker the map stand-in keeps; the
// map makes it (the real one wraps a delegate) and says whether its info window is shown; it holds the app's tag.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public abstract class Marker {

    private final LatLng position;
    private final BitmapDescriptor icon;
    private Object tag;

    protected Marker(MarkerOptions options) {
        position = options.getPosition();
        icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public abstract boolean isInfoWindowShown();

    public abstract void showInfoWindow();

    /** Takes the marker off its map. */
    public abstract void remove();

    /** The marker's image, or null when it has none (the map then draws a dot). */
    protected final Drawable loadIcon(Context context) {
        return icon == null ? null : ContextCompat.getDrawable(context, icon.resourceId);
    }
}
