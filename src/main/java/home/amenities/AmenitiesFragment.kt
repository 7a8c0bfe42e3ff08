/*
 * Shows amenities around a home: coordinates come from the fragment arguments, a map and a
 * category list are set up, amenity data is fetched once, and then the score labels, the list and
 * the map markers are filled in. The map arrives asynchronously, so either onMapReady or
 * onVisibilityChanged can start the first load; the shared isLoaded flag lets only the first of
 * them do it while the fragment is visible. The fetched payload is kept in data, so later
 * visibility changes rebind from it instead of fetching again. updateMap redraws everything from
 * categories and does nothing until mapController is set.
 */
package home.amenities

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.home.optima.HOApp
import com.home.optima.R
import com.home.optima.amenities.AmenitiesAdapter
import com.home.optima.home.HomeDetailsActivity
import com.home.optima.pojo.amenities.AmenitiesResult
import com.home.optima.pojo.amenities.Category
import com.home.optima.pojo.amenities.Data
import com.home.optima.utils.WorkaroundMapFragment
import app.binding.AmenitiesBinding
import app.util.UiHelper
import callback.ActionListener
import api.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import base.BaseFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class AmenitiesFragment : BaseFragment(), GoogleMap.OnCameraIdleListener {

    private lateinit var binding : AmenitiesBinding
    /**
     * Backs both the adapter and the map markers; bindData clears and refills this same instance
     * rather than replacing it.
     */
    private val categories = mutableListOf<Category>()
    /**
     * Last successful payload; while it is null, a load fetches from the network instead of
     * rebinding.
     */
    private var data: Data? = null
    /**
     * Null until the getMapAsync callback runs, so a bind that happens earlier draws no markers.
     */
    private var mapController: GoogleMap? = null
    private var amenitiesAdapter: AmenitiesAdapter? = null
    private var baseImagePath: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AmenitiesBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getDouble returns 0.0 for a missing key, which onMapReady treats as having no location.
        arguments?.let {
            latitude = it.getDouble("latitude")
            longitude = it.getDouble("longitude")
            mlsNumber = it.getString("extra_mls")
        }
        initViews()
    }

    private fun initViews(){
        binding.rvCategory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCategory.isNestedScrollingEnabled = false

        val mapFragment = childFragmentManager
            .findFragmentById(R.id.mGoogleMap) as WorkaroundMapFragment?
        mapFragment?.setTouchListener {
            lockParentScroll()
        }
        mapFragment?.getMapAsync { googleMap ->
            onMapReady(googleMap)
        }
    }

    // Stops the parent view from taking over touches while the map is being dragged.
    private fun lockParentScroll() {
        (activity as HomeDetailsActivity).binding.scrollView.requestDisallowInterceptTouchEvent(true)
    }

    private fun onMapReady(googleMap: GoogleMap) {
        mapController = googleMap
        mapController?.uiSettings?.isMyLocationButtonEnabled = true
        // Either coordinate at 0.0 counts as unset: with latitude 43.7 and longitude 0.0, center
        // is null and the camera stays where it is.
        val center  = if (latitude !=0.0 && longitude != 0.0) LatLng(latitude, longitude) else null
        center?.let {
            mapController?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 14.0f))
        }
        // Both fine and coarse location must be granted before the my-location layer is turned on;
        // otherwise it stays off.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED) {
            mapController?.isMyLocationEnabled = true
        }
        // If the data was bound before the map existed, updateMap did nothing at that time, so the
        // else branch draws the markers once the map is ready.
        if(!isLoaded && isVisibleToUser){
            isLoaded = true
            if(data == null){
                loadAmenities()
            }else{
                bindData()
            }
        }else if(categories.isNotEmpty()){
            updateMap()
        }
    }

    private fun bindData(){
        // Called from the network callback, which can arrive after the view is gone and binding is
        // stale.
        if(!isAdded || view == null){
            return
        }
        baseImagePath = data?.baseImgPath
        // A non-empty walk score takes precedence; a null or empty one falls back to a drive score
        // built from the convenience rating.
        if(!TextUtils.isEmpty(data?.walkScore)) {
            binding.tvDriveScore.text = data?.walkScore
            binding.tvlbDriveScore.text = "Walk Score"
            binding.ivDriveScore.setImageResource(R.drawable.walk_score)
        }else{
            binding.tvlbDriveScore.text =  "Drive Score"
            binding.tvDriveScore.text = data?.convienceRating
            binding.ivDriveScore.setImageResource(R.drawable.drive_score)
        }
        binding.tvConvenient.text = data?.convienceStatus
        binding.tvConvenientDes.text = data?.convienceRatingDescription
        // With zero or null categories, the previous list, adapter and markers are left as they
        // were.
        val categoryCount = data?.categories?.size ?: 0
        if(categoryCount > 0){
            categories.clear()
            categories.addAll(data?.categories!!)
            amenitiesAdapter = AmenitiesAdapter(requireContext(), categories)
            binding.rvCategory.adapter = amenitiesAdapter
            updateMap()
        }
    }

    private fun updateMap(){
        mapController?.let {
            // Removes the earlier markers and circles so that a repeated call does not draw
            // duplicates.
            it.clear()
            val latLong = LatLng(latitude, longitude)
            // Zoom 11.5 is wider than the 14 used in onMapReady, so the 6 km ring fits on screen.
            it.moveCamera(CameraUpdateFactory.newLatLngZoom(latLong, 11.5f))
            it.setOnMarkerClickListener { marker ->
               return@setOnMarkerClickListener onMarkerClick(marker)
            }
            var iconRes : Int
            for (category in categories){
                for(subCategory in category.subCategories){
                    val location = LatLng(subCategory.lat.toDouble(), subCategory._long.toDouble())
                    iconRes = iconForCategory(subCategory.tableLabel)
                    // Labels with no icon map to 0 and get no marker at all.
                    if(iconRes > 0){
                        val markerOption = MarkerOptions().position(location).title(subCategory.name)
                                .icon(BitmapDescriptorFactory.fromResource(iconRes))
                                .snippet("${subCategory.distanceInWords} From this address.")
                        it.addMarker(markerOption)
                    }
                }
            }

            // Three rings share the same center, with radii of 6000, 4000 and 2000 metres.
            val circleOptions1 = CircleOptions().center(latLong).radius(6000.0).strokeWidth(2f)
            circleOptions1.strokeColor(Color.parseColor("#00B5DA"))
            circleOptions1.fillColor(resources.getColor(R.color.fill_color1))
            it.addCircle(circleOptions1)

            val circleOptions2 = CircleOptions().center(latLong).radius(4000.0).strokeWidth(2f)
            circleOptions2.strokeColor(Color.parseColor("#00B5DA"))
            circleOptions2.fillColor(resources.getColor(R.color.fill_color2))
            it.addCircle(circleOptions2)

            val circleOptions3 = CircleOptions().center(latLong).radius(2000.0).strokeWidth(2f)
            circleOptions3.strokeColor(Color.parseColor("#00B5DA"))
            circleOptions3.fillColor(resources.getColor(R.color.fill_color3))
            it.addCircle(circleOptions3)

            // The house pin is added after the amenity markers and the circles, at the same center
            // as the rings.
            val marker = it.addMarker(
                                MarkerOptions().position(latLong)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.house_pin)))
            marker!!.showInfoWindow()
        }
    }

    private fun loadAmenities(){
        // checkNetwork returning false stops the request; its retry action starts the whole load
        // again.
        if(!UiHelper.checkNetwork(requireContext(), object : ActionListener{
                override fun onTryAgain() {
                    loadAmenities()
                }
                override fun onClose() {

                }
            })){
            return
        }
        UiHelper.showProgressLoader(requireContext())
        // With no stored user_id, an empty string is sent as UserId.
        val prefs = HOApp.getInstance().prefs
        val params = HashMap<String, String>()
        val userId = prefs.getString("user_id", "")
        params["UserId"] = userId
        params["Latitude"] = latitude.toString()
        params["Logitude"] = longitude.toString()
        ApiClient.getService().getAmenities(params).enqueue(object : Callback<AmenitiesResult>{
            override fun onResponse(call: Call<AmenitiesResult>, response: Response<AmenitiesResult>) {
                // The loader is dismissed before the result is checked, so it closes on every
                // response, whether it succeeded or not.
                UiHelper.dismissProgressLoader()
                if(response.isSuccessful){
                    // A resultFlag of 1 means success; any other value shows the server's message
                    // and leaves data unchanged.
                    if(response.body()!!.resultFlag == 1){
                        data = response.body()?.data
                        bindData()
                    }else{
                        UiHelper.showMessage(requireContext(), response.body()!!.message)
                    }
                }else{
                    handleErrorBody(response.errorBody())
                }
            }

            override fun onFailure(call: Call<AmenitiesResult>, t: Throwable) {
                // Once the fragment is detached, requireContext would throw, so only the loader is
                // dismissed.
                if(!isAdded){
                    UiHelper.dismissProgressLoader()
                    return
                }
                UiHelper.handleRequestError(requireContext(), t, object : ActionListener{
                    override fun onTryAgain() {
                        loadAmenities()
                    }
                    override fun onClose() {

                    }
                })
            }
        })
    }


    /**
     * Needs an exact, case-sensitive match on the label: "school" returns 0 and "School" returns
     * the education icon.
     */
    private fun iconForCategory(label: String) : Int{
        return when(label){
            "School" -> R.drawable.education_map
            "Pharmacy" -> R.drawable.pharmacy_map
            "Child Care Centre" -> R.drawable.childcare_map
            "Toll HWY" -> R.drawable.toll_map
            "Hospital" -> R.drawable.hospital_map
            "General Merchandise" -> R.drawable.shopping_map
            "Subway Station" -> R.drawable.subway_map
            "Go Station" -> R.drawable.gotransit_map
            "Home Improvement" -> R.drawable.home_improvement_map
            "Gym" ->R.drawable.gym_map
            "Mall" -> R.drawable.departmentstore_map
            "Park" -> R.drawable.park_map
            "Arena" -> R.drawable.arena_map
            "Hardware" -> R.drawable.hardware_map
            "Indoor Pool" -> R.drawable.swimmingpool_map
            "North South HWY" -> R.drawable.highway_ns_map
            "Airport" -> R.drawable.airport_map
            "Conservation Area" -> R.drawable.conservationarea_map
            "East West HWY" -> R.drawable.highway_ew_map
            "Public Library" -> R.drawable.library_map
            "Grocery" -> R.drawable.grocery_map
            else -> 0
        }
    }

    /**
     * Returning true consumes the click, so the map's own default click handling does not run; the
     * camera jumps without animation.
     */
    private fun onMarkerClick(marker: Marker): Boolean{
        mapController!!.moveCamera(CameraUpdateFactory.newLatLng(marker.position))
        marker.showInfoWindow()
        return true
    }

    override fun onCameraIdle() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * On becoming visible, loads once per visible period; on becoming hidden, clears isLoaded so
     * the next show rebinds. Because data is cached by then, that rebind does not fetch again.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        notifyVisibility(visible)
        if(visible){
            if(!isAdded){
                return
            }
            if(isLoaded){
                return
            }
            if(data == null){
                loadAmenities()
            }else{
                bindData()
            }
            // Set right after the call even though loadAmenities is asynchronous, so a quick
            // second show does not start another request.
            isLoaded = true
        }else{
            isLoaded = false
        }
    }
}
