package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Spinner adapter over condo fee steps: position 0 (the -1 placeholder) shows the "any" label,
 * the others the fee, e.g. 250 as "$250".
 */
public class FeeOptionsAdapter extends ArrayAdapter<String> {

    public FeeOptionsAdapter(Context context, ArrayList<Integer> fees, String anyLabel) {
        super(context, android.R.layout.simple_spinner_item);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        for (int i = 0; i < fees.size(); i++) {
            add(i == 0 ? anyLabel : "$" + fees.get(i));
        }
    }
}
