/*
 * Lists listing-history entries, each row showing the MLS, when, status and how-much texts. A tap
 * on the MLS text reports the row's position to a SchoolClickListener.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SchoolClickListener;

import com.home.optima.R;
import com.home.optima.pojo.homdedetails.ListingHistoryDatum;

import java.util.List;

public class ListingHistoryAdapter extends RecyclerView.Adapter<ListingHistoryAdapter.ListingViewHolder> {

    private SchoolClickListener listener;
    private List<ListingHistoryDatum> listings;

    public ListingHistoryAdapter(List<ListingHistoryDatum> listings, SchoolClickListener listener){
        this.listings = listings;
        // The listener is called on every MLS tap without a null check, so a non-null one must be
        // passed here.
        this.listener = listener;

    }


    @Override
    public void onBindViewHolder(ListingViewHolder holder, int position) {

        final ListingHistoryDatum listing = listings.get(position);
        holder.mlsText.setText(listing.getMLS());
        holder.whenText.setText(listing.getWhen());
        holder.statusText.setText(listing.getStatus());
        holder.howMuchText.setText(listing.getHowMuch());
        // Only the MLS label is clickable. The handler is set again on every bind, so a recycled
        // holder reports the position it was last bound to.
        holder.mlsText.setOnClickListener(v -> {
            onItemClick(position, v);
        });

    }

    @Override
    public ListingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listing, parent, false);
        ListingViewHolder viewHolder = new ListingViewHolder(v);
        return viewHolder;

    }

    private void onItemClick(int position, View view){
        listener.onSchoolClick(position);
    }

    @Override
    public int getItemCount() {
        // The adapter keeps the list it was given, not a copy, so the caller's later changes count
        // once the adapter is notified.
        return listings.size();
    }

    public class ListingViewHolder extends RecyclerView.ViewHolder {

        private TextView whenText, howMuchText;
        private TextView statusText;
        private TextView mlsText;

        public ListingViewHolder(View itemView) {
            super(itemView);
            whenText = itemView.findViewById(R.id.tvWhen);
            howMuchText = itemView.findViewById(R.id.tvHowMuch);
            statusText = itemView.findViewById(R.id.tvStatus);
            mlsText = itemView.findViewById(R.id.tvMLS);
        }
    }

}
