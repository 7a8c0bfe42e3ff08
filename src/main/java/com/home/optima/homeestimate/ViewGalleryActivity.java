/*
 * Shows a fixed before-and-after image gallery. onCreate inflates the view binding and sets it as
 * the content, then setupGallery titles the toolbar and fills the recycler view; binding must be
 * assigned before setupGallery runs because setupGallery reads it.
 */
package com.home.optima.homeestimate;

import android.os.Bundle;
import android.view.View;

import adapters.GalleryAdapter;
import app.binding.ViewGalleryBinding;

import com.home.optima.BaseActivity;
import com.home.optima.R;
import com.home.optima.homeestimate.model.GalleryImages;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewGalleryActivity extends BaseActivity {
    private ViewGalleryBinding binding;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private void setupGallery() {
        setupToolbar(getResources().getString(R.string.gallery));
        ArrayList<GalleryImages> galleryImages = new ArrayList<>();
        // Each GalleryImages holds two drawables, so the four entries make four rows showing eight
        // images.
        galleryImages.add(new GalleryImages(R.drawable.ic_gallery_1, R.drawable.ic_gallery_2));
        galleryImages.add(new GalleryImages(R.drawable.ic_gallery_3, R.drawable.ic_gallery_4));
        galleryImages.add(new GalleryImages(R.drawable.ic_gallery_5, R.drawable.ic_gallery_6));
        galleryImages.add(new GalleryImages(R.drawable.ic_gallery_7, R.drawable.ic_gallery_8));
        // The shared click handler does nothing, so tapping an image has no effect.
        binding.rvBeforeAfterImages.setAdapter(new GalleryAdapter(this, galleryImages, GalleryItemClickHandler.INSTANCE));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupGallery();
    }
}
