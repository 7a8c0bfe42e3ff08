package extensions

import android.content.Context
import android.text.SpannableStringBuilder
import app.util.PreferenceStore
import com.home.optima.R
import com.home.optima.homeestimate.model.CarouselItem
import span.CenteredImageSpan

/**
 * The banners of the home list's carousel row. Their titles are the ones HomeActivity matches to
 * send the landing interest.
 */
object CarouselUtils {
    @JvmStatic
    fun getCarouselItems(context: Context, prefs: PreferenceStore?): Collection<CarouselItem> = listOf(
        CarouselItem(R.drawable.banner_upgrading, context.getString(R.string.thinking_of_upgrading_title), context.getString(R.string.thinking_of_upgrading_text)),
        CarouselItem(R.drawable.banner_buying, context.getString(R.string.thinking_of_buying_title), context.getString(R.string.thinking_of_buying_text)),
        CarouselItem(R.drawable.banner_home_worth, context.getString(R.string.whats_your_home_worth_today), context.getString(R.string.whats_your_home_worth_text)),
        CarouselItem(R.drawable.banner_good_time, context.getString(R.string.its_good_time_title), context.getString(R.string.its_good_time_text))
    )

    /** Appends a green up arrow for a positive value, a red down arrow for a negative one. */
    @JvmStatic
    fun appendIndicator(text: SpannableStringBuilder, context: Context, value: Float): SpannableStringBuilder {
        if (value != 0f) text.append(" ", CenteredImageSpan(context, if (value > 0) R.drawable.ic_price_green else R.drawable.ic_price_red, 0), 0)
        return text
    }
}
