package app.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.home.optima.R;
import com.home.optima.homeestimate.model.SellingProcess;

import java.util.List;


/**
 * Each page shows one selling step's title, description and icon.
 */
public final class SellingProcessPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<SellingProcess> items;


    /**
     * This is the view pager adapter used to show all of the different processes for selling a home.
     *
     * @param mContext A context is required to inflate the view and retrieve any resources.
     * @param list A list of all the different processes for selling a home.
     */
    public SellingProcessPagerAdapter(Context mContext, List<SellingProcess> list) {
        this.context = mContext;
        this.items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        // Pages are matched by identity with the view returned from instantiateItem. The cast
        // requires the root of item_selling_process to be a ConstraintLayout, or it throws
        // ClassCastException.
        return view == (ConstraintLayout)object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // The page is inflated unattached and then added by hand, because instantiateItem must add
        // the view to the container itself.
        final View itemView = LayoutInflater.from(context).inflate(R.layout.item_selling_process, container, false);
        ((AppCompatTextView) itemView.findViewById(R.id.tvTitle)).setText(items.get(position).getTitle());
        ((AppCompatTextView) itemView.findViewById(R.id.tvDescription)).setText(items.get(position).getDescription());
        ((AppCompatImageView) itemView.findViewById(R.id.ivProcessImage)).setImageResource(items.get(position).getIcon());
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@androidx.annotation.NonNull final ViewGroup container, final int position, @androidx.annotation.NonNull final Object object) {
        // This removes the same view instantiateItem added, with the same ConstraintLayout cast
        // rule.
        container.removeView((ConstraintLayout) object);
    }

}
