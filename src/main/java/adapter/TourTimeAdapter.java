/*
 * Lists tour time strings as selectable rows and remembers one selected index, which the caller
 * reads back through getSelectedPosition. The selection changes only when a row is tapped.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.R;

import java.util.ArrayList;

public class TourTimeAdapter extends RecyclerView.Adapter<TourTimeAdapter.TourTimeViewHolder> {

    /**
     * Held as given; adapter positions index this list directly.
     */
    private ArrayList<String> times;

    public TourTimeAdapter(ArrayList<String> times){
        this.times = times;
    }

    /**
     * Stays -1 until the first tap, meaning no time is selected.
     */
    private int selectedPosition = -1;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(TourTimeViewHolder holder, int position) {
        final String time = times.get(position);
        // Recomputed on every bind, so a recycled holder drops its old highlight and only the row
        // at selectedPosition is drawn selected.
        holder.timeText.setSelected(selectedPosition == position);
        holder.itemView.setSelected(selectedPosition == position);
        holder.timeText.setText(time);
    }

    @Override
    public TourTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tour_time, parent, false);
        TourTimeViewHolder viewHolder = new TourTimeViewHolder(v);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return times.size();
    }

    public class TourTimeViewHolder extends RecyclerView.ViewHolder {

        private View root;
        private TextView timeText;

        public TourTimeViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            timeText = itemView.findViewById(R.id.tvTmie);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the clicked row's position as the selection.
                    selectedPosition = getAdapterPosition();
                    // Rebinding every row is what clears the previous row's highlight; notifying
                    // only the new row would leave two rows drawn selected.
                    TourTimeAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

}
