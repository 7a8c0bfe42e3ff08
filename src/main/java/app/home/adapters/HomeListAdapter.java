/*
 * Adapter for a home list that shows each home as one of two card layouts, chosen by whether the
 * home was found, and reports every user action on a card through a single listener callback.
 * Found-home cards show prices, beds, baths and sale details, or a lock card with placeholder text
 * when prices are hidden and the home is not flagged by isCrea. One found card at a time can
 * expand into a dashboard, built by renderExpandView through a HomeEstimateSection. Section open
 * flags live in the adapter so they survive rebinds of that card. Cards with no stored image load
 * a Street View picture whose URL is built once from the measured view size and cached on the home
 * item.
 */
package app.home.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.home.optima.R;
import com.home.optima.pojo.homeestimate.myhomelist.MyHome;

import app.chart.HomeEstimateSection;

import app.binding.ItemMyHomeListBinding;
import app.binding.NoHomeFoundBinding;

import java.util.ArrayList;
import java.util.Collection;


import api.ApiClient;
import app.util.DataDecryptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import app.format.StringUtils;

/**
 * Both holder types read rows straight from homeList at bind time, so the list and the adapter
 * notifications must change together.
 */
public final class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    /**
     * Shared, mutable model: removeItem deletes from it and the street-image loaders store built
     * URLs back onto its items.
     */
    private final ArrayList<MyHome> homeList;
    /**
     * When false, found homes not flagged by isCrea are drawn locked, with placeholder price, beds
     * and baths.
     */
    private final boolean showPrices;
    /**
     * Receives (adapter position, action, view) for clicks, expand and collapse, unclaim, and
     * requests for section data; the view is the card root for collapse and unclaim and null for
     * the rest.
     */
    private final Function3<Integer, ItemAction, View, Unit> itemClickListener;
    /**
     * View type for found homes; every other home uses type 0, the not-found layout.
     */
    private final int foundViewType = 1;
    /**
     * Adapter position of the one expanded card, or -1 when none is expanded.
     */
    private int expandedPosition = -1;
    /**
     * Controller for the dashboard of the currently expanded card; replaced each time that card is
     * rendered expanded.
     */
    private HomeEstimateSection expandController;
    /**
     * These four flags record which dashboard sections are open for the card in sectionPosition
     * and are applied again on every expanded render.
     */
    private boolean activeExpanded;
    private boolean soldExpanded;
    private boolean listingHistoryExpanded;
    private boolean detailsExpanded;
    /**
     * The adapter position the section flags belong to, or -1 for none.
     */
    private int sectionPosition = -1;


    /**
     * This is the home list adapter for the my home list screen and is responsible for inflating the
     * correct home card view and loading the correct home image. It also handles all clicks on the
     * card views.
     *
     * @param activity Activity
     * @param homeList list of home data
     * @param showPrices property used to show / hide price information
     * @param listener click listener
     */
    @SuppressWarnings("unchecked")
    public HomeListAdapter(final Activity activity, final ArrayList<MyHome> homeList, boolean showPrices, final Function3<? super Integer, ? super ItemAction, ? super View, Unit> listener) {
        this.activity = activity;
        this.homeList = homeList;
        this.showPrices = showPrices;
        // The listener type uses wildcards, so it is cast to the exact parameter types; generics
        // are erased, so the cast does no runtime check.
        this.itemClickListener = (Function3<Integer, ItemAction, View, Unit>) listener;
    }

    @Override
    public int getItemCount() {
        return homeList.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // A found home gives type 1 (foundViewType), anything else gives 0.
        return homeList.get(position).getHomeFound() ? foundViewType : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FoundHomeViewHolder) {
            ((FoundHomeViewHolder) holder).bind(position);
        } else if (holder instanceof NotFoundHomeViewHolder) {
            ((NotFoundHomeViewHolder) holder).bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Any view type other than foundViewType gets the not-found layout, matching the two
        // values getItemViewType returns.
        return viewType != foundViewType
                ? new NotFoundHomeViewHolder(NoHomeFoundBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
                : new FoundHomeViewHolder(ItemMyHomeListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Toggles which card is expanded, using the holder's current adapter position rather than the
     * position it was bound with.
     */
    private final void onExpandClick(FoundHomeViewHolder holder, View it) {
        // Clicking the card that is already expanded collapses it: the position is cleared first,
        // so the rebind from notifyItemChanged draws it closed.
        if (expandedPosition == holder.getAdapterPosition()) {
            expandedPosition = -1;
            itemClickListener.invoke(holder.getAdapterPosition(), ItemAction.COLLAPSE_VIEW, holder.getBinding().getRoot());
            notifyItemChanged(holder.getAdapterPosition());
        } else if (expandedPosition > -1) {
            // Another card is open; for example, card 2 expanded and card 5 clicked. Row 2 is
            // rebound on a later layout pass, by which time expandedPosition is already 5, so row
            // 2 draws collapsed.
            itemClickListener.invoke(holder.getAdapterPosition(), ItemAction.COLLAPSE_VIEW, holder.getBinding().getRoot());
            notifyItemChanged(expandedPosition);
            expandedPosition = holder.getAdapterPosition();
            itemClickListener.invoke(holder.getAdapterPosition(), ItemAction.EXPAND_VIEW, null);

        } else {
            // Nothing was expanded, so only the position is recorded and EXPAND_VIEW is reported;
            // this method does not rebind the clicked row itself.
            expandedPosition = holder.getAdapterPosition();
            itemClickListener.invoke(holder.getAdapterPosition(), ItemAction.EXPAND_VIEW, null);
        }
    }

    public final Activity getActivity() {
        return activity;
    }

    public final ArrayList<MyHome> getHomeList() {
        return homeList;
    }

    public final Function3<Integer, ItemAction, View, Unit> getListener() {
        return itemClickListener;
    }

    public final boolean getShowPrices() {
        return showPrices;
    }

    /**
     * The list is changed before the notifications so the item count the RecyclerView sees
     * matches. The range rebind refreshes the rows after the removed one, whose bound positions
     * shifted down by one.
     */
    public final void removeItem(final int position) {
        homeList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * Sets the expanded card without notifying; the caller must notify the affected rows for the
     * change to show.
     */
    public final void updateExpandedPosition(final int position) {
        this.expandedPosition = position;
    }

    /**
     * Draws the dashboard area of a found card, open with a fresh section controller if it is the
     * expanded card, otherwise closed and emptied.
     */
    public final void renderExpandView(final View itemView, final int adapterPosition) {
        // The expanded branch empties the container first, so a rebind of the same card starts
        // from no child views.
        if (this.expandedPosition == adapterPosition) {
            ((LinearLayout) itemView.findViewById(R.id.llHomeExpandView)).setVisibility(View.VISIBLE);
            ((AppCompatTextView) itemView.findViewById(R.id.tvShowHideDetails)).setText(itemView.getContext().getString(R.string.hide_dashboard));
            ((AppCompatTextView) itemView.findViewById(R.id.tvShowHideDetails)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.chevron_up, 0);

            ((LinearLayout) itemView.findViewById(R.id.llHomeExpandView)).removeAllViews();

            // Flags are carried over only while the same card stays expanded; for example, after
            // card 3 is expanded following card 1, every section starts hidden.
            if (sectionPosition != adapterPosition) {
                activeExpanded = false;
                soldExpanded = false;
                listingHistoryExpanded = false;
                detailsExpanded = false;
                sectionPosition = adapterPosition;
            }

            // The controller fills the expand container for this home and calls back with the open
            // state of its four sections.
            this.expandController = new HomeEstimateSection(
                    activity,
                    (LinearLayout) itemView.findViewById(R.id.llHomeExpandView),
                    homeList.get(adapterPosition),
                    new Function4<Boolean, Boolean, Boolean, Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean aBoolean, Boolean aBoolean2, Boolean aBoolean3, Boolean aBoolean4) {
                            // The callback passes active, sold, details, listing history, in that
                            // order, to match onStateChanged's parameters.
                            onStateChanged(aBoolean, aBoolean2, aBoolean3, aBoolean4);
                            return Unit.INSTANCE;
                        }

                        // Stores the section states and requests data for expanded sections that have none yet
                        public final void onStateChanged(boolean activeExpanded, boolean soldExpanded, boolean detailsExpanded, boolean listingHistoryExpanded) {
                            HomeListAdapter.this.soldExpanded = soldExpanded;
                            HomeListAdapter.this.activeExpanded = activeExpanded;
                            HomeListAdapter.this.detailsExpanded = detailsExpanded;
                            HomeListAdapter.this.listingHistoryExpanded = listingHistoryExpanded;
                            // An open section with a null or empty list asks the listener for
                            // data; a non-empty list is reused without a new request.
                            if (soldExpanded) {
                                Collection<?> list = homeList.get(adapterPosition).getRecentSoldHome();
                                if (list == null || (list != null && list.isEmpty())) {
                                    itemClickListener.invoke(adapterPosition, ItemAction.EXPAND_SOLD_HOMES, null);
                                }
                            }

                            // Same rule for active homes: opening the section with no data sends
                            // EXPAND_ACTIVE_HOMES for this card's position.
                            if (activeExpanded) {
                                Collection<?> list = homeList.get(adapterPosition).getRecentActiveHome();
                                if (list == null || (list != null && list.isEmpty())) {
                                    itemClickListener.invoke(adapterPosition, ItemAction.EXPAND_ACTIVE_HOMES, null);
                                }
                            }

                            // The details section only updates its flag and never sends a data
                            // request.
                            if (listingHistoryExpanded) {
                                Collection<?> list = homeList.get(adapterPosition).getListingHistoryData();
                                if (list == null || (list != null && list.isEmpty())) {
                                    itemClickListener.invoke(adapterPosition, ItemAction.EXPAND_LISTING_HISTORY, null);
                                }
                            }
                        }
                    }
            );

            // The home is bound before the stored flags are applied, so sections open before this
            // rebind reopen as they were.
            this.expandController.bindHome();

            this.expandController.setActiveHomesVisible(activeExpanded);

            this.expandController.setSoldHomesVisible(soldExpanded);

            this.expandController.setListingHistoryVisible(listingHistoryExpanded);

            this.expandController.setFeaturesVisible(detailsExpanded);
        } else {
            // While no card is expanded, the flags belong to no card, so a card expanded later
            // resets them and starts with every section hidden.
            if (expandedPosition < 0) {
                // While no card is expanded, the flags belong to no card, so a card expanded later
                // resets them and starts with every section hidden.
                sectionPosition = -1;
            }
            ((LinearLayout) itemView.findViewById(R.id.llHomeExpandView)).removeAllViews();
            ((LinearLayout) itemView.findViewById(R.id.llHomeExpandView)).setVisibility(View.GONE);
            ((AppCompatTextView) itemView.findViewById(R.id.tvShowHideDetails)).setText(itemView.getContext().getString(R.string.show_dashboard));
            ((AppCompatTextView) itemView.findViewById(R.id.tvShowHideDetails)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.chevron_down, 0);
        }
    }

    /**
     * Holder for homes whose getHomeFound is true; it writes every text, visibility and listener
     * on each bind, so a recycled view keeps nothing from its last home.
     */
    public final class FoundHomeViewHolder extends RecyclerView.ViewHolder {
        private final ItemMyHomeListBinding binding;

        public FoundHomeViewHolder(ItemMyHomeListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemMyHomeListBinding getBinding() {
            return binding;
        }

        /**
         * Builds the address line, then either the locked card or the full card with prices, image
         * and dashboard.
         */
        public final void bind(final int position) {
            final MyHome h = homeList.get(position);
            // Address and district are joined with a comma; for example, "12 Oak St" and "Ward 5"
            // give "12 Oak St, Ward 5", and an empty address gives ", Ward 5".
            final StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(h.getAddress())) {
                sb.append(h.getAddress());
            }
            if (!TextUtils.isEmpty(h.getMunicipalityDistrict())) {
                sb.append(", ");
                sb.append(h.getMunicipalityDistrict());
            }

            binding.tvHomeAddress.setText(sb.toString());
            // Locked when prices are hidden and the home is not flagged by isCrea; flagged homes
            // always show full details.
            if (!showPrices && !h.isCrea()) {
                binding.layoutLock.card.setVisibility(View.VISIBLE);
                binding.ivHome.setVisibility(View.GONE);
                binding.tvHomePrice.setText("$XXX,XXX");
                binding.tvNoBeds.setText("X beds");
                binding.tvNoBaths.setText("X baths");
                binding.tvSoldPrice.setVisibility(View.GONE);
                binding.tvSoldDate.setVisibility(View.INVISIBLE);

                // In the locked card the show/hide control and the login button both send
                // CLICK_ITEM instead of expanding.
                binding.tvShowHideDetails.setOnClickListener(v -> {
                    onCardClick(this, v);
                });

                binding.layoutLock.btnLogin.setOnClickListener(v -> onButtonClick(this, v));
            } else {
                binding.layoutLock.card.setVisibility(View.GONE);
                binding.ivHome.setVisibility(View.VISIBLE);
                // The list price goes through StringUtils.formatPrice; beds and baths get " beds"
                // and " baths" suffixes, for example "3 beds".
                binding.tvHomePrice.setText(StringUtils.formatPrice(h.getListPrice()));
                // Beds and baths are cleared when the value is empty.
                if (!TextUtils.isEmpty(h.getBedrooms())) {
                    binding.tvNoBeds.setText(h.getBedrooms() + " beds");
                } else {
                    binding.tvNoBeds.setText("");
                }

                if (!TextUtils.isEmpty(h.getWashrooms())) {
                    binding.tvNoBaths.setText(h.getWashrooms() + " baths");
                    binding.tvNoBaths.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNoBaths.setText("");
                }

                // Sold price and date appear only when a sold price exists; otherwise the date is
                // made INVISIBLE rather than GONE, so it keeps its space in the layout.
                if (!TextUtils.isEmpty(h.getSoldPrice())) {
                    binding.tvSoldPrice.setVisibility(View.VISIBLE);
                    binding.tvSoldPrice.setText("Sold Price: " + h.getSoldPrice());
                    binding.tvSoldDate.setText(h.getSoldDateText());
                    binding.tvSoldDate.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSoldPrice.setVisibility(View.GONE);
                    binding.tvSoldDate.setVisibility(View.INVISIBLE);
                }

                // A spinning progress drawable is the placeholder while either image source loads.
                CircularProgressDrawable cpd = new CircularProgressDrawable(binding.getRoot().getContext());
                cpd.setStrokeWidth(5.0f);
                cpd.setCenterRadius(30.0f);
                cpd.start();

                // With no stored image, loading waits for post, so by then the image view has been
                // measured and its size can go into the Street View URL.
                if (TextUtils.isEmpty(homeList.get(position).getImage())) {
                    ImageView imageView = binding.ivHome;
                    imageView.post(() -> loadStreetImage(position, this, cpd));
                } else {
                    // Both listener methods return false, so Glide still sets the result or the
                    // house_2 error drawable; the listeners only switch the scale type.
                    Glide.with(binding.getRoot().getContext())
                            .load(h.getImage())
                            .error(R.drawable.house_2)
                            .placeholder(cpd)
                            .apply(new RequestOptions().centerCrop())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Inside scaling keeps the fallback drawable whole instead of
                                    // cropping it.
                                    binding.ivHome.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    binding.ivHome.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    binding.ivHome.setImageDrawable(drawable);
                                    return false;
                                }
                            })
                            .into(binding.ivHome);
                }

                // The dashboard is rendered on every full bind, so a recycled card shows open or
                // closed to match expandedPosition.
                CardView root = binding.getRoot();
                renderExpandView(root, position);

                // Unlike the locked card, here the show/hide control toggles expansion through
                // onExpandClick.
                binding.tvShowHideDetails.setOnClickListener(v -> onExpandClick(this, v));
                binding.tvUnclaimHome.setOnClickListener(v -> onUnclaimClick(this, v));
            }
        }

        // Builds a Street View image URL from the measured view size and the home's coordinates if none is stored yet
        private final void loadStreetImage(int position, FoundHomeViewHolder holder, CircularProgressDrawable cpd) {
            if (TextUtils.isEmpty(homeList.get(position).getStreetImageUrl())) {
                // Measured size, coordinates and the decrypted key form the URL; for example, 600
                // by 300 at 45.0, -75.0 gives "size=600x300&location=45.0,-75.0".
                int w = binding.ivHome.getMeasuredWidth();
                int h = binding.ivHome.getMeasuredHeight();
                String latitude = String.valueOf(homeList.get(position).getLat());
                String longitude = String.valueOf(homeList.get(position).getLng());
                DataDecryptor decrypt = DataDecryptor.instance;
                String apiKey = decrypt.decrypt(activity.getString(R.string.encrypted_google_api_key));
                // The URL is stored on the home item, so later binds of the same home reuse it and
                // skip the size and key lookup.
                homeList.get(position).setStreetImageUrl(ApiClient.getBaseUrl() + "maps/api/streetview?size=" + w + "x" + h + "&location=" + latitude + "," + longitude + "&key=" + apiKey + "&callback");
            }

            // The request is tied to the activity and, unlike the stored-image path, applies no
            // centerCrop option.
            Glide.with(activity)
                    .applyDefaultRequestOptions(new RequestOptions())
                    .load(homeList.get(position).getStreetImageUrl())
                    .error(R.drawable.house_2)
                    .placeholder(cpd)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            binding.ivHome.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            binding.ivHome.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            return false;
                        }
                    })
                    .into(binding.ivHome);
        }

        /**
         * Reports the current adapter position, so an unclaim after earlier removals still points
         * at the right home.
         */
        private final void onUnclaimClick(FoundHomeViewHolder holder, View it) {
            itemClickListener.invoke(holder.getAdapterPosition(), ItemAction.UNCLAIM_HOME, holder.getBinding().getRoot());
        }

        /**
         * The locked card's show/hide control and login button both map to CLICK_ITEM with no
         * view.
         */
        private final void onCardClick(FoundHomeViewHolder holder, View v) {
            itemClickListener.invoke(holder.getAdapterPosition(), ItemAction.CLICK_ITEM, null);
        }

        private final void onButtonClick(FoundHomeViewHolder holder, View v) {
            itemClickListener.invoke(holder.getAdapterPosition(), ItemAction.CLICK_ITEM, null);
        }
    }

    /**
     * Holder for homes not found: shows the address and a not-found message, an unclaim action,
     * and the same image logic as found cards.
     */
    public final class NotFoundHomeViewHolder extends RecyclerView.ViewHolder {
        private final NoHomeFoundBinding binding;

        public NotFoundHomeViewHolder(NoHomeFoundBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final NoHomeFoundBinding getBinding() {
            return binding;
        }

        /**
         * Rebinding sets every text and listener again, so a recycled view keeps nothing from its
         * last home.
         */
        public final void bind(final int position) {
            binding.tvAddress.setText(homeList.get(position).getAddress());
            binding.tvNote.setText(homeList.get(position).getNotFoundMessage());
            binding.tvUnclaimHome.setOnClickListener(v -> onUnclaimClick(this, v));
            final CircularProgressDrawable cpd = new CircularProgressDrawable(binding.getRoot().getContext());
            cpd.setStrokeWidth(5.0f);
            cpd.setCenterRadius(30.0f);
            cpd.start();

            // Same image choice as found cards: a stored image loads directly, otherwise a Street
            // View URL is built after the view is measured.
            if (TextUtils.isEmpty(homeList.get(position).getImage())) {
                ImageView imageView = binding.ivHome;
                imageView.post(() -> loadStreetImage(position, this, cpd));
            } else {
                Glide.with(binding.getRoot().getContext())
                        .load(homeList.get(position).getImage())
                        .error(R.drawable.house_2)
                        .placeholder(cpd)
                        .apply(new RequestOptions().centerCrop())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                binding.ivHome.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                binding.ivHome.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                binding.ivHome.setImageDrawable(drawable);
                                return false;
                            }
                        })
                        .into(binding.ivHome);
            }
        }

        // Builds a Street View image URL from the measured view size and the home's coordinates if none is stored yet
        private final void loadStreetImage(int position, NotFoundHomeViewHolder holder, CircularProgressDrawable cpd) {
            // Builds and caches the Street View URL on the item the same way as the found-card
            // loader, using this holder's image view size.
            if (TextUtils.isEmpty(homeList.get(position).getStreetImageUrl())) {
                int w = binding.ivHome.getMeasuredWidth();
                int h = binding.ivHome.getMeasuredHeight();

                String latitude = String.valueOf(homeList.get(position).getLat());
                String longitude = String.valueOf(homeList.get(position).getLng());
                DataDecryptor decrypt = DataDecryptor.instance;
                String apiKey = decrypt.decrypt(activity.getString(R.string.encrypted_google_api_key));
                homeList.get(position).setStreetImageUrl(ApiClient.getBaseUrl() + "maps/api/streetview?size=" + w + "x" + h + "&location=" + latitude + "," + longitude + "&key=" + apiKey + "&callback");
            }

            Glide.with(activity)
                    .applyDefaultRequestOptions(new RequestOptions())
                    .load(homeList.get(position).getStreetImageUrl())
                    .error(R.drawable.house_2)
                    .placeholder(cpd)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            binding.ivHome.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            binding.ivHome.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            return false;
                        }
                    })
                    .into(binding.ivHome);
        }

        /**
         * Reports UNCLAIM_HOME with the card root view, as found cards do.
         */
        private final void onUnclaimClick(NotFoundHomeViewHolder holder, View v) {
            itemClickListener.invoke(holder.getAdapterPosition(), ItemAction.UNCLAIM_HOME, holder.getBinding().getRoot());
        }
    }

    /**
     * An enum class which specifies the actions possible on the list item.
     */
    public enum ItemAction {
        CLICK_ITEM,
        EXPAND_VIEW,
        COLLAPSE_VIEW,
        /**
         * The three section actions below are sent only when their section opens and the matching
         * home list is null or empty.
         */
        EXPAND_ACTIVE_HOMES,
        EXPAND_SOLD_HOMES,
        UNCLAIM_HOME,
        EXPAND_LISTING_HISTORY
    }
}
