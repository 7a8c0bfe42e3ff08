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
     * Inflated without attaching so bindHome can add the root to llHomeExpandView itself, once,
     * after the text fields are filled.
     */
    val binding: MyHomeListExpandBinding = MyHomeListExpandBinding.inflate(
        activity.layoutInflater,
        llHomeExpandView,
        false
    )

    private fun openListingHistory(index: Int) {
        activity.startActivity(Intent(activity, HomeDetailsActivity::class.java).apply {
            putExtra("latitude", home.lat)
            putExtra("longitude", home.lng)
            putExtra("is_archived", false)
            putExtra("is_from_list_history", true)
            // The index comes from ListingHistoryAdapter. That adapter is only created when
            // listingHistoryData is non-empty, so the index points into that same list.
            putExtra("home_id", home.listingHistoryData!![index].mls)
        })
    }

    private fun showEstimateInfo(view: View) {
        TermsDialog.showTermsDialog(activity, activity.getString(R.string.baseline_optima_estimate_desc))
    }

    private fun onSoldHomesClick(listener: View) {
        // The new state is the inverse of the list's current visibility. After the toggle, all
        // four section states are reported through the expand callback.
        setSoldHomesVisible(binding.recentSoldList.visibility != View.VISIBLE)
        notifyExpandState()
    }

    private fun onActiveHomesClick(view: View) {
        setActiveHomesVisible(binding.recentHomesList.visibility != View.VISIBLE)
        notifyExpandState()
    }

    private fun onFeaturesClick(view: View) {
        setFeaturesVisible(binding.llFeatures.visibility != View.VISIBLE)
        notifyExpandState()
    }

    private fun onListingHistoryClick(view: View) {
        setListingHistoryVisible(binding.listingHistoryList.visibility != View.VISIBLE)
        notifyExpandState()
    }

    /**
     * Rows are appended without clearing llHomeDetails, so every call adds another full set of
     * rows.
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

        // A key may hold several values, and each non-empty value becomes its own row under the
        // same label. For example, six "Building Amenties" puts with two non-empty values give two
        // rows.
        for ((key, value) in multiValueMap.m) {
            for (single in value) {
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
     * Rows are rebuilt from home on every show. Hiding removes them, so a collapsed section holds
     * no views.
     */
    fun setFeaturesVisible(visible: Boolean) {
        if (visible) {
            binding.llFeatures.visibility = View.VISIBLE
            binding.roomsContainer.visibility = View.VISIBLE
            binding.featuresLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hide, 0)
            val multiValueMap = MultiValueMap<String, String>()
            multiValueMap.put("MLS", home.mlsid)
            multiValueMap.put("Style", home.style)
            // The "$" prefix is added only to a non-empty value. Prefixing an empty one would give
            // "$", which passes the emptiness check below and shows a row with no amount.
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
            multiValueMap.put("Building Amenties", home.buildingAmenties1)
            multiValueMap.put("Building Amenties", home.buildingAmenties2)
            multiValueMap.put("Building Amenties", home.buildingAmenties3)
            multiValueMap.put("Building Amenties", home.buildingAmenties4)
            multiValueMap.put("Building Amenties", home.buildingAmenties5)
            multiValueMap.put("Building Amenties", home.buildingAmenties6)
            multiValueMap.put("Community", home.community)
            // Cleared before refilling so that showing the section again does not duplicate rows.
            binding.llFeatures.removeAllViews()

            for ((key, value) in multiValueMap.m) {
                for (single in value) {
                    if (!TextUtils.isEmpty(single)) {
                        val inflate = MyHomeItemBinding.inflate(activity.layoutInflater, binding.llFeatures, false)
                        inflate.lbItem.text = key
                        inflate.tvItem.text = single
                        binding.llFeatures.addView(inflate.root)
                    }
                }
            }
            // roomsContainer was made visible above and is hidden again below when there are no
            // rooms. A null list and an empty list both end up hidden.
            binding.roomsLayout.removeAllViews()
            home.roomsAndExtras?.takeIf { it.isNotEmpty() }?.let { roomList ->
                binding.roomsContainer.visibility = View.VISIBLE
                val indices = roomList.indices

                for (i in indices) {
                    val inflate = LayoutInflater.from(activity).inflate(R.layout.item_rooms, null)
                    inflate.findViewById<TextView>(R.id.tvRoomsType).text = roomList[i].type
                    inflate.findViewById<TextView>(R.id.tvRoomsLevel).text = roomList[i].level
                    inflate.findViewById<TextView>(R.id.tvRoomsDimensions).text = roomList[i].dimensions
                    binding.roomsLayout.addView(inflate)
                }
            } ?: run {
                binding.roomsContainer.visibility = View.GONE
            }

            // Returning here keeps the hide steps below from running after a show.
            return
        }
        binding.llFeatures.removeAllViews()
        binding.roomsLayout.removeAllViews()
        binding.llFeatures.visibility = View.GONE
        binding.roomsContainer.visibility = View.GONE
        binding.featuresLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.show, 0)
    }

    fun setListingHistoryVisible(visible: Boolean) {
        if (visible) {
            binding.listingHistoryList.visibility = View.VISIBLE
            binding.listingHistoryLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hide, 0)
        } else {
            binding.listingHistoryList.visibility = View.GONE
            binding.listingHistoryLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.show, 0)
        }

        // The adapter is only set when history exists, and it is rebuilt on every toggle, hide
        // included. With no history the list keeps whatever adapter it had, if any.
        home.listingHistoryData?.takeIf { it.isNotEmpty() }?.let {
            binding.listingHistoryList.layoutManager = LinearLayoutManager(activity)
            binding.listingHistoryList.isNestedScrollingEnabled = false
            binding.listingHistoryList.adapter = ListingHistoryAdapter(home.listingHistoryData) { openListingHistory(it) }
        }
        ViewCompat.setNestedScrollingEnabled(binding.listingHistoryList, false)
    }

    fun setActiveHomesVisible(visible: Boolean) {
        if (visible) {
            binding.recentHomesList.visibility = View.VISIBLE
            binding.recentHomePager.visibility = View.VISIBLE
            binding.recentListNearBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hide, 0)
        } else {
            binding.recentHomesList.visibility = View.GONE
            binding.recentHomePager.visibility = View.GONE
            binding.recentListNearBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.show, 0)
        }

        // The layout manager and adapter are replaced on every toggle, hide included. The pager is
        // re-attached and reset to the first item each time.
        binding.recentHomesList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.recentHomesList.isNestedScrollingEnabled = false
        binding.recentHomesList.adapter = ActiveHomesAdapter(activity, home.recentActiveHome) {
            activity.startActivity(Intent(activity, HomeDetailsActivity::class.java).apply {
                putExtra("latitude", it.lat)
                putExtra("longitude", it.lng)
                putExtra("home_id", it.mls)
            })
        }
        binding.recentHomePager.attachToRecyclerView(binding.recentHomesList)
        binding.recentHomePager.setCurrentPosition(0)
        binding.recentHomesList.setHasFixedSize(true)
        ViewCompat.setNestedScrollingEnabled(binding.recentHomesList, false)
    }

    /**
     * Same steps as setActiveHomesVisible, applied to recentSoldHome and the sold list and pager.
     */
    fun setSoldHomesVisible(visible: Boolean) {
        if (visible) {
            binding.recentSoldList.visibility = View.VISIBLE
            binding.recentSoldPager.visibility = View.VISIBLE
            binding.recentSoldNearBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hide, 0)
        } else {
            binding.recentSoldList.visibility = View.GONE
            binding.recentSoldPager.visibility = View.GONE
            binding.recentSoldNearBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.show, 0)
        }

        binding.recentSoldList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.recentSoldList.isNestedScrollingEnabled = false
        binding.recentSoldList.adapter = SoldHomesAdapter(activity, home.recentSoldHome) {
            activity.startActivity(Intent(activity, HomeDetailsActivity::class.java).apply {
                putExtra("latitude", it.lat)
                putExtra("longitude", it.lng)
                putExtra("home_id", it.mls)
            })
        }
        binding.recentSoldPager.attachToRecyclerView(binding.recentSoldList)
        binding.recentSoldPager.setCurrentPosition(0)
        binding.recentSoldList.setHasFixedSize(true)
        ViewCompat.setNestedScrollingEnabled(binding.recentSoldList, false)
    }

    /**
     * Argument order must match the expand signature: active homes, sold homes, features, listing
     * history. Each value is read from the list's current visibility.
     */
    fun notifyExpandState() {
        expand(
            binding.recentHomesList.visibility == View.VISIBLE,
            binding.recentSoldList.visibility == View.VISIBLE,
            binding.llFeatures.visibility == View.VISIBLE,
            binding.listingHistoryList.visibility == View.VISIBLE
        )
    }

    fun bindHome() {
        binding.estimatePrice.text = home.homeEstimate
        binding.soldPriceSince.text = home.sinceSoldText1
        // Text containing "+" is shown in circle_green, and any other text in text_red.
        val red = if (
            home.sinceSoldText1?.contains("+").orDefault()
        ) R.color.circle_green else R.color.text_red
        binding.soldPriceSince.setTextColor(ContextCompat.getColor(activity, red))
        binding.soldSince.text = home.sinceSoldText2
        binding.range.text = home.estimateRange
        binding.description.text = home.remarksForClients
        // The root is added here on each call, so bindHome must run only once per section.
        llHomeExpandView.addView(binding.root)
        addDetailRows(binding.llHomeDetails)
        // The graph is shown only when there is an estimate and non-empty graphData. Both failing
        // paths show noGraphMessage instead.
        if (!TextUtils.isEmpty(home.homeEstimate)) {
            home.graphData?.takeIf { it.isNotEmpty() }?.let { graphItems ->
                val chart = binding.chart
                // minGraphLevel is converted with toFloatOrDefault, so a value that cannot be
                // parsed still yields a Float for PriceGraph.
                val distanceValue: Float = home.minGraphLevel.toFloatOrDefault()
                PriceGraph(activity, graphItems, chart, distanceValue).setupChart()
                binding.graphLayout.visibility = View.VISIBLE
                binding.noGraphMessage.visibility = View.GONE
            } ?: run {
                binding.graphLayout.visibility = View.GONE
                binding.noGraphMessage.visibility = View.VISIBLE
            }
        } else {
            binding.graphLayout.visibility = View.GONE
            binding.noGraphMessage.visibility = View.VISIBLE
        }
        // Without a home type, both nearby headers are hidden, which also removes their toggle.
        // Only the header visibility changes here; the lists keep their own state.
        if (TextUtils.isEmpty(home.typeOfHome)) {
            binding.recentListNearBy.visibility = View.GONE
            binding.recentSoldNearBy.visibility = View.GONE
        } else {
            binding.recentListNearBy.visibility = View.VISIBLE
            binding.recentSoldNearBy.visibility = View.VISIBLE
        }
        // The features and listing-history headers are shown only when listPrice is non-empty.
        if (TextUtils.isEmpty(home.listPrice)) {
            binding.featuresLabel.visibility = View.GONE
            binding.listingHistoryLabel.visibility = View.GONE
        } else {
            binding.featuresLabel.visibility = View.VISIBLE
            binding.listingHistoryLabel.visibility = View.VISIBLE
        }
        // Listeners are attached during binding, so no section can be toggled before bindHome
        // runs.
        binding.optimaEstimateLabel.setOnClickListener(View.OnClickListener { view: View -> showEstimateInfo(view) })
        binding.recentSoldNearBy.setOnClickListener(View.OnClickListener { listener: View -> onSoldHomesClick(listener) })
        binding.recentListNearBy.setOnClickListener(View.OnClickListener { view: View -> onActiveHomesClick(view) })
        binding.featuresLabel.setOnClickListener(View.OnClickListener { view: View -> onFeaturesClick(view) })
        binding.listingHistoryLabel.setOnClickListener(View.OnClickListener { view: View -> onListingHistoryClick(view) })
    }
}
