// Stand-in for android-maps-utils' com.google.maps.android.clustering.ClusterItem (2.x shape): an item with a
// position, title and snippet that a map can show.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {

    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
