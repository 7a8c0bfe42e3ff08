/*
 * Binds Country objects to item_country rows. The adapter holds a reference to the caller's list,
 * not a copy, so the caller's edits appear only after it notifies this adapter.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.R;
import com.home.optima.pojo.Country;

import java.util.List;

import listeners.CountrySelectListener;

/**
 * One row per country: its name and dialing code. It shows the list it was given, so the caller
 * filters that list in place; a tap reports the row's name, dialing code and ISO code.
 */
public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.ViewHolder> {

    private final Context context;
    private final List<Country> countries;
    /**
     * Null until set; taps before then do nothing.
     */
    private CountrySelectListener listener;

    public CountryListAdapter(Context context, List<Country> countries) {
        this.context = context;
        this.countries = countries;
    }

    public void setOnCountrySelectListener(CountrySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_country, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured for the click handler, so a tap reports the country bound at the last bind.
        // Rebinding a recycled row replaces the handler, so the row then reports its new country.
        final Country country = countries.get(position);
        holder.name.setText(country.getCountryName());
        holder.code.setText(country.getCountryPhoneCode());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The arguments go in the order name, dialing code, ISO code, so the listener
                    // must read its parameters in that same order.
                    listener.onCountrySelected(country.getCountryName(), country.getCountryPhoneCode(),
                            country.getCountryCode());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView code;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvCountryName);
            code = itemView.findViewById(R.id.tvCountryCode);
        }
    }
}
