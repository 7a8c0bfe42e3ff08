/*
 * Shows a list of carousel items as fixed-width banner cards in a RecyclerView and reports button
 * taps to a callback with the item's title. onCreateViewHolder inflates the banner layout and
 * forces each card to itemWidth. onBindViewHolder looks up the item by position and has bind fill
 * the image, title and text and wire the button. The adapter keeps the list it was given, not a
 * copy, so later edits to that list change what is shown.
 */
package app.home.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.home.optima.R;
import com.home.optima.homeestimate.model.CarouselItem;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.BannerViewHolder> {
    private final ArrayList<CarouselItem> items;
    /**
     * Applied as the layout width of every card, so it is a pixel value or a LayoutParams
     * constant.
     */
    private final int itemWidth;

    private final Function1<String, Unit> listener;

    public CarouselAdapter(ArrayList<CarouselItem> items, int itemWidth, Function1<? super String, Unit> listener) {
        this.items = items;
        this.itemWidth = itemWidth;
        // The callback only ever receives a title String, so narrowing the `? super String` type
        // is sound.
        this.listener = (Function1<String, Unit>) listener;
    }

    public final Function1<String, Unit> getListener() {
        return this.listener;
    }

    @Override
    public void onBindViewHolder(BannerViewHolder BannerViewHolder, int n) {
        // RecyclerView passes positions in 0 to getItemCount() minus 1, which matches the list's
        // indices.
        final Object obj = this.items.get(n);
        BannerViewHolder.bind((CarouselItem) obj);
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_banner_home, viewGroup, false);
        // Inflating with the parent but attachToRoot false creates the layout params that this
        // width is written into.
        view.getLayoutParams().width = this.itemWidth;
        return new BannerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(View itemView) {
            super(itemView);
        }

        // Passes the clicked item's title to the adapter's listener.
        private void onItemClick(CarouselAdapter carouselAdapter, CarouselItem carouselItem, View view) {
            carouselAdapter.getListener().invoke(carouselItem.getTitle());
        }

        /**
         * Holders are reused, so each bind replaces the previous item's image, texts and click
         * listener; the lambda captures this item, so a tap reports the title last bound.
         */
        public final void bind(CarouselItem carouselItem) {
            View itemView = this.itemView;
            ((AppCompatImageView) itemView
                    .findViewById(R.id.bannerImage))
                    .setImageResource(carouselItem.getImage());
            ((AppCompatTextView) itemView
                    .findViewById(R.id.bannerTitle))
                    .setText(carouselItem.getTitle());
            ((AppCompatTextView) itemView
                    .findViewById(R.id.bannerText))
                    .setText(carouselItem.getText());

            ((MaterialButton) itemView
                    .findViewById(R.id.bannerButton)).setOnClickListener(v -> onItemClick(CarouselAdapter.this, carouselItem, v));
        }
    }
}
