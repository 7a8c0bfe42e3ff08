// Stand-in for play-services-maps' com.google.android.gms.maps.SupportMapFragment: a fragment whose view (a
// FrameLayout) holds the GoogleMap stand-in's view; getMapAsync callbacks get that map on the main thread once
// the view exists. The map lives as long as the fragment's view.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final List<OnMapReadyCallback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        map = new GoogleMap(inflater.getContext());
        layout.addView(map.view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        handler.post(this::deliverMap);
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map = null;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callbacks.add(callback);
        if (map != null) {
            handler.post(this::deliverMap);
        }
    }

    private void deliverMap() {
        while (map != null && !callbacks.isEmpty()) {
            callbacks.remove(0).onMapReady(map);
        }
    }
}
