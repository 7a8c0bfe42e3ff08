package model;

import com.home.optima.pojo.search.HomeListing;

import java.util.List;

/**
 * One titled group of search results; the list may be null when the reply left the category out.
 */
public class SearchSection {

    private final String title;
    private final List<HomeListing> homes;

    public SearchSection(String title, List<HomeListing> homes) {
        this.title = title;
        this.homes = homes;
    }

    public String getTitle() {
        return title;
    }

    public List<HomeListing> getHomes() {
        return homes;
    }
}
