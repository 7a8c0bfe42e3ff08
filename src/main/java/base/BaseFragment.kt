package base

import androidx.fragment.app.Fragment
import com.home.optima.BaseActivity
import okhttp3.ResponseBody

/**
 * Base of the life-factor tabs of the home details pager: the location and MLS number they load
 * for, whether their data is shown, and whether the tab is the one on screen. The pager resumes
 * only its current page, so resume and pause tell a tab that it is shown or hidden.
 */
open class BaseFragment : Fragment() {

    var latitude = 0.0
    var longitude = 0.0
    var mlsNumber: String? = null
    var isLoaded = false
    var isVisibleToUser = false

    val baseActivity: BaseActivity
        get() = activity as BaseActivity

    override fun onResume() {
        super.onResume()
        onVisibilityChanged(true)
    }

    override fun onPause() {
        super.onPause()
        onVisibilityChanged(false)
    }

    open fun onVisibilityChanged(visible: Boolean) {}

    fun notifyVisibility(visible: Boolean) {
        isVisibleToUser = visible
    }

    fun handleErrorBody(errorBody: ResponseBody?) {
        baseActivity.showErrorResponse(errorBody)
    }

    open fun clearViewCache() {}
}
