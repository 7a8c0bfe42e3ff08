package extensions

import android.content.Context
import app.util.PreferenceStore
import com.home.optima.R
import com.home.optima.homeestimate.model.CarouselItem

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
}
