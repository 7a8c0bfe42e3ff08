/*
 * Binds GalleryImages pairs to rows made from ItemViewGalleryBinding and passes tapped positions
 * to a Kotlin Function1 listener, whose Unit result is ignored.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.homeestimate.model.GalleryImages;

import java.util.ArrayList;

import app.binding.ItemViewGalleryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Before/after rows of the gallery; a row tap hands its position to the listener.
 */
public final class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {
    private final Context context;
    private final ArrayList<GalleryImages> items;
    /**
     * Invoked with no null check, so it must be non-null or a tap throws.
     */
    private final Function1<Integer, Unit> listener;

    public GalleryAdapter(Context context, ArrayList<GalleryImages> items, Function1<Integer, Unit> listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryViewHolder(ItemViewGalleryBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        // Both values are drawable resource ids, set directly on the two image views.
        holder.binding.beforeImage.setImageResource(items.get(position).getBeforeImage());
        holder.binding.afterImage.setImageResource(items.get(position).getAfterImage());
        // The position is read at tap time, so it matches the row's current place in the list.
        holder.itemView.setOnClickListener(v -> listener.invoke(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class GalleryViewHolder extends RecyclerView.ViewHolder {
        final ItemViewGalleryBinding binding;

        GalleryViewHolder(ItemViewGalleryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
