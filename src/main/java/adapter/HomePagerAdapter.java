/*
 * Builds one card per Home for a ViewPager, inflating a fresh card for each page and filling it
 * with the photo, address, prices, price trend, room counts and sale details. Touch gestures on a
 * card go to a HomeCardListener: a single tap reports the page position and a downward swipe calls
 * onLongPress. The inflated card is itself the page key, so destroyItem and isViewFromObject work
 * on that view. getItemPosition makes every page rebuild after a data change.
 */
package adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import app.util.GlideHelper;
import app.util.RoundedCornersTransformation;
import app.util.SwipeGestureListener;
import app.util.UiHelper;

import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.pojo.home.Home;

import java.util.List;

public class HomePagerAdapter extends PagerAdapter {

    private Context context;
    private List<Home> homes;
    private HomeCardListener listener;
    /**
     * Read once from preferences in the constructor; a later login or logout is not seen by this
     * adapter.
     */
    private boolean loggedIn;

    public HomePagerAdapter(Context context, List<Home> homes){
        this.context = context;
        this.homes = homes;
        loggedIn = HOApp.getInstance().getPrefs().getBoolean("user_login", false);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned, so the root of item_home_list must
        // be a CardView for this cast to succeed.
        container.removeView((CardView)object);
    }

    @Override
    public int getCount() {
        return homes.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final View layout;
        layout = LayoutInflater.from(context).inflate(R.layout.item_home_list, container, false);
        final TextView soldDateText = layout.findViewById(R.id.tvSoldDate);
        final TextView soldPriceText = layout.findViewById(R.id.tvSoldPrice);
        final ImageView homeTypeImage = layout.findViewById(R.id.ivHomeType);
        final ImageView homeImage = layout.findViewById(R.id.ivHome);
        final TextView listPrice = layout.findViewById(R.id.tvHomePrice);
        final TextView oldPrice = layout.findViewById(R.id.tvOldPrice);
        final ImageView priceStatusIcon = layout.findViewById(R.id.ivPriceStatus);
        final TextView homeAddress = layout.findViewById(R.id.tvHomeAddress);
        final TextView tvNoBeds = layout.findViewById(R.id.tvNoBeds);
        final TextView tvNoBaths = layout.findViewById(R.id.tvNoBaths);
        final TextView tvHomeType = layout.findViewById(R.id.tvHomeTypes);
        final Home home = homes.get(position);
        try {
            // The photo is loaded only when the URL is non-empty and the user is logged in or
            // getIsCrea() is true; otherwise the bundled house image is shown, centered and not
            // stretched.
            if(!TextUtils.isEmpty(home.getImage()) && (loggedIn || home.getIsCrea())){

                GlideHelper
                        .getRequestManager(context)
                        .load(home.getImage())
                        .error(R.drawable.house_2)
                        .placeholder(R.drawable.house_2)
                        .transform(new RoundedCornersTransformation(context, 15, 0,
                                RoundedCornersTransformation.CornerType.TOP))
                        .into(homeImage);
                // FIT_XY stretches the loaded photo to fill the card; the fallback branch uses
                // CENTER_INSIDE instead.
                homeImage.setScaleType(ImageView.ScaleType.FIT_XY);

            } else {

                homeImage.setImageResource(R.drawable.house_2);
                homeImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            }

            final StringBuilder housetAddressBuilder = new StringBuilder();
            if(!TextUtils.isEmpty(home.getStreetName()))
                housetAddressBuilder.append(home.getStreetName());
            // Example: street "A" and city "B" give "A, B"; a missing city leaves just "A", and a
            // missing street gives ", B".
            if(!TextUtils.isEmpty(home.getCityName())) {
                housetAddressBuilder.append(", ");
                housetAddressBuilder.append(home.getCityName());
            }
            homeAddress.setText(housetAddressBuilder.toString());

            priceStatusIcon.setVisibility(View.VISIBLE);
            tvHomeType.setText(home.getType());
            homeTypeImage.setImageResource(UiHelper.getHouseTypeSmallIcon(context, home.getType()));

            // Matching ignores case: "Low" shows a down arrow and "High" an up arrow. An empty
            // status or "No Change" clears the icon, and any other value keeps the layout's
            // default image.
            if(!TextUtils.isEmpty(home.getPriceChangeStatus()) &&
                    !home.getPriceChangeStatus().equalsIgnoreCase("No Change")){

                if(home.getPriceChangeStatus().equalsIgnoreCase("Low")){

                    priceStatusIcon.setImageResource(R.drawable.arrow_down);

                } else if(home.getPriceChangeStatus().equalsIgnoreCase("High")){

                    priceStatusIcon.setImageResource(R.drawable.arrow_up);

                }

            } else {
                priceStatusIcon.setImageDrawable(null);
            }

            // Each page is freshly inflated, so a field skipped here keeps the layout's default
            // rather than another home's value.
            if(!TextUtils.isEmpty(home.getWashrooms())){

                tvNoBaths.setText(home.getWashrooms()+" baths");
                tvNoBaths.setVisibility(View.VISIBLE);

            }

            if(!TextUtils.isEmpty(home.getBedrooms())){

                StringBuilder nobedBuilder = new StringBuilder();

                nobedBuilder.append(home.getBedrooms());
                // The extra-bedroom count is skipped when it is empty or the literal text "null".
                // For example, bedrooms "3" with extra "1" give "3+1 beds", and with no extra they
                // give "3 beds".
                if(!TextUtils.isEmpty(home.getBedroomsPluse()) &&
                        !home.getBedroomsPluse().equalsIgnoreCase("null")){
                    nobedBuilder.append("+").append(home.getBedroomsPluse());
                }
                nobedBuilder.append(" beds");
                tvNoBeds.setText(nobedBuilder.toString());

            }

            if(!TextUtils.isEmpty(home.getOldPrice())){
                oldPrice.setText(home.getOldPrice());
                oldPrice.setVisibility(View.VISIBLE);
            } else {

                oldPrice.setVisibility(View.GONE);

            }

            listPrice.setText(home.getListPrice());
            // The strike-through flag is ORed into the existing paint flags so the other flags
            // stay set; it is applied even when the old price is hidden.
            oldPrice.setPaintFlags(oldPrice.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);

            if(!TextUtils.isEmpty(home.getSoldPrice())){

                soldPriceText.setVisibility(View.VISIBLE);
                soldDateText.setVisibility(View.VISIBLE);

                soldPriceText.setText("Sold Price: "+home.getSoldPrice());
                soldDateText.setText(home.getSoldDate());

            } else {

                soldPriceText.setVisibility(View.GONE);
                soldDateText.setVisibility(View.GONE);

            }

            // The captured position stays correct because getItemPosition discards every page on a
            // data change. A listener must be set before a card is touched, since both used
            // callbacks call it directly.
            layout.setOnTouchListener(new SwipeGestureListener(context) {

                @Override
                public void onSwipeDown() {
                    HomePagerAdapter.this.listener.onLongPress();
                }

                @Override
                public void onSingleTap() {
                    HomePagerAdapter.this.listener.onHomeClick(position);
                }

                @Override
                public void onSwipeLeft() {}

                @Override
                public void onSwipeRight() {}

            });

        } catch (Exception e){
            // Any failure while filling the card is only logged; the card is still added and
            // returned, possibly half filled.
            e.printStackTrace();
        }

        // The page view is attached to the container here and the same view is returned as the
        // page key.
        container.addView(layout);
        return layout;
    }

    /** A new list of homes builds its cards again; a kept card would show the home that was at its place before. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity comparison: a page matches only the exact view that instantiateItem created.
        return view == (CardView)o;
    }

    public void setListener(HomeCardListener listener) {
        this.listener = listener;
    }

    public interface HomeCardListener{
        void onHomeClick(int position);
        void onLongPress();
    }

}
