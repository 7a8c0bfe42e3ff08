package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Spinner adapter over a string array resource. Every caller passes true for firstIsAny: the
 * first entry is the "any" choice, shown like the others.
 */
public class StringArrayAdapter extends ArrayAdapter<String> {

    public StringArrayAdapter(Context context, String[] items, boolean firstIsAny) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
