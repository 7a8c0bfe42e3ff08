/*
 * itemAt maps a flat adapter position to a section title or a listing by walking the sections, and
 * getItemCount, getItemViewType and onBindViewHolder all depend on that walk agreeing with the
 * count. Titles become header rows; listings become result rows whose clicks go to the
 * HomeClickListener.
 */
package search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.R;
import com.home.optima.pojo.search.HomeListing;

import java.util.ArrayList;

import listener.HomeClickListener;
import model.SearchSection;

/**
 * Shows the search sections as one list: a title row for each section that has results, followed
 * by its results. It reads the sections list on every bind, so callers change that list and notify.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_HOME = 1;

    private final Context context;
    private final ArrayList<SearchSection> sections;
    private final HomeClickListener listener;

    public SearchResultAdapter(Context context, ArrayList<SearchSection> sections, HomeClickListener listener) {
        this.context = context;
        this.sections = sections;
        this.listener = listener;
    }

    /**
     * The section title (String) or the result (HomeListing) shown at a position.
     */
    private Object itemAt(int position) {
        // Skips null or empty sections, as getItemCount does. Example: A has 2 homes, B is empty,
        // C has 1: position 0 is A's title, 1-2 are A's homes, 3 is C's title, 4 is C's home.
        for (SearchSection section : sections) {
            if (section.getHomes() == null || section.getHomes().isEmpty()) {
                continue;
            }
            if (position == 0) {
                return section.getTitle();
            }
            // Each section uses one slot for its title, then one per home; both are subtracted
            // before moving on.
            position--;
            if (position < section.getHomes().size()) {
                return section.getHomes().get(position);
            }
            position -= section.getHomes().size();
        }
        // Reached only when position is at or past getItemCount.
        return null;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (SearchSection section : sections) {
            if (section.getHomes() != null && !section.getHomes().isEmpty()) {
                // Plus one for the section's title row.
                count += section.getHomes().size() + 1;
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // A null from itemAt also counts as a result row.
        return itemAt(position) instanceof String ? TYPE_HEADER : TYPE_HOME;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? R.layout.item_search_header : R.layout.item_search_result;
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        // An anonymous subclass is used because RecyclerView.ViewHolder is abstract; child views
        // are looked up on each bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = itemAt(position);
        if (item instanceof String) {
            ((TextView) holder.itemView.findViewById(R.id.tvTitle)).setText((String) item);
            return;
        }
        // The description shows the list price, or the type when the price is null or empty.
        final HomeListing home = (HomeListing) item;
        ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(home.getName());
        ((TextView) holder.itemView.findViewById(R.id.tvDescription)).setText(
                TextUtils.isEmpty(home.getListPrice()) ? home.getType() : home.getListPrice());
        // Set on every bind so that a recycled row reports the listing it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onHomeClick(home);
            }
        });
    }
}
