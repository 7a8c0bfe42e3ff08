/*
 * Binds a list of saved homes into RecyclerView rows, showing for each one its date, address,
 * price, struck-through old price, price-change arrow, comment, image and sale status. The caller
 * supplies the backing list and the selected-ID list at construction, and replaceHomes refills
 * that same list object before refreshing all rows. Taps in a row are forwarded by position to the
 * HomeListener given to setActionListener, so the listener must be set before any click can fire.
 * setSelectionMode only stores the flag; rows pick it up the next time they are bound.
 */
package com.home.optima.savedhomes;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.home.optima.R;
import com.home.optima.pojo.savedhomes.SavedHome;

import app.listeners.HomeListener;

import java.util.List;

import app.util.RoundedCornersTransformation;
import app.util.GlideHelper;
import app.util.UiHelper;

public class SavedHomesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Backing list owned by the caller; replaceHomes mutates it in place rather than swapping the
     * reference.
     */
    private List<SavedHome> homes;
    private HomeListener actionListener;
    private boolean selectionMode;
    /**
     * Read by isSelected and never modified here, so the caller keeps it in step with the user's
     * selections.
     */
    private List<String> selectedIds;

    /**
     * View type codes: TYPE_HOME inflates item_saved_homes and TYPE_LOADING inflates item_loading
     * in onCreateViewHolder.
     */
    private final int TYPE_HOME = 0, TYPE_LOADING = 1;
    /**
     * Static and public, so a change applies to the next image load of every instance; both are
     * passed straight to RoundedCornersTransformation.
     */
    public static int imageRadius = 15;
    public static int imageMargin = 2;

    public SavedHomesAdapter(Context context, List<SavedHome> list, List<String> selectedIds) {
        this.context = context;
        this.homes = list;
        this.selectedIds = selectedIds;
    }

    /**
     * Selection is keyed by the row position written as a decimal string, e.g. position 3 counts
     * as selected only when the list holds "3".
     */
    boolean isSelected(int position) {
        return selectedIds.contains(String.valueOf(position));
    }

    /**
     * Clears the existing list and copies the new entries into it, so the list passed to the
     * constructor changes too; if the argument is that same list object, clear() empties it before
     * addAll and no rows remain.
     */
    void replaceHomes(List<SavedHome> homes) {
        this.homes.clear();
        this.homes.addAll(homes);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports TYPE_HOME, so onCreateViewHolder takes its home-row branch.
        return TYPE_HOME;
    }

    public void setActionListener(HomeListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setSelectionMode(boolean selectMode) {
        selectionMode = selectMode;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView binds nothing instead of dereferencing it.
        if (homes == null || homes.size() == 0) {
            return 0;
        }

        return homes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case TYPE_HOME:
                view = LayoutInflater.from(context).inflate(R.layout.item_saved_homes, parent, false);
                holder = new HomeViewHolder(view);
                break;
            case TYPE_LOADING:
                view = LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false);
                holder = new LoadingViewHolder(view);
                break;
            // An unknown view type produces a null holder.
            default:
                holder = null;
                break;
        }

        return holder;
    }

    /**
     * Forwards the Interested tap for the bound position to the listener.
     */
    private void onInterestedClick(int position, View view) {
        actionListener.onInterested(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Dispatches on the holder class, so each holder type gets only the fields its layout has.
        if (holder instanceof HomeViewHolder) {
            final HomeViewHolder homeHolder = (HomeViewHolder) holder;
            // Position indexes homes directly, so homes must not shrink without notifying the
            // adapter.
            SavedHome home = homes.get(position);

            // Any exception while binding is printed and swallowed, leaving the remaining views of
            // this row as they were from its previous binding.
            try {
                // Each text field is set in both branches because holders are recycled; skipping
                // the empty case would show the previous home's value. Dates arrive as dd/MM/yyyy
                // and are shown as MMM dd, yyyy.
                if (!TextUtils.isEmpty(home.getUpdatedDate()))
                    homeHolder.commentDateText.setText(UiHelper.reformatDate(home.getUpdatedDate(), "dd/MM/yyyy", "MMM dd, yyyy"));
                else
                    homeHolder.commentDateText.setText("");

                if (!TextUtils.isEmpty(home.getLocation()))
                    homeHolder.addressText.setText(home.getLocation());
                else
                    homeHolder.addressText.setText("");

                // The amount string is substituted into the amount_in_dollar resource format.
                String price = String.format(context.getResources().getString(R.string.amount_in_dollar), home.getStrUserAmount());
                homeHolder.priceText.setText(price);

                // The strike-through flag is OR-ed with the current flags, keeping the others;
                // setting it again on later binds changes nothing.
                homeHolder.oldPriceText.setPaintFlags(homeHolder.oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                homeHolder.checkBox.setChecked(isSelected(position));

                // Highlighted only for an exact, case-sensitive match of "10-Love It"; any other
                // or empty rank clears the highlight.
                homeHolder.likeText.setSelected(!TextUtils.isEmpty(home.getUserRank()) && home.getUserRank().equals("10-Love It"));
                homeHolder.priceStatusImage.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(home.getComments())) {
                    homeHolder.userCommentText.setText(home.getComments());
                    homeHolder.commentLayout.setVisibility(View.VISIBLE);
                } else {
                    homeHolder.commentLayout.setVisibility(View.GONE);
                }

                // Case-insensitive mapping: empty or "No Change" shows no arrow, "Low" the down
                // arrow, "High" the up arrow, and any other text no arrow. The image view itself
                // stays visible and is merely empty.
                if (TextUtils.isEmpty(home.getPriceChangeStatus()) || home.getPriceChangeStatus().equalsIgnoreCase("No Change")) {
                    homeHolder.priceStatusImage.setImageDrawable(null);
                } else {
                    if (home.getPriceChangeStatus().equalsIgnoreCase("Low")) {
                        homeHolder.priceStatusImage.setImageResource(R.drawable.arrow_down);
                    } else if (home.getPriceChangeStatus().equalsIgnoreCase("High")) {
                        homeHolder.priceStatusImage.setImageResource(R.drawable.arrow_up);
                    } else {
                        homeHolder.priceStatusImage.setImageDrawable(null);
                    }
                }

                // Old price text is shown only when present, otherwise the view is removed from
                // layout.
                if (!TextUtils.isEmpty(home.getOldPrice())) {
                    homeHolder.oldPriceText.setText(home.getOldPrice());
                    homeHolder.oldPriceText.setVisibility(View.VISIBLE);
                } else {
                    homeHolder.oldPriceText.setVisibility(View.GONE);
                }


                // The row loader is hidden on every bind.
                homeHolder.progressLoader.setVisibility(View.GONE);

                // With an image URL, Glide loads it with rounded corners and shows house_2 while
                // loading and on error.
                if (!TextUtils.isEmpty(home.getImage())) {
                    RequestBuilder<Drawable> requestBuilder;
                    requestBuilder = GlideHelper.getRequestManager(context).load(home.getImage());
                    requestBuilder.transform(new RoundedCornersTransformation(context, imageRadius, imageMargin))
                            .placeholder(R.drawable.house_2).
                            error(R.drawable.house_2).into(homeHolder.homeImage);
                } else {
                    // Without a URL, any pending Glide request on this recycled view is cleared
                    // first so it cannot overwrite the placeholder set next.
                    GlideHelper.getRequestManager(context).clear(homeHolder.homeImage);
                    homeHolder.homeImage.setImageResource(R.drawable.house_2);
                }

                // In selection mode a tap anywhere on the row toggles its selection through the
                // listener.
                if (selectionMode) {
                    homeHolder.checkBox.setVisibility(View.VISIBLE);
                    // shift the content left to make room for the checkbox
                    LinearLayout.LayoutParams layoutParamsRLView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParamsRLView.setMargins(0, 0, -UiHelper.dpToPixels(40, context), 0);
                    homeHolder.contentLayout.setLayoutParams(layoutParamsRLView);
                    homeHolder.rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            actionListener.toggleSelection(position);
                        }
                    });
                } else {
                    // Resets the margin and removes the row click so a holder recycled from
                    // selection mode behaves as a normal row.
                    homeHolder.checkBox.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParamsRLView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParamsRLView.setMargins(0, 0, 0, 0);
                    homeHolder.contentLayout.setLayoutParams(layoutParamsRLView);
                    homeHolder.rootView.setOnClickListener(null);
                }

                // The listeners capture the position at bind time, so each tap reports the row
                // index this holder was last bound with.
                homeHolder.commentText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.showCommentDialog(position);
                    }
                });

                homeHolder.likeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onLoveIt(position);
                    }
                });

                homeHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.openHomeDetails(position);
                    }
                });

                // Any non-empty status shows the status block. "sold" in any case shows the sold
                // label and price-and-date line; any other status shows the status text and an
                // Interested link.
                if (!TextUtils.isEmpty(home.getHomeStatus())) {
                    homeHolder.soldLayout.setVisibility(View.VISIBLE);
                    if (home.getHomeStatus().equalsIgnoreCase("sold")) {
                        homeHolder.priceAndDateText.setVisibility(View.VISIBLE);
                        homeHolder.soldLabelText.setVisibility(View.VISIBLE);
                        homeHolder.soldStatusText.setVisibility(View.GONE);
                        homeHolder.interestedText.setVisibility(View.GONE);
                        homeHolder.soldLabelText.setText(home.getHomeStatus());

                        // Both values are needed, e.g. price "450K" with date text D gives "450K
                        // on D"; if either is missing the line is blank.
                        if (!TextUtils.isEmpty(home.getSoldPrice()) && !TextUtils.isEmpty(home.getSoldDate()))
                            homeHolder.priceAndDateText.setText(home.getSoldPrice() + " on " + home.getSoldDate());
                        else
                            homeHolder.priceAndDateText.setText("");
                    } else {
                        homeHolder.priceAndDateText.setVisibility(View.GONE);
                        homeHolder.soldLabelText.setVisibility(View.GONE);
                        homeHolder.soldStatusText.setVisibility(View.VISIBLE);
                        homeHolder.interestedText.setVisibility(View.VISIBLE);
                        homeHolder.soldStatusText.setText(home.getHomeStatus());
                        homeHolder.interestedText.setOnClickListener(v1 -> onInterestedClick(position, v1));
                    }
                } else {
                    homeHolder.soldLayout.setVisibility(View.GONE);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (holder instanceof LoadingViewHolder) {
            // The loading row shows an indeterminate spinner.
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Holder for the item_loading layout, exposing only its progress bar.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Looks up every view once when the holder is created; onBindViewHolder then reads these
     * fields on each bind.
     */
    public class HomeViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private CheckBox checkBox;
        private FrameLayout imageFrame;
        private ImageView homeImage;
        private TextView priceText;
        private TextView oldPriceText;
        private ImageView priceStatusImage;

        private TextView addressText;
        private TextView likeText;
        private TextView userCommentText;
        private TextView commentDateText;
        private TextView commentText;

        private ConstraintLayout contentLayout;
        private ConstraintLayout commentLayout;
        private RelativeLayout progressLoader;

        private TextView statusText;
        private TextView priceAndDateText;
        private TextView soldStatusText;
        private TextView interestedText;
        private TextView soldLabelText;

        private ConstraintLayout soldLayout;

        public HomeViewHolder(View view) {
            super(view);
            rootView = view;
            checkBox = view.findViewById(R.id.checkbox);
            imageFrame = view.findViewById(R.id.flImage);
            homeImage = view.findViewById(R.id.ivHome);
            priceText = view.findViewById(R.id.tvHomePrice);
            oldPriceText = view.findViewById(R.id.tvOldPrice);
            priceStatusImage = view.findViewById(R.id.ivPriceStatus);

            addressText = view.findViewById(R.id.tvHomeAddress);
            likeText = view.findViewById(R.id.tvLike);
            commentText = view.findViewById(R.id.tvComment);

            userCommentText = view.findViewById(R.id.tvUserComment);
            commentDateText = view.findViewById(R.id.tvCommentDate);

            contentLayout = view.findViewById(R.id.constraintlayout);
            commentLayout = view.findViewById(R.id.commentView);
            progressLoader = view.findViewById(R.id.rvProgessLoader);

            soldLayout = view.findViewById(R.id.CLSoldView);
            statusText = view.findViewById(R.id.tvStatus);
            priceAndDateText = view.findViewById(R.id.tvPriceAndDate);
            soldStatusText = view.findViewById(R.id.tvSoldStatus);
            soldLabelText = view.findViewById(R.id.tvlbSold);
            interestedText = view.findViewById(R.id.tvInterested);

        }
    }
}
