package listener;

import com.home.optima.pojo.search.HomeListing;

/**
 * Told which search result the user picked (SearchHomeActivity).
 */
public interface HomeClickListener {
    void onHomeClick(HomeListing home);
}
