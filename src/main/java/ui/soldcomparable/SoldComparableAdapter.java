/*
 * Shows sold comparable homes as fixed-width cards in a RecyclerView. The constructor works out
 * one card width from the screen width and the item count, and onCreateViewHolder applies it to
 * each new card. The view holder's bind fills one home's address, rooms, price, market adjustment,
 * lot size, difference figures, image and letter label. The three format helpers build bracketed
 * difference text with an indicator from CarouselUtils, and a click on a card passes its adapter
 * position to the listener given to the constructor.
 */
package ui.soldcomparable;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.home.optima.R;
import com.home.optima.pojo.homdedetails.soldcomparable.SoldComparableData;

import app.binding.SoldHomeComparableBinding;
import app.util.UiHelper;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.RequestOptions;

import span.CenteredImageSpan;

import extensions.CarouselUtils;
import extensions.ExtensionsKt;

import kotlin.Unit;

public final class SoldComparableAdapter extends RecyclerView.Adapter<SoldComparableAdapter.SoldComparableViewHolder> {

    private final List<SoldComparableData> items;
    private final Function1<Integer, Unit> itemClickListener;
    private final Context context;
    private final int itemWidth;
    /**
     * Card labels by position; bind leaves the label blank from position 26 on.
     */
    private final String[] letters;

    public SoldComparableAdapter(Context context, List<SoldComparableData> items,
                                 Function1<? super Integer,Unit> itemClickListener) {

        this.letters = new String[]{"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O",
                "P","Q","R","S","T","U","V","W","X","Y","Z"};
        this.context = context;
        this.items = items;
        // Unchecked cast that narrows the listener's declared parameter type to Integer so invoke
        // can take the adapter position.
        this.itemClickListener = (Function1<Integer, Unit>) itemClickListener;
        DisplayMetrics metrics = new DisplayMetrics();
        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // A null items list gives a null count, so checkNotNull throws and the constructor fails,
        // even though getItemCount allows null.
        Integer itemCount = items == null ? null : Integer.valueOf(items.size());
        Intrinsics.checkNotNull(itemCount);
        // With more than one item, the UiHelper pixel value for 50 dp is taken off the screen
        // width; a single item loses only the value for 30 dp.
        this.itemWidth = (itemCount.intValue() > 1 ? metrics.widthPixels - UiHelper.dpToPxFromDpi(50.0f) : metrics.widthPixels - UiHelper.dpToPxFromDpi(30.0f));

    }

    /**
     * Builds " ( ", a plus sign for positive values, the number, a space, the CarouselUtils
     * indicator and ")". For 1.5 the text before the indicator is " ( +1.5 "; for -2.0 the minus
     * comes from String.valueOf; zero gets no sign.
     */
    private final SpannableStringBuilder formatFloatDelta(float value) {
        SpannableStringBuilder textSpann = new SpannableStringBuilder();
        textSpann.append(" ( ").append(value > 0 ? "+" : "").append(String.valueOf(value)).append(" ");
        SpannableStringBuilder integer = CarouselUtils.appendIndicator(textSpann,context,value).append(")");

        return integer;
    }

    /**
     * Same layout as formatFloatDelta for whole numbers; the indicator receives the value widened
     * to float.
     */
    private final SpannableStringBuilder formatIntDelta(int value) {
        SpannableStringBuilder textSpann = new SpannableStringBuilder();
        textSpann.append(" ( ").append(value > 0 ? "+" : "").append(String.valueOf(value)).append(" ");
        SpannableStringBuilder integer = CarouselUtils.appendIndicator(textSpann,context,(float) value).append(")");

        return integer;
    }
    /**
     * Zero gives empty text. Otherwise the indicator comes before the number and there is no plus
     * sign: 2.5 gives " ( ", the indicator, then "2.5 ) ".
     */
    private final SpannableStringBuilder formatOptionalDelta(float value) {
        if (value == 0.0f) {
            return new SpannableStringBuilder();
        }
        SpannableStringBuilder textSpann = new SpannableStringBuilder().append(" ( ");
        SpannableStringBuilder integer = CarouselUtils.appendIndicator(textSpann,context,value).append(String.valueOf(value)).append(" ) ");
        return integer;
    }

    public final String[] getLetters() {
        return letters;
    }

    @Override
    public void onBindViewHolder(SoldComparableViewHolder viewHolder, int position) {
        List<SoldComparableData> list = items;
        Intrinsics.checkNotNull(list);
        viewHolder.bind(list.get(position));
    }

