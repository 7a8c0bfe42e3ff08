/*
 * Builds and drives one expandable block of a home-estimate screen for a single MyHome: estimate
 * text, a detail table, a price graph and four collapsible panels (nearby active listings, nearby
 * sold homes, features with rooms, listing history). bindHome must run first, because it attaches
 * the inflated layout to llHomeExpandView, fills the static parts and wires the header click
 * listeners. A header click flips one panel through its public setter, then notifyExpandState
 * reports all four panel states to the expand callback. The caller can restore that state later by
 * calling the same setters directly. Label/value rows come from MultiValueMap entries, and empty
 * values are dropped.
 */
package app.chart

import adapter.ListingHistoryAdapter
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MyHomeItemBinding
import app.binding.MyHomeListExpandBinding
import app.extensions.orDefault
import app.extensions.toFloatOrDefault
import app.home.adapters.ActiveHomesAdapter
import app.home.adapters.SoldHomesAdapter
import app.util.MultiValueMap
import app.util.TermsDialog
import com.home.optima.R
import com.home.optima.home.HomeDetailsActivity
import com.home.optima.pojo.homeestimate.myhomelist.MyHome

/**
 * Holds one MyHome and the views bound to it. expand receives four flags, in order: active homes,
 * sold homes, features and listing history, each true when that panel is open.
 */
