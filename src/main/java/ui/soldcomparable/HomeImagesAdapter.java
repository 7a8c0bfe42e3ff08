/*
 * Binds a list of image URLs to rows that Glide loads, sizes each row by the current layout type,
 * and reports taps by position to a Kotlin callback. The layout type is returned as the view type
 * of every position, so holders made for one type are never reused for the other.
 */
package ui.soldcomparable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.home.optima.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The photos of a home as a list (layout type 1) or a grid (layout type 2). When the home has a
 * virtual tour, the last item is the tour tile.
 */
public final class HomeImagesAdapter extends RecyclerView.Adapter<HomeImagesAdapter.ImageViewHolder> {

    private final ArrayList<String> images;
    private final boolean hasVirtualTour;
    private final Function1<Integer, Unit> onClick;
    /**
     * Starts at 1, the list layout; onCreateViewHolder gives any other value the grid height.
     */
    private Integer layoutType = 1;

    public HomeImagesAdapter(ArrayList<String> images, boolean hasVirtualTour, Function1<Integer, Unit> onClick) {
        this.images = images;
        this.hasVirtualTour = hasVirtualTour;
        this.onClick = onClick;
    }

    public Integer getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public int getItemViewType(int position) {
        return layoutType;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_image, parent, false);
        view.getLayoutParams().height = parent.getResources().getDimensionPixelSize(
                viewType == 1 ? R.dimen.home_image_list_height : R.dimen.home_image_grid_height);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        Glide.with(holder.itemView.getContext()).load(images.get(position)).placeholder(R.drawable.house_2)
                .error(R.drawable.house_2).centerCrop().into(holder.image);
        // The label is shown only on the last image and only when the home has a tour; it is set
        // in both branches because a recycled holder may still show it from another position.
        holder.tour.setVisibility(hasVirtualTour && position == images.size() - 1 ? View.VISIBLE : View.GONE);
        // The position is read when the click happens, not when the row is bound, so the callback
        // gets the row's current index even after items move.
        holder.itemView.setOnClickListener(v -> onClick.invoke(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static final class ImageViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView tour;

        ImageViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivHome);
            tour = view.findViewById(R.id.tvVirtualTour);
        }
    }
}
