package adapter;

import android.content.Context;

import android.widget.ArrayAdapter;

import java.util.ArrayList;

import app.format.StringUtils;

/**
 * Spinner adapter over budget amounts: position 0 shows the "any" label, the others the amount
 * as a dollar figure, e.g. 250000 as "$250,000".
 */
public class BudgetSpinnerAdapter extends ArrayAdapter<String> {

    public BudgetSpinnerAdapter(Context context, ArrayList<Long> budgets, String anyLabel) {
        super(context, android.R.layout.simple_spinner_item);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        for (int i = 0; i < budgets.size(); i++) {
            add(i == 0 ? anyLabel : StringUtils.formatPrice(String.valueOf(budgets.get(i))));
        }
    }
}
