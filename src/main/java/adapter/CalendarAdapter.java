/*
 * Binds each ScheduleTour to a row showing its date, weekday and month name, and keeps track of
 * one selected row. The selected index lives in the adapter. A row click stores that index, passes
 * the tour to the optional listener, then rebinds every row so only the new selection is drawn
 * selected. Callers can read the index back with getSelectedPosition or set it with
 * setSelectedPosition.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.R;
import com.home.optima.pojo.home.ScheduleTour;

import java.util.ArrayList;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder> {

    /**
     * Optional. With no listener set, a click still updates the selection and redraws the rows.
     */
    private OnDateSelectedListener listener;

    public CalendarAdapter(ArrayList<ScheduleTour> tours){
        this.tours = tours;
    }

    /**
     * -1 means no row is selected, since no adapter position is negative, so every row binds
     * unselected until a click or a call to setSelectedPosition.
     */
    private int selectedPosition = -1;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    private ArrayList<ScheduleTour> tours;

    @Override
    public void onBindViewHolder(CalendarViewHolder holder, int position) {
        final ScheduleTour scheduleTour = tours.get(position);
        // Selected state is applied to the row and to all three labels so any selected-state
        // styling on them changes together; it is recomputed on every bind, which clears the state
        // a recycled holder carried over.
        holder.dateText.setSelected(selectedPosition == position);
        holder.dayOfWeekText.setSelected(selectedPosition == position);
        holder.monthText.setSelected(selectedPosition == position);
        holder.itemView.setSelected(selectedPosition == position);
        holder.dateText.setText(scheduleTour.getDate());
        holder.dayOfWeekText.setText(scheduleTour.getDayOfWeek());
        holder.monthText.setText(scheduleTour.getMonthName());
    }

    @Override
    public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calender, parent, false);
        CalendarViewHolder viewHolder = new CalendarViewHolder(v);
        return viewHolder;
    }

    public void setListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the index; rows already on screen keep their old look until the caller notifies
     * the adapter.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return tours.size();
    }

    public interface OnDateSelectedListener {
        void onSelected(ScheduleTour date);
    }

    public class CalendarViewHolder extends RecyclerView.ViewHolder {

        private View root;
        private TextView dayOfWeekText;
        private TextView dateText;
        private TextView monthText;

        public CalendarViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            dayOfWeekText = itemView.findViewById(R.id.tvDayOfWeek);
            dateText = itemView.findViewById(R.id.tvDate);
            monthText = itemView.findViewById(R.id.tvMonth);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the clicked row's position as the new selection.
                    int position = getAdapterPosition();
                    // NO_POSITION (-1) is returned when the holder is no longer bound to an item,
                    // for example during a data change; returning early avoids calling
                    // tours.get(-1).
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    selectedPosition = position;
                    if (listener != null) {
                        listener.onSelected(tours.get(selectedPosition));
                    }
                    CalendarAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

}