    @Override
    public SoldComparableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SoldHomeComparableBinding itemBinding = SoldHomeComparableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The binding is inflated with the parent but not attached, so it has layout params whose
        // width can be set to the shared card width.
        itemBinding.getRoot().getLayoutParams().width = itemWidth;
        return new SoldComparableViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public final class SoldComparableViewHolder extends RecyclerView.ViewHolder {

        private final SoldHomeComparableBinding binding;

        public SoldComparableViewHolder(SoldHomeComparableBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        /**
         * getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the card is clicked while its
         * item is being removed.
         */
        private static final void onItemClick(SoldComparableAdapter this$0, SoldComparableViewHolder this$1, View v2) {
            this$0.itemClickListener.invoke(this$1.getAdapterPosition());
        }

        public final void bind(SoldComparableData home) {
            try {
                this.binding.tvHomeAddress.setText(home.getAddress());
                this.binding.tvGarage.setText(home.getGarageSpaces()+ " garage");
                TextView textView = this.binding.tvSoldDate;
                String string = context.getString(R.string.sold_on_date);


                // The sold date is the only format argument.
                String format = String.format(string, Arrays.copyOf(new Object[]{home.getSoldDate()}, 1));

                textView.setText(format);
                TextView textView2 = this.binding.tvDistance;
                String string2 = context.getString(R.string.distance_from_subject);
                String format2 = String.format(string2, Arrays.copyOf(new Object[]{Float.valueOf(ExtensionsKt.orZero(home.getDistanceSubject()))}, 1));
                textView2.setText(format2);

                // Baths, beds and price text are cleared when the value is empty.
                if (!TextUtils.isEmpty(home.getWashrooms())) {
                    this.binding.tvNoBaths.setText(Intrinsics.stringPlus(home.getWashrooms(), " baths"));
                    // Only this branch sets visibility, so an empty value leaves the baths view in
                    // whatever visibility it already had.
                    this.binding.tvNoBaths.setVisibility(View.VISIBLE);
                } else {
                    this.binding.tvNoBaths.setText("");
                }

                if (!TextUtils.isEmpty(home.getBedrooms())) {
                    this.binding.tvNoBeds.setText(home.getBedrooms() + " beds");
                } else {
                    this.binding.tvNoBeds.setText("");
                }
                if (!TextUtils.isEmpty(home.getListPrice())) {
                    this.binding.tvListedPrice.setText("Sold: "+home.getListPrice());
                } else {
                    this.binding.tvListedPrice.setText("");
                }
                if (!TextUtils.isEmpty(home.getMarketAdj())) {
                    SpannableStringBuilder marketAdjSs = new SpannableStringBuilder();
                    marketAdjSs.append(home.getMarketAdj());

                    // getMarketAdjUpArrow is a Boolean: null adds no arrow, true picks the green
                    // drawable and false the red one.
                    if(home.getMarketAdjUpArrow() != null) {
                       // The image span covers the single space character appended with it.
                       marketAdjSs.append(" ").append(" ",
                            new CenteredImageSpan(context,
                                    home.getMarketAdjUpArrow() ? R.drawable.ic_price_green:
                                            R.drawable.ic_price_red, 0), 0
                             )
                       .append(" ");
                    }

                    this.binding.tvAdjPrice.setText(marketAdjSs);
                    AppCompatTextView appCompatTextView = this.binding.tvLbMarketAdj;
                    ExtensionsKt.show(appCompatTextView);
                    TextView textView3 = this.binding.tvAdjPrice;
                    ExtensionsKt.show(textView3);

                } else {
                    AppCompatTextView appCompatTextView = this.binding.tvLbMarketAdj;
                    ExtensionsKt.hide(appCompatTextView);
                    TextView textView4 = this.binding.tvAdjPrice;
                    ExtensionsKt.hide(textView4);
                }
                this.binding.tvLabel.setVisibility(View.VISIBLE);
                // Position 2 gives "C"; positions past the end of letters get an empty label.
                this.binding.tvLabel.setText(getAdapterPosition() < letters.length ? letters[getAdapterPosition()] : "");

                // The lot size line shows only when both differences are non-zero. areEqual
                // compares boxed values, so a null difference does not equal 0.0f and passes this
                // check. Front 40 with difference 2 and depth 100 with difference 0 hides the
                // line.
                if (!Intrinsics.areEqual(home.getLotSizeFrontDiffrence(),0.0f) && !Intrinsics.areEqual(home.getLotSizeDepthDiffrence(),0.0f)) {
                    SpannableStringBuilder lotSizeSS = new SpannableStringBuilder();
                    lotSizeSS.append("LOT SIZE: ")
                        .append(home.getLotSizeFront())
                        .append(SoldComparableAdapter.this.formatOptionalDelta(ExtensionsKt.orZero(home.getLotSizeFrontDiffrence())))
                        .append(" X ")
                        .append(home.getLotSizeDepth())
                        .append(SoldComparableAdapter.this.formatOptionalDelta(ExtensionsKt.orZero(home.getLotSizeDepthDiffrence())))
                        .append("FT");

                    this.binding.tvLotSize.setText(lotSizeSS);
                    TextView textView5 = this.binding.tvLotSize;
                    ExtensionsKt.show(textView5);
                } else {
                    TextView textView6 = this.binding.tvLotSize;
                    ExtensionsKt.hide(textView6);
                }

                // Each difference is written on every bind, so a recycled card never keeps another
                // home's figures here.
                this.binding.tvBedDiff.setText(SoldComparableAdapter.this.formatIntDelta(ExtensionsKt.intOrDefault(home.getBedroomsDiffrence())));
                this.binding.tvBathDiff.setText(SoldComparableAdapter.this.formatIntDelta(ExtensionsKt.intOrDefault(home.getWashroomsDiffrence())));
                this.binding.tvGarageDiff.setText(SoldComparableAdapter.this.formatFloatDelta(ExtensionsKt.orZero(home.getGarageSpacesDiffrence())));

                // Clearing the Glide request first stops an earlier load for a recycled card from
                // replacing the placeholder later.
                if(TextUtils.isEmpty(home.getImage())) {
                    Glide.with(context).clear(this.binding.ivHome);
                    this.binding.ivHome.setImageResource(R.drawable.house_2);
                    this.binding.ivHome.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    Glide.with(context).load(home.getImage()).error(R.drawable.house_2).placeholder(
                            R.drawable.house_2).apply(new RequestOptions().centerCrop()).into(this.binding.ivHome);
                }

                // A new listener replaces the previous one on each bind, so the click always
                // reports the card's current position.
                binding.getRoot().setOnClickListener(
                        ((View.OnClickListener) (v -> {
                            SoldComparableAdapter.SoldComparableViewHolder.onItemClick(SoldComparableAdapter.this, this, v);
                        }))
                );

            } catch (Exception e2) {
                // Any exception ends the bind early. Views set before the failure show this home,
                // and the views after it keep whatever the recycled card held.
                e2.printStackTrace();
            }
        }
    }
}