class HomeEstimateSection(
    val activity: Activity,
    private val llHomeExpandView: LinearLayout,
    private val home: MyHome,
    private val expand: (
        recentHomesVisible: Boolean,
        recentSoldHomesVisible: Boolean,
        featuresVisible: Boolean,
        listingHistoryVisible: Boolean
    ) -> Unit
) {
    /**
     * attachToRoot is false, so nothing appears in llHomeExpandView until bindHome calls addView;
     * passing the parent still gives the root proper layout params.
     */
    val binding: MyHomeListExpandBinding = MyHomeListExpandBinding.inflate(
        activity.layoutInflater,
        llHomeExpandView,
        false
    )

    /**
     * index is the row position the ListingHistoryAdapter reports. The !! relies on
     * setListingHistoryVisible creating that adapter only when listingHistoryData is non-null and
     * non-empty.
     */
    private fun openListingHistory(index: Int) {
        activity.startActivity(Intent(activity, HomeDetailsActivity::class.java).apply {
            putExtra("latitude", home.lat)
            putExtra("longitude", home.lng)
            putExtra("is_archived", false)
            putExtra("is_from_list_history", true)
            // Unlike the nearby-home clicks, this intent marks the detail screen as opened from
            // listing history and not archived, keyed by that entry's mls.
            putExtra("home_id", home.listingHistoryData!![index].mls)
        })
    }

    /**
     * The view argument is ignored; the dialog text is always the estimate description string.
     */
    private fun showEstimateInfo(view: View) {
        TermsDialog.INSTANCE.showTermsDialog(activity, activity.getString(R.string.baseline_optima_estimate_desc))
    }

    /**
     * The new state is the inverse of the RecyclerView's current visibility, so the view itself is
     * the only record of open or closed. Notifying after the setter makes the callback see the new
     * state: rvRecentSold GONE becomes visible and the second flag is true.
     */
    private fun onSoldHomesClick(listener: View) {
        setSoldHomesVisible(binding.rvRecentSold.visibility != View.VISIBLE)
        notifyExpandState()
    }

    private fun onActiveHomesClick(view: View) {
        setActiveHomesVisible(binding.rvRecentHomes.visibility != View.VISIBLE)
        notifyExpandState()
    }

    private fun onFeaturesClick(view: View) {
        setFeaturesVisible(binding.llFeatures.visibility != View.VISIBLE)
        notifyExpandState()
    }

    private fun onListingHistoryClick(view: View) {
        setListingHistoryVisible(binding.rvListingHistory.visibility != View.VISIBLE)
        notifyExpandState()
    }

    /**
     * Appends one MyHomeItemBinding row per non-empty value under its label, without clearing
     * llHomeDetails first. A second call would duplicate every row, so bindHome calls it once.
     */
    fun addDetailRows(llHomeDetails: LinearLayout) {
        val multiValueMap = MultiValueMap<String, String>()
        multiValueMap.put("Home Type", home.typeOfHome)
        multiValueMap.put("Hood", home.community)
        multiValueMap.put("Average Price", home.avgPrice)
        multiValueMap.put("Sold Price Range", home.soldPriceRange)
        multiValueMap.put("1-Year Appreciation", home.appreciation)
        multiValueMap.put("Days on Market", home.avgDaysOnMarket)
        multiValueMap.put("Sold/List Price", home.avgSoldPricePercentage)
        multiValueMap.put("Homes for Sale", home.homeForSaleCount)
        multiValueMap.put("Sold in the last 30 days", home.soldCount)

        for ((key, value) in multiValueMap.map) {
            for (single in value) {
                // Null or empty values produce no row, so missing data leaves no blank line in the
                // table.
                if (!TextUtils.isEmpty(single)) {
                    val inflate = MyHomeItemBinding.inflate(activity.layoutInflater, llHomeDetails, false)
                    inflate.lbItem.text = (key)
                    inflate.tvItem.text = (single)
                    llHomeDetails.addView(inflate.root)
                }
            }
        }
    }

    /**
     * Opening rebuilds the feature and room views from scratch on every call, and closing removes
     * them. Row views exist only while the panel is open, and reopening never duplicates them.
     */
    fun setFeaturesVisible(visible: Boolean) {
        if (visible) {
            binding.llFeatures.visibility = View.VISIBLE
            binding.llRooms.visibility = View.VISIBLE
            binding.tvlbFeatures.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hide, 0)
            val multiValueMap = MultiValueMap<String, String>()
            multiValueMap.put("MLS", home.mLSID)
            multiValueMap.put("Style", home.style)
            // The "$" prefix is added only for non-empty input. Otherwise a lone "$" would count
            // as non-empty and show a row. Example: taxes "4200" becomes "$4200", while taxes ""
            // adds no entry.
            if (!TextUtils.isEmpty(home.maintenance)) {
                multiValueMap.put("Maintenance", "$" + home.maintenance)
            }
            multiValueMap.put("Washrooms", home.washroomsType)
            multiValueMap.put("Garage Spaces", home.garageSpaces)
            multiValueMap.put("Exposure", home.exposure)
            multiValueMap.put("Approx Age", home.approxAge)
            multiValueMap.put("Approx Square Footage", home.approxSquareFootage)
            if (!TextUtils.isEmpty(home.taxes)) {
                multiValueMap.put("Yearly Property Taxes", "$" + home.taxes)
            }
            multiValueMap.put("Heat Included", home.heatIncluded)
            multiValueMap.put("Hydro Included", home.hydroIncluded)
            multiValueMap.put("EnsuiteLaundry", home.ensuiteLaundry)
            multiValueMap.put("Parking Included", home.parkingIncluded)
            multiValueMap.put("Parking Type", home.parkingType)
            multiValueMap.put("Parking Spaces", home.parkingSpaces)
            multiValueMap.put("Heat Source", home.heatSource)
            multiValueMap.put("Air Conditioning", home.airConditioning)
            multiValueMap.put("Balcony", home.balcony)
            // All six amenity values share one key. Each non-empty one becomes its own row with
            // the same label.
            multiValueMap.put("Building Amenties", home.buildingAmenties1)
            multiValueMap.put("Building Amenties", home.buildingAmenties2)
            multiValueMap.put("Building Amenties", home.buildingAmenties3)
            multiValueMap.put("Building Amenties", home.buildingAmenties4)
            multiValueMap.put("Building Amenties", home.buildingAmenties5)
            multiValueMap.put("Building Amenties", home.buildingAmenties6)
            multiValueMap.put("Community", home.community)
            // Cleared right before refilling, so toggling open twice in a row still shows each row
            // once.
            binding.llFeatures.removeAllViews()

            for ((key, value) in multiValueMap.map) {
                for (single in value) {
                    if (!TextUtils.isEmpty(single)) {
                        val inflate = MyHomeItemBinding.inflate(activity.layoutInflater, binding.llFeatures, false)
                        inflate.lbItem.text = key
                        inflate.tvItem.text = single
                        binding.llFeatures.addView(inflate.root)
                    }
                }
            }
            // llRooms was made visible above, but it is hidden again here when roomsAndExtras is
            // null or empty. That keeps an empty rooms block off screen.
            binding.layoutRoomsInner.removeAllViews()
            home.roomsAndExtras?.takeIf { it.isNotEmpty() }?.let { roomList ->
                binding.llRooms.visibility = View.VISIBLE
                val indices = roomList.indices

                for (i in indices) {
                    val inflate = LayoutInflater.from(activity).inflate(R.layout.item_rooms, null)
                    inflate.findViewById<TextView>(R.id.tvRoomsType).text = roomList[i].type
                    inflate.findViewById<TextView>(R.id.tvRoomsLevel).text = roomList[i].level
                    inflate.findViewById<TextView>(R.id.tvRoomsDimensions).text = roomList[i].dimensions
                    binding.layoutRoomsInner.addView(inflate)
                }
            } ?: run {
                binding.llRooms.visibility = View.GONE
            }

            // Returns early so the closing code below runs only for visible == false.
            return
        }
        // Closing clears both containers as well as hiding them, and it sets the header arrow back
        // to the show drawable.
        binding.llFeatures.removeAllViews()
        binding.layoutRoomsInner.removeAllViews()
        binding.llFeatures.visibility = View.GONE
        binding.llRooms.visibility = View.GONE
        binding.tvlbFeatures.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.show, 0)
    }

    /**
     * Visibility and arrow change even when there is no history. The adapter is created only for a
     * non-empty list, so an empty history opens a RecyclerView with nothing in it.
     */
    fun setListingHistoryVisible(visible: Boolean) {
        if (visible) {
            binding.rvListingHistory.visibility = View.VISIBLE
            binding.tvlbListingHistory.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hide, 0)
        } else {
            binding.rvListingHistory.visibility = View.GONE
            binding.tvlbListingHistory.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.show, 0)
        }

        home.listingHistoryData?.takeIf { it.isNotEmpty() }?.let {
            binding.rvListingHistory.layoutManager = LinearLayoutManager(activity)
            binding.rvListingHistory.isNestedScrollingEnabled = false
            // The adapter's click index flows to openListingHistory, which looks up the same list
            // by that position.
            binding.rvListingHistory.adapter = ListingHistoryAdapter(home.listingHistoryData) { openListingHistory(it) }
        }
        ViewCompat.setNestedScrollingEnabled(binding.rvListingHistory, false)
    }

    /**
     * Unlike listing history, the horizontal adapter is rebuilt on every call, whether opening or
     * closing, from home.recentActiveHome as given. The page indicator is reattached and reset to
     * position 0, so a reopened list starts its indicator at the first page.
     */
    fun setActiveHomesVisible(visible: Boolean) {
        if (visible) {
            binding.rvRecentHomes.visibility = View.VISIBLE
            binding.spiRecentHome.visibility = View.VISIBLE
            binding.tvRecentListNearBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hide, 0)
        } else {
            binding.rvRecentHomes.visibility = View.GONE
            binding.spiRecentHome.visibility = View.GONE
            binding.tvRecentListNearBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.show, 0)
        }

        binding.rvRecentHomes.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecentHomes.isNestedScrollingEnabled = false
        // A tapped nearby home opens HomeDetailsActivity with that item's coordinates and mLS,
        // without the archived or history flags.
        binding.rvRecentHomes.adapter = ActiveHomesAdapter(activity, home.recentActiveHome) {
            activity.startActivity(Intent(activity, HomeDetailsActivity::class.java).apply {
                putExtra("latitude", it.lat)
                putExtra("longitude", it.lng)
                putExtra("home_id", it.mLS)
            })
        }
        binding.spiRecentHome.attachToRecyclerView(binding.rvRecentHomes)
        binding.spiRecentHome.setCurrentPosition(0)
        binding.rvRecentHomes.setHasFixedSize(true)
        ViewCompat.setNestedScrollingEnabled(binding.rvRecentHomes, false)
    }

    /**
     * Mirrors setActiveHomesVisible for recentSoldHome, using the sold RecyclerView, its indicator
     * and its header.
     */
    fun setSoldHomesVisible(visible: Boolean) {
        if (visible) {
            binding.rvRecentSold.visibility = View.VISIBLE
            binding.spiRecentSold.visibility = View.VISIBLE
            binding.tvRecentSoldNearBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hide, 0)
        } else {
            binding.rvRecentSold.visibility = View.GONE
            binding.spiRecentSold.visibility = View.GONE
            binding.tvRecentSoldNearBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.show, 0)
        }

        binding.rvRecentSold.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecentSold.isNestedScrollingEnabled = false
        binding.rvRecentSold.adapter = SoldHomesAdapter(activity, home.recentSoldHome) {
            activity.startActivity(Intent(activity, HomeDetailsActivity::class.java).apply {
                putExtra("latitude", it.lat)
                putExtra("longitude", it.lng)
                putExtra("home_id", it.mLS)
            })
        }
        binding.spiRecentSold.attachToRecyclerView(binding.rvRecentSold)
        binding.spiRecentSold.setCurrentPosition(0)
        binding.rvRecentSold.setHasFixedSize(true)
        ViewCompat.setNestedScrollingEnabled(binding.rvRecentSold, false)
    }

    /**
     * Reads the four container visibilities instead of stored flags, so states set by direct
     * setter calls are reported correctly too. The features flag follows llFeatures only, not
     * llRooms.
     */
    fun notifyExpandState() {
        expand(
            binding.rvRecentHomes.visibility == View.VISIBLE,
            binding.rvRecentSold.visibility == View.VISIBLE,
            binding.llFeatures.visibility == View.VISIBLE,
            binding.rvListingHistory.visibility == View.VISIBLE
        )
    }

    /**
     * Expects a single call per instance. A second call would add binding.root to the parent again
     * and append duplicate detail rows. Panels keep their layout-defined visibility here until a
     * setter runs.
     */
    fun bindHome() {
        binding.tvEstimatePrice.text = home.homeEstimate
        binding.tvSoldPriceSince.text = home.sinceSoldText1
        // A "+" anywhere in sinceSoldText1 selects circle_green, and any other text selects
        // text_red. For example, "+5%" shows green and "-3%" shows red.
        val red = if (
            home.sinceSoldText1?.contains("+").orDefault()
        ) R.color.circle_green else R.color.text_red
        binding.tvSoldPriceSince.setTextColor(ContextCompat.getColor(activity, red))
        binding.tvSoldSince.text = home.sinceSoldText2
        binding.tvRange.text = home.estimateRange
        binding.tvDescription.text = home.remarksForClients
        // The root is added before the detail rows and graph are filled, which only mutate views
        // already inside it.
        llHomeExpandView.addView(binding.root)
        addDetailRows(binding.llHomeDetails)
        // The graph appears only when both an estimate and non-empty graphData exist. Either
        // missing falls through to the no-graph message, so exactly one of the two is visible.
        if (!TextUtils.isEmpty(home.homeEstimate)) {
            home.graphData?.takeIf { it.isNotEmpty() }?.let { graphItems ->
                val chart = binding.chart
                // minGraphLevel is converted with toFloatOrDefault and handed to PriceGraph, which
                // configures binding.chart.
                val distanceValue: Float = home.minGraphLevel.toFloatOrDefault()
                PriceGraph(activity, graphItems, chart, distanceValue).setupChart()
                binding.clGraph.visibility = View.VISIBLE
                binding.tvNoGraphMessage.visibility = View.GONE
            } ?: run {
                binding.clGraph.visibility = View.GONE
                binding.tvNoGraphMessage.visibility = View.VISIBLE
            }
        } else {
            binding.clGraph.visibility = View.GONE
            binding.tvNoGraphMessage.visibility = View.VISIBLE
        }
        // Both nearby headers depend on typeOfHome only. When they are hidden they cannot be
        // clicked, so those panels open only through the setters.
        if (TextUtils.isEmpty(home.typeOfHome)) {
            binding.tvRecentListNearBy.visibility = View.GONE
            binding.tvRecentSoldNearBy.visibility = View.GONE
        } else {
            binding.tvRecentListNearBy.visibility = View.VISIBLE
            binding.tvRecentSoldNearBy.visibility = View.VISIBLE
        }
        // The features and listing-history headers are shown only when listPrice is non-empty.
        if (TextUtils.isEmpty(home.listPrice)) {
            binding.tvlbFeatures.visibility = View.GONE
            binding.tvlbListingHistory.visibility = View.GONE
        } else {
            binding.tvlbFeatures.visibility = View.VISIBLE
            binding.tvlbListingHistory.visibility = View.VISIBLE
        }
        // Listeners are attached last, after all views are filled and the root is in place.
        binding.lbOptimaEstimate.setOnClickListener(View.OnClickListener { view: View -> showEstimateInfo(view) })
        binding.tvRecentSoldNearBy.setOnClickListener(View.OnClickListener { listener: View -> onSoldHomesClick(listener) })
        binding.tvRecentListNearBy.setOnClickListener(View.OnClickListener { view: View -> onActiveHomesClick(view) })
        binding.tvlbFeatures.setOnClickListener(View.OnClickListener { view: View -> onFeaturesClick(view) })
        binding.tvlbListingHistory.setOnClickListener(View.OnClickListener { view: View -> onListingHistoryClick(view) })
    }
}
