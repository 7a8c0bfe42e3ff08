/*
 * Builds one page view per PremiumPager entry when the ViewPager asks for it. instantiateItem
 * inflates the page, fills it from the entry at that position, adds it to the container and
 * returns the view itself as the page key. isViewFromObject therefore compares by identity, and
 * destroyItem removes that same view.
 */
package com.home.optima.premium;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.home.optima.R;
import com.home.optima.pojo.PremiumPager;

import java.util.ArrayList;

/**
 * Pages of the premium feature tour: an icon, a title and a description each.
 */
public class PremiumPagerAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<PremiumPager> pages;

    public PremiumPagerAdapter(Context context, ArrayList<PremiumPager> pages) {
        this.context = context;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false so inflate returns the page itself, which addView then
        // attaches once.
        View page = LayoutInflater.from(context).inflate(R.layout.item_premium_page, container, false);
        ((ImageView) page.findViewById(R.id.ivIcon)).setImageResource(pages.get(position).getIcon());
        ((TextView) page.findViewById(R.id.tvTitle)).setText(pages.get(position).getPageTitle());
        ((TextView) page.findViewById(R.id.tvDescription)).setText(pages.get(position).getPageDescription());
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
