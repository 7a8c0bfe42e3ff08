/*
 * Adapts a list of nullable homes into a RecyclerView with four row kinds: a loading spinner, a
 * banner carousel, a registration prompt and a home card. getItemViewType picks the kind from each
 * entry, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills
 * that holder from the same list position. Clicks on home cards, register buttons and carousel
 * entries all go to the single listener lambda with the adapter position, plus a string only for
 * carousel clicks. similarMode switches home cards to a fixed-width layout and hides dividers, and
 * carouselItemWidth is shared by that layout and the carousel.
 */
package adapter

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.home.adapters.CarouselAdapter
import app.util.UiHelper

import com.home.optima.HOApp
import com.home.optima.R
import com.home.optima.homeestimate.model.CarouselItem
import com.home.optima.pojo.home.Home

import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import extensions.gone
import extensions.toSafeBoolean
import extensions.toSafeString
import extensions.visible

/**
 * RecyclerView adapter for a list of homes with loading, carousel and registration rows.
 */
class HomeListAdapter(private val context:Context, private val homes:List<Home?>,
                      private val carouselItems:ArrayList<CarouselItem>?, private val similarMode:Boolean,
                      private val listener: (Int, String?) -> Unit) :RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; they must
     * stay distinct, since 0 is the home card and is also the fallback for any unmatched code.
     */
    private val typeLoading = 1
    private val typeBanner  = 2
    private val typeCrea    = 3
    private var typeHome    = 0

    /**
     * Read once at construction, so a login change only affects which rows are registration
     * prompts after a new adapter is built.
     */
    private val isCreaEnabled=HOApp.isLoggedIn()
    /**
     * Screen width minus UiHelper.dpToPxFromDpi(50f): if that helper returns 150 on a
     * 1080-pixel-wide screen, carousel items and similar-mode cards are each 930 pixels wide.
     */
    private var carouselItemWidth:Int=0
    init {
        var metrics = DisplayMetrics()

        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
         carouselItemWidth= metrics.widthPixels - UiHelper.dpToPxFromDpi(50f)

    }

    /**
     * Reports a home tap with a null string, which the listener can use to tell it apart from a
     * carousel tap that carries a value.
     */
    private fun onHomeClick(position: Int, view: View) {

        listener(position, null)
    }

    private fun onRegisterClick(position: Int, view: View) {

        listener(position, null)
    }



    /**
     * Exact, case-sensitive match against four fixed keys; any other value, including an empty
     * string, yields false.
     */
    fun isMarketIntent(mls:String):Boolean {
        when (mls) {
            "buying" -> { return true}
            "its_good_time" -> { return true }
            "upgrading" -> { return true }
            "home_worth" -> { return true }
            else -> {}
        }
        return false
    }

    override fun getItemCount(): Int {
        return homes.size
    }

    /**
     * Checks run in order, so a null entry is always a loading row and a matching key always wins
     * over the registration rule.
     */
    override fun getItemViewType(position: Int): Int {
        if (homes[position] == null)
            return typeLoading
        else {
            if(isMarketIntent(homes[position]?.getmLS().toSafeString())){
                return typeBanner
            }else if(!isCreaEnabled){
                if(!homes[position]?.isCrea.toSafeBoolean()){
                    return typeCrea
                }
            }

            return typeHome
        }
    }




    /**
     * Dispatches on the holder's runtime class rather than the view type, so each branch relies on
     * onCreateViewHolder having built the matching holder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is HomeViewHolder) {
            val item = homes[position]
            // Any exception while binding, including the !! below on a null entry, is printed and
            // leaves the card partly filled.
            try {

                if(similarMode){
                    viewHolder.divider.gone()
                }else{
                    viewHolder.divider.visible()
                }
                viewHolder.image.visibility = View.VISIBLE
                val home = item!!
                if (TextUtils.isEmpty(home.image)) {
                    // Clearing first cancels any Glide request still pending for this recycled
                    // view, so it cannot later overwrite the default image.
                    Glide.with(context).clear(viewHolder.image)
                    viewHolder.image.setImageResource(R.drawable.house_2)
                    viewHolder.image.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    viewHolder.progressLayout.visibility = View.GONE
                } else {

                    viewHolder.progressLayout.visibility = View.GONE
                    viewHolder.image.setImageResource(R.drawable.house_2)
                    val circularProgressDrawable = CircularProgressDrawable(context)
                    circularProgressDrawable.strokeWidth = 5.0f
                    circularProgressDrawable.centerRadius = 30.0f
                    circularProgressDrawable.start()
                    // The circular spinner shows while loading, the default drawable on error, and
                    // ImageLoadListener switches the scale type to suit the outcome.
                    Glide.with(context).load(home.image).error(R.drawable.house_2).placeholder(circularProgressDrawable).apply(RequestOptions().centerCrop()).listener(ImageLoadListener(viewHolder)).into(viewHolder.image)
                }
                // For example, street "Elm St" and city "Riverton" give "Elm St, Riverton"; a
                // missing street gives ", Riverton" and a missing city gives just the street.
                val address = StringBuilder()
                if (!TextUtils.isEmpty(home.streetName)) address.append(home.streetName)
                if (!TextUtils.isEmpty(home.cityName)) address.append(", ").append(home.cityName)
                viewHolder.address.text = address.toString()
                viewHolder.priceStatusIcon.visibility = View.VISIBLE
                viewHolder.homeType.text = UiHelper.getHouseTypeLabel(context, home.type)
                viewHolder.typeIcon.setImageResource(UiHelper.getHouseTypeSmallIcon(context, home.type))

                // Price change status
                if (TextUtils.isEmpty(home.priceChangeStatus) || home.priceChangeStatus.equals("No Change", true)) {
                    // Status matching is case-insensitive; blank or "No Change" clears the icon,
                    // "Low" and "High" set arrows, and any other text leaves the icon as it was.
                    viewHolder.priceStatusIcon.setImageDrawable(null)
                } else if (home.priceChangeStatus.equals("Low", true)) {
                    viewHolder.priceStatusIcon.setImageResource(R.drawable.arrow_down)
                } else if (home.priceChangeStatus.equals("High", true)) {
                    viewHolder.priceStatusIcon.setImageResource(R.drawable.arrow_up)
                }
                if (!TextUtils.isEmpty(home.washrooms)) {
                    viewHolder.baths.text = home.washrooms + " baths"
                    viewHolder.baths.visibility = View.VISIBLE
                } else {
                    viewHolder.baths.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(home.bedrooms)) {
                    val beds = StringBuilder()
                    beds.append(home.bedrooms)
                    // For example, bedrooms "3" with extra "1" give "3+1 beds"; the literal text
                    // "null" in the extra field is skipped, giving "3 beds".
                    if (!TextUtils.isEmpty(home.bedroomsPluse) && !home.bedroomsPluse.equals("null", true)) beds.append("+").append(home.bedroomsPluse)
                    beds.append(" beds")
                    viewHolder.beds.text = beds.toString()
                } else {
                    viewHolder.beds.text = ""
                }
                if (!TextUtils.isEmpty(home.oldPrice)) {
                    viewHolder.oldPrice.text = home.oldPrice
                    viewHolder.oldPrice.visibility = View.VISIBLE
                } else {
                    viewHolder.oldPrice.visibility = View.GONE
                }
                viewHolder.price.text = home.listPrice
                // Adding the strike-through flag with a bitwise or keeps the other paint flags and
                // is harmless when it is already set on a recycled view.
                viewHolder.oldPrice.paintFlags = viewHolder.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                if (!TextUtils.isEmpty(home.soldPrice)) {
                    viewHolder.soldPrice.visibility = View.VISIBLE
                    viewHolder.soldDate.visibility = View.VISIBLE
                    viewHolder.soldPrice.text = "Sold: " + home.soldPrice
                    viewHolder.soldDate.text = home.soldDate
                } else {
                    viewHolder.soldPrice.visibility = View.GONE
                    viewHolder.soldDate.visibility = View.GONE
                }
                // Both null and empty community text hide the view, so recycled cards do not show
                // a previous home's community.
                if (home.community == null || home.community.length == 0) {
                    viewHolder.community.visibility = View.GONE
                } else {
                    viewHolder.community.text = home.community
                    viewHolder.community.visibility = View.VISIBLE
                }

                // The lambda captures the position passed to this bind call, and that is the
                // number handed to the listener.
                viewHolder.itemView.setOnClickListener({ view -> onHomeClick(position, view) } )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (viewHolder is LoadingViewHolder) {
            viewHolder.progressBar.isIndeterminate = true
        }else if(viewHolder is CarouselViewHolder){
            viewHolder.carousel.setNestedScrollingEnabled(false)
            // Every bind creates a new horizontal layout manager and CarouselAdapter, so rebinding
            // resets the carousel.
            viewHolder.carousel.layoutManager= androidx.recyclerview.widget.LinearLayoutManager(context,
                androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)

            // Carousel taps forward the banner row's position together with the value the
            // CarouselAdapter passes back.
            viewHolder.carousel.adapter=CarouselAdapter(carouselItems!!,carouselItemWidth){
                listener(position,it)
            }

        }else if(viewHolder is RegisterViewHolder){

            if(similarMode){
                viewHolder.divider.gone()
            }else{
                viewHolder.divider.visible()
            }

            viewHolder.registerButton.setOnClickListener(
                { view -> onRegisterClick(position, view) })
        }
    }

    /**
     * The final branch handles typeHome and any unrecognised code alike.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if(viewType==typeLoading){
            val view = LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false)
            return LoadingViewHolder(view)
        }else if(viewType==typeBanner){
            val view = LayoutInflater.from(context).inflate(R.layout.item_banner_carousel, parent, false)
            return CarouselViewHolder(view)
        }else if(viewType==typeCrea){
            val view = LayoutInflater.from(context).inflate(R.layout.item_home_crea, parent, false)
            return RegisterViewHolder(view)
        }else{

            val view=if(similarMode) LayoutInflater.from(context).inflate(R.layout.item_similar_home, parent, false)
            else LayoutInflater.from(context).inflate(R.layout.item_home_list, parent, false)

            if(similarMode){
                // Inflating with the parent gives the view layout params, so the width can be set
                // directly to match a carousel item.
                view.layoutParams.width=carouselItemWidth
            }

            return HomeViewHolder(view)
        }

    }

    /**
     * Looks up every subview once per holder; each cast throws if the inflated layout lacks the id
     * or uses another widget type, so both home layouts must provide all of these ids.
     */
    class HomeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image = itemView.findViewById<View>(R.id.ivHome) as ImageView
        val typeIcon = itemView.findViewById<View>(R.id.ivHomeType) as ImageView
        val price = itemView.findViewById<View>(R.id.tvHomePrice) as TextView
        val soldPrice = itemView.findViewById<View>(R.id.tvSoldPrice) as TextView
        val soldDate = itemView.findViewById<View>(R.id.tvSoldDate) as TextView
        val oldPrice = itemView.findViewById<View>(R.id.tvOldPrice) as TextView
        val priceStatusIcon = itemView.findViewById<View>(R.id.ivPriceStatus) as ImageView
        val address = itemView.findViewById<View>(R.id.tvHomeAddress) as TextView
        val beds = itemView.findViewById<View>(R.id.tvNoBeds) as TextView
        val baths = itemView.findViewById<View>(R.id.tvNoBaths) as TextView
        val homeType = itemView.findViewById<View>(R.id.tvHomeTypes) as TextView

        val progressLayout = itemView.findViewById<View>(R.id.rvProgessLoader) as RelativeLayout
        val community = itemView.findViewById<View>(R.id.tvCommunity) as TextView
        /**
         * Kept as a plain View because only its visibility is toggled.
         */
        val divider = itemView.findViewById<View>(R.id.divider)

    }

    /**
     * Holds the nested RecyclerView that shows carouselItems.
     */
    private class CarouselViewHolder (view: View) : RecyclerView.ViewHolder(view){
        val carousel = itemView.findViewById<View>(R.id.rvCaroUsel) as RecyclerView
    }

    /**
     * Shares the divider rule with home cards, so both row kinds hide it in similarMode.
     */
    private class RegisterViewHolder (view: View) : RecyclerView.ViewHolder(view){
        val registerButton=itemView.findViewById<View>(R.id.btnRegister) as Button
        val divider = itemView.findViewById<View>(R.id.divider)
    }

    /**
     * Only its progress bar is bound, set to indeterminate.
     */
    private class LoadingViewHolder(iv: View) : RecyclerView.ViewHolder(iv) {
        val progressBar = itemView.findViewById<View>(R.id.progressBar) as ProgressBar

    }

    /**
     * Bound to one holder per Glide request; the casts below require that holder to be a
     * HomeViewHolder, which holds because only the home-card bind creates this listener.
     */
    private inner class ImageLoadListener internal constructor(private val holder: RecyclerView.ViewHolder) : RequestListener<Drawable> {

        /**
         * Returning false lets Glide still apply the error drawable, while CENTER_INSIDE keeps
         * that drawable uncropped.
         */
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {

            val h = holder as HomeViewHolder
            h.image.scaleType = ImageView.ScaleType.CENTER_INSIDE
            return false
        }

        /**
         * Sets the drawable itself after switching to CENTER_CROP; returning false then lets
         * Glide's target set the same drawable as well.
         */
        override fun onResourceReady(drawable: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {

            val h = holder as HomeViewHolder
            h.image.scaleType = ImageView.ScaleType.CENTER_CROP
            h.image.setImageDrawable(drawable)
            return false
        }

    }

}
