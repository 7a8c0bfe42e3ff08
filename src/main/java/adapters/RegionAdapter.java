package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.R;
import com.home.optima.pojo.community.Region;

import java.util.List;

/**
 * One row per community figure: its name, the area's value and the GTA average. The primary list
 * shows its values in the primary colour, the other list in the accent colour. It shows the list
 * it was given, which the screen fills in place.
 */
public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.ViewHolder> {

    private final Context context;
    private final List<Region> regions;
    private boolean primary;

    public RegionAdapter(Context context, List<Region> regions) {
        this.context = context;
        this.regions = regions;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_region, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Region region = regions.get(position);
        holder.name.setText(region.getCategoryName());
        holder.value.setText(region.getValue());
        holder.value.setTextColor(ContextCompat.getColor(context, primary ? R.color.colorPrimary : R.color.colorAccent));
        holder.average.setText(context.getString(R.string.gta_average, region.getGTAAvg()));
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView value;
        final TextView average;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvRegionName);
            value = itemView.findViewById(R.id.tvRegionValue);
            average = itemView.findViewById(R.id.tvRegionAverage);
        }
    }
}
