package app.listeners;

/**
 * Click on a row of a list, by position (schools, sort options, listing history).
 */
public interface SchoolClickListener {

    void onSchoolClick(int position);
}
