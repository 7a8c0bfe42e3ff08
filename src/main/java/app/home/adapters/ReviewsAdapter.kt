/*
 * Binds Recommendation reviews into cards whose pixel width the caller chooses, showing a
 * circle-cropped reviewer photo, heading, name, sold date, star rating and message. The view
 * holder's bind fills each card. Messages longer than 100 characters become an HTML excerpt with a
 * link, and a tap on the message opens the full text in TermsDialog only while that link is
 * showing.
 */
package app.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.util.TermsDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.home.optima.R
import com.home.optima.pojo.home.homerefunds.Recommendation
import helpers.StringUtils
import helpers.textOrDefault
import helpers.valueOrDefault

class ReviewsAdapter(
    private val items: ArrayList<Recommendation>,
    private val itemWidth: Int,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<ReviewsAdapter.ReviewViewHolder>() {

    inner class ReviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(reviewData: Recommendation) {
            // The placeholder and error drawable are the same bundled image, so a null or failing
            // image URL still leaves a picture; thumbnail(0.5f) first shows a half-size version of
            // the loaded image.
            Glide.with(itemView.context).load(reviewData.image).thumbnail(0.5f).placeholder(R.drawable.carlos)
                .error(R.drawable.carlos).apply(RequestOptions.circleCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(itemView.findViewById<AppCompatImageView>(R.id.ivUserImage))

            itemView.findViewById<AppCompatTextView>(R.id.tvHeading).text = reviewData.heading
            itemView.findViewById<AppCompatTextView>(R.id.tvName).text = reviewData.nameNew
            itemView.findViewById<AppCompatTextView>(R.id.tvSoldDate).text = reviewData.soldDate
            itemView.findViewById<RatingBar>(R.id.ratingBar).rating =
                reviewData.star.toFloat()

            // Long messages are cut to 100 characters and followed by a "Read More" link.
            if (reviewData.message?.length.valueOrDefault() > 100) {
                StringUtils.setHtml(
                    itemView
                        .findViewById<AppCompatTextView>(R.id.tvMessage),
                    "${reviewData.message?.substring(0, 100) + "..."}<font color=\"00B5DA\"> <u>Read More</u></font>"
                )
            } else {
                itemView
                    .findViewById<AppCompatTextView>(R.id.tvMessage).text = reviewData.message
            }

            // The listener is replaced on every bind, so a recycled card always opens the review
            // it currently shows.
            itemView
                .findViewById<AppCompatTextView>(R.id.tvMessage)
                .setOnClickListener {
                    onReadMoreClicked(this, reviewData, it)
                }
        }

        private fun onReadMoreClicked(holder: ReviewViewHolder, reviewData: Recommendation, view: View) {
            // The displayed text decides whether the dialog opens, so a short message shown in
            // full does nothing on tap.
            if ((view as TextView).text.toString().contains("Read More")) {
                val context = holder.itemView.context
                if (context != null) {
                    TermsDialog.INSTANCE.showTermsDialog(
                        context,
                        reviewData.message.textOrDefault()
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        return ReviewViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_user_reviews, parent, false)
                .apply {
                    // itemWidth is applied as pixels, since LayoutParams.width is measured in
                    // pixels.
                    layoutParams.width = itemWidth
                }
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
