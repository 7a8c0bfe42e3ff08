// Stand-in for the expandable-recyclerview library's ChildViewHolder (com.bignerdranch.android:expandablerecyclerview;
// the registry serves only a pre-AndroidX build): a child row under a group.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
