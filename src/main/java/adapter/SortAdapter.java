/*
 * Shows sort options as rows with an icon, a label and a check mark on selected options, and
 * passes the tapped row's position to a SchoolClickListener. The adapter never changes which
 * option is selected. The listener's owner has to update the Sort objects and refresh the list for
 * the check mark to move.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SchoolClickListener;

import com.home.optima.R;
import com.home.optima.pojo.Sort;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.SortViewHolder> {

    private List<Sort> sorts;
    private Context context;
    /**
     * Set through setListener, which must happen before any row is tapped, because clicks call it
     * without a null check.
     */
    private SchoolClickListener listener;

    public SortAdapter(Context context, List<Sort> sorts){
        this.context = context;
        this.sorts = sorts;
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(SortViewHolder holder, int position) {
        final Sort sort = sorts.get(position);

        holder.itemText.setText(sort.getSortItem());
        // GONE rather than INVISIBLE, so unselected rows reserve no space for the check mark.
        holder.checkedView.setVisibility(sort.isSelected() ? View.VISIBLE : View.GONE);
        holder.iconView.setImageResource(sort.getIcon());
        // Set again on each bind so a recycled row reports its current position.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSchoolClick(position);
            }
        });

    }

    @Override
    public SortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's context.
        View v = LayoutInflater.from(context).inflate(R.layout.item_sort, parent, false);
        SortViewHolder viewHolder = new SortViewHolder(v);
        return viewHolder;
    }

    public void setListener(SchoolClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return sorts.size();
    }

    public class SortViewHolder extends RecyclerView.ViewHolder {

        private View root;
        private ImageView iconView, checkedView;
        private TextView itemText;

        public SortViewHolder(View itemView) {
            super(itemView);
            root = itemView;

            iconView = itemView.findViewById(R.id.ivIcon);
            checkedView = itemView.findViewById(R.id.ivChecked);
            itemText = itemView.findViewById(R.id.tvItem);

        }
    }

}
