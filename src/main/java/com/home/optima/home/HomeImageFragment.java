/*
 * Shows one zoomable image for a URL passed in through the fragment arguments. newInstance packs
 * the URL, position and total size into a Bundle. onCreate reads them back, and onCreateView
 * inflates the layout and finds the views. Android calls onActivityCreated after both, and it
 * starts a Glide load into the plain ImageView. When the image is ready, the listener copies it as
 * a bitmap into the zoomable view and hides the plain view and the loader. With an empty URL, a
 * bundled drawable is shown in the zoomable view and the loader is hidden before the load starts.
 */
package com.home.optima.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.util.GlideHelper;
import app.util.UiHelper;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class HomeImageFragment extends Fragment {
    private int totalSize;
    private String imageUrl;
    private int position;
    private SubsamplingScaleImageView imageView;
    private ImageView homeImage;
    private RelativeLayout loader;

    /**
     * The keys "url", "pos" and "total_size" must match the ones read back in onCreate.
     */
    public static HomeImageFragment newInstance(String url, int position, int totalSize) {
        HomeImageFragment homeImageFragment = new HomeImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("total_size", totalSize);
        bundle.putInt("pos", position);
        homeImageFragment.setArguments(bundle);
        return homeImageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(com.home.optima.R.layout.view_image_item, viewGroup, false);
        this.imageView = (SubsamplingScaleImageView) view.findViewById(com.home.optima.R.id.imageView);
        this.homeImage = (ImageView) view.findViewById(com.home.optima.R.id.ivHome);
        // Caps how far the zoomable view can be pinched in, and onActivityCreated sets the same
        // cap again after resetting scale and center.
        this.imageView.setMaxScale(10);
        this.loader = (RelativeLayout) view.findViewById(com.home.optima.R.id.rvProgessLoader);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        try {
            this.imageView.resetScaleAndCenter();
            this.imageView.setMaxScale(10);
            if (TextUtils.isEmpty(this.imageUrl)) {
                this.imageView.setImage(ImageSource.resource(com.home.optima.R.drawable.house_2));
                this.imageView.setVisibility(View.VISIBLE);
                this.loader.setVisibility(View.GONE);
            }

            // Glide loads into homeImage, so that view shows the image first. Returning false from
            // both listener methods lets Glide carry on with its own handling of the target.
            GlideHelper.getFragmentRequestManager(getActivity()).load(this.imageUrl).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException error, Object obj, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The zoomable view takes an ImageSource, so the drawable is turned into a
                    // bitmap first. Hiding homeImage afterwards leaves only the zoomable copy
                    // visible.
                    HomeImageFragment.this.imageView.setImage(ImageSource.bitmap(UiHelper.drawableToBitmap(drawable)));
                    HomeImageFragment.this.imageView.setVisibility(View.VISIBLE);
                    HomeImageFragment.this.homeImage.setVisibility(View.GONE);
                    HomeImageFragment.this.loader.setVisibility(View.GONE);
                    return false;
                }
            }).into(this.homeImage);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e2) {

        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each value falls back to an empty string or 0 when the fragment has no arguments. An
        // empty URL then selects the bundled drawable in onActivityCreated.
        this.imageUrl = getArguments() != null ? getArguments().getString("url") : "";
        this.position = getArguments() != null ? getArguments().getInt("pos") : 0;
        this.totalSize = getArguments() != null ? getArguments().getInt("total_size") : 0;
    }
}
