// Stand-in for play-services-maps' com.google.android.gms.maps.model.Marker: a marker the map stand-in keeps; the
// map makes it (the real one wraps a delegate), gives its position and says whether its info window is shown; it
// holds the app's tag.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public abstract class Marker {

    private Object tag;

    public abstract LatLng getPosition();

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

    /** The image of a marker made from these options, or null when it has none (the map then draws a dot). */
    protected static Drawable loadIcon(Context context, MarkerOptions options) {
        return options.getIcon() == null ? null : ContextCompat.getDrawable(context, options.getIcon().resourceId);
    }
}
