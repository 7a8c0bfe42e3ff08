// Stand-in for the expandable-recyclerview library's ExpandableRecyclerAdapter (com.bignerdranch.android:expandablerecyclerview;
// the registry serves only a pre-AndroidX build): shows each parent row followed, while it is expanded, by its child rows.
package com.bignerdranch.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    private final List<P> parents;
    private final List<Boolean> expanded = new ArrayList<>();

    public ExpandableRecyclerAdapter(List<P> parentList) {
        parents = parentList;
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int parentPosition, P parent);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int parentPosition, int childPosition, C child);

    // {parent index, child index or -1} of a flat row
    private int[] locate(int flatPosition) {
        int row = 0;
        for (int p = 0; p < parents.size(); p++) {
            if (row++ == flatPosition) {
                return new int[]{p, -1};
            }
            if (isExpanded(p)) {
                int children = parents.get(p).getChildList().size();
                if (flatPosition < row + children) {
                    return new int[]{p, flatPosition - row};
                }
                row += children;
            }
        }
        throw new IndexOutOfBoundsException("row " + flatPosition);
    }

    private boolean isExpanded(int parentPosition) {
        while (expanded.size() <= parentPosition) {
            expanded.add(parents.get(expanded.size()).isInitiallyExpanded());
        }
        return expanded.get(parentPosition);
    }

    void toggle(int flatPosition) {
        if (flatPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int parent = locate(flatPosition)[0];
        expanded.set(parent, !isExpanded(parent));
        // Toggling redraws every row through notifyDataSetChanged; the library instead notifies
        // only the inserted or removed child range, so those rows animate in and out.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int p = 0; p < parents.size(); p++) {
            count += 1 + (isExpanded(p) ? parents.get(p).getChildList().size() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PARENT) {
            PVH holder = onCreateParentViewHolder(viewGroup, viewType);
            holder.adapter = this;
            return holder;
        }
        return onCreateChildViewHolder(viewGroup, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        P parent = parents.get(at[0]);
        if (at[1] < 0) {
            PVH parentHolder = (PVH) holder;
            parentHolder.setExpanded(isExpanded(at[0]));
            onBindParentViewHolder(parentHolder, at[0], parent);
        } else {
            onBindChildViewHolder((CVH) holder, at[0], at[1], parent.getChildList().get(at[1]));
        }
    }
}
