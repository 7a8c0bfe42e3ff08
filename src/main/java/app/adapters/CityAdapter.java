/*
 * Supplies city rows to a spinner. The collapsed view and the drop-down rows both go through
 * bindRow, which differs only in the framework layout it inflates.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.home.optima.R;
import com.home.optima.pojo.CityResult;

import java.util.List;

/**
 * Spinner adapter over the cities of city.json. A null entry (the callers put one at position 0)
 * shows the "select city" hint; the others show the city's name.
 */
public class CityAdapter extends BaseAdapter {

    private final Context context;
    private final List<CityResult.City> cities;

    public CityAdapter(Context context, List<CityResult.City> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindRow(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindRow(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bindRow(int position, View convertView, ViewGroup parent, int layout) {
        // The cast works because both framework spinner layouts have a TextView as root. A
        // recycled convertView is reused as it is, without inflating again.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false));
        CityResult.City city = cities.get(position);
        // A null entry shows the select_city hint instead of a city name.
        row.setText(city == null ? context.getString(R.string.select_city) : city.getItemName());
        return row;
    }
}
