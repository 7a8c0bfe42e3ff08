/*
 * Binds a nullable list of SoldHomeData records into fixed-width cards showing a photo, address,
 * list price, optional square footage, baths, beds and days on market. The card width is computed
 * once in init from the Activity's display width and applied to each card inflated in
 * onCreateViewHolder. onBindViewHolder fills a card from the record at its position and sends taps
 * to the caller's onHomeClick callback. A null list counts as empty.
 */
package app.home.adapters

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.UiHelper
import com.bumptech.glide.Glide
import com.home.optima.R
import com.home.optima.pojo.homeestimate.soldhome.SoldHomeData
import com.bumptech.glide.request.RequestOptions

/**
 * The context must be an Activity, because init casts it to read the window's display metrics; any
 * other Context throws ClassCastException when the adapter is built.
 */
class ActiveHomesAdapter(
    private val context: Context,
    private val homes: List<SoldHomeData>?,
    private val onHomeClick: (SoldHomeData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Each card is 50dp narrower than the screen.
    private val itemWidth: Int

    init {
        val metrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        itemWidth = metrics.widthPixels - UiHelper.dpToPxFromDpi(50f)
    }

    override fun getItemCount(): Int {
        return homes?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ActiveHomeViewHolder) {
            // The !! cannot fail on a null list here, since getItemCount then reports zero and
            // RecyclerView requests no positions.
            val home = homes!![position]
            try {
                // TextUtils.isEmpty treats null and "" alike. Clearing the Glide request first
                // stops a load started for a recycled card's previous home from later replacing
                // the placeholder drawable.
                if (TextUtils.isEmpty(home.image)) {
                    Glide.with(context).clear(holder.image)
                    holder.image.setImageResource(R.drawable.house_2)
                    holder.image.scaleType = ImageView.ScaleType.CENTER_INSIDE
                } else {
                    Glide.with(context)
                        .load(home.image)
                        .error(R.drawable.house_2)
                        .placeholder(R.drawable.house_2)
                        .apply(RequestOptions().centerCrop())
                        .into(holder.image)
                }

                holder.address.text = home.address
                // The divider is shown and hidden together with the square footage, so it appears
                // only when that value is shown.
                if (!TextUtils.isEmpty(home.approxSquareFootage)) {
                    val sqFt = home.approxSquareFootage
                    holder.sqft.text = "$sqFt\nSqft"
                    holder.sqft.visibility = View.VISIBLE
                    holder.divider.visibility = View.VISIBLE
                } else {
                    holder.sqft.visibility = View.GONE
                    holder.divider.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(home.washrooms)) {
                    val baths = home.washrooms
                    holder.baths.text = "$baths\nBaths"
                    holder.baths.visibility = View.VISIBLE
                } else {
                    holder.baths.visibility = View.GONE
                }
                // Beds is blanked rather than hidden, so its view keeps its space in the card,
                // while an empty baths value collapses with GONE.
                if (!TextUtils.isEmpty(home.bedrooms)) {
                    val beds = home.bedrooms
                    holder.beds.text = "$beds\nBeds"
                } else {
                    holder.beds.text = ""
                }
                holder.listPrice.text = home.listPrice
                // "1" gives "1 Day" and "5" gives "5 Days"; a missing or non-numeric value takes " Day ".
                val daysOnMarket =
                    "<b>" + home.daysOnMarket.orEmpty() + if ((home.daysOnMarket?.toIntOrNull() ?: 0) > 1) " Days " else " Day "
                holder.soldDate.text = UiHelper.fromHtml(daysOnMarket)
                // The listener captures this position's home at bind time; rebinding a recycled
                // view replaces it.
                holder.itemView.setOnClickListener { v ->
                    onHomeClick(home)
                }


            } catch (ex: Exception) {
                // Any exception during binding is only logged, leaving the card with the fields
                // set before the failure, which may include values from a recycled row.
                ex.printStackTrace()
            }

        } else if (holder is LoadingViewHolder) {
            (holder as LoadingViewHolder).progressBar.isIndeterminate = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_recent_active, parent, false)
        // Overriding the width on the inflated layout params makes every card the width computed
        // in init, whatever the layout declares.
        view.layoutParams.width = itemWidth
        return ActiveHomeViewHolder(view)
    }


    class ActiveHomeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = itemView.findViewById(R.id.ivHome)
        val listPrice: TextView = itemView.findViewById(R.id.tvListedPrice)
        val address: TextView = itemView.findViewById(R.id.tvHomeAddress)
        val beds: TextView = itemView.findViewById(R.id.tvNoBeds)
        val baths: TextView = itemView.findViewById(R.id.tvNoBaths)
        val sqft: TextView = itemView.findViewById(R.id.tvSqFootage)
        val divider: View = itemView.findViewById(R.id.divider1)
        val soldDate: TextView = itemView.findViewById(R.id.tvSoldDate)
    }

    private class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var progressBar: ProgressBar
    }
}
