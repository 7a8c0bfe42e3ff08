/*
 * Binds a caller-owned list of Optimize items to cells inflated from item_optimize. The adapter
 * never changes selection itself. onBindViewHolder copies isSelected onto the TextView's selected
 * state, and a tap only forwards the position with this grid's parentId. The listener must
 * therefore update the items and notify the adapter before the cell redraws.
 */
package com.home.optima.premium;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.R;
import com.home.optima.pojo.Optimize;

import java.util.ArrayList;

/**
 * Grid cells of the optimize form: each shows its label, drawn selected when chosen. A tap reports
 * the cell's position and the grid's parent id; the screen decides the selection.
 */
public class OptimizeAdapter extends RecyclerView.Adapter<OptimizeAdapter.ViewHolder> {

    /**
     * Told which cell of which grid was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, int parentId);
    }

    private final Context context;
    /**
     * Held by reference, so changes the caller makes appear after a notify call.
     */
    private final ArrayList<Optimize> items;
    /**
     * Sent with every tap so one listener can serve several grids and tell them apart.
     */
    private final int parentId;
    private final OnItemClickListener listener;

    public OptimizeAdapter(Context context, ArrayList<Optimize> items, int parentId, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.parentId = parentId;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_optimize, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.name.setText(items.get(position).getName());
        // Set on every bind because a recycled view keeps the state of the item it showed before.
        holder.name.setSelected(items.get(position).isSelected());
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, since the bound position can shift after
                // inserts or removals; it can be NO_POSITION (-1) during a pending layout.
                listener.onItemClick(holder.getAdapterPosition(), parentId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvName);
        }
    }
}
