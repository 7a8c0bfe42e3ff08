// Stand-in for the expandable-recyclerview library's ParentViewHolder (com.bignerdranch.android:expandablerecyclerview;
// the registry serves only a pre-AndroidX build): a group row that expands and collapses its children when tapped.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ParentViewHolder extends RecyclerView.ViewHolder {

    ExpandableRecyclerAdapter<?, ?, ?, ?> adapter;
    private boolean expanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(view -> {
            if (adapter != null) {
                adapter.toggle(getAdapterPosition());
            }
        });
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
