/*
 * Feeds an expandable RecyclerView with amenity groups: each Category becomes a header row and
 * each SubCategory an item row under it. The library calls the onCreate methods to inflate rows
 * and the onBind methods to fill them, passing the Category or SubCategory for that flat position.
 * Header rows show the group's title, a group icon and a chevron that tracks expansion. Item rows
 * show name, address and distance, and take their icon from the table label through iconForLabel,
 * caching the result on the SubCategory.
 */
package com.home.optima.amenities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.home.optima.R;
import com.home.optima.pojo.amenities.Category;
import com.home.optima.pojo.amenities.SubCategory;

import java.util.List;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

/**
 * Parent type is Category and child type is SubCategory; both holder classes are inner classes so
 * item rows can call iconForLabel.
 */
public class AmenitiesAdapter extends ExpandableRecyclerAdapter<Category, SubCategory, AmenitiesAdapter.CategoryViewHolder, AmenitiesAdapter.SubCategoryViewHolder> {
    private LayoutInflater inflater;
    private AmenityClickListener listener;

    /**
     * The group list goes to the library, which builds the flat parent/child layout from it; the
     * inflater is kept for both row kinds.
     */
    public AmenitiesAdapter(Context context, List<Category> groups) {
        super(groups);
        inflater = LayoutInflater.from(context);
    }

    // Maps an amenity table label to its drawable; 0 when the label is unknown
    private int iconForLabel(String label) {
        // Labels are matched exactly and case-sensitively, so "grocery" or "Grocery " returns 0;
        // the label must be non-null because equals is called on it.
        if (label.equals("Grocery")) {
            return R.drawable.grocery;
        } else if (label.equals("Pharmacy")) {
            return R.drawable.pharmacy;
        } else if (label.equals("Hardware")) {
            return R.drawable.hardware;
        } else if (label.equals("Home Improvement")) {
            return R.drawable.home_improvement;
        } else if (label.equals("General Merchandise")) {
            return R.drawable.shopping_ph;
        } else if (label.equals("Mall")) {
            return R.drawable.department_store;
        } else if (label.equals("School")) {
            return R.drawable.education_ph;
        } else if (label.equals("Child Care Centre")) {
            return R.drawable.childcare;
        } else if (label.equals("Park")) {
            return R.drawable.park;
        } else if (label.equals("Arena")) {
            return R.drawable.arena;
        } else if (label.equals("Indoor Pool")) {
            return R.drawable.swimmingpool;
        } else if (label.equals("Public Library")) {
            return R.drawable.library;
        } else if (label.equals("Gym")) {
            return R.drawable.gym;
        } else if (label.equals("Conservation Area")) {
            return R.drawable.conservationarea;
        } else if (label.equals("Hospital")) {
            return R.drawable.hospital;
        } else if (label.equals("Go Station")) {
            return R.drawable.gotransit;
        } else if (label.equals("Subway Station")) {
            return R.drawable.subway;
        } else if (label.equals("North South HWY")) {
            return R.drawable.highway_ns;
        } else if (label.equals("Toll HWY")) {
            return R.drawable.toll;
        } else if (label.equals("East West HWY")) {
            return R.drawable.highway_ew;
        } else if (label.equals("Airport")) {
            return R.drawable.airport_ph;
        }
        return 0;
    }

    /**
     * group is the index of the parent Category; only the child object is needed to fill the row.
     */
    @Override
    public void onBindChildViewHolder(SubCategoryViewHolder holder, int flatPosition, int group, SubCategory child) {
        holder.bind(child);
    }

    @Override
    public void onBindParentViewHolder(CategoryViewHolder holder, int flatPosition, Category group) {
        holder.bindCategory(group);

    }

    @Override
    public SubCategoryViewHolder onCreateChildViewHolder(ViewGroup parent, int childViewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.item_ame_sub_cat, parent, false);
        return new SubCategoryViewHolder(view);
    }

    @Override
    public CategoryViewHolder onCreateParentViewHolder(ViewGroup parent, int groupViewType) {
        View view = inflater.inflate(R.layout.item_amenities_header, parent, false);
        return new CategoryViewHolder(view);
    }


    public interface AmenityClickListener {


    }

    public void setListener(AmenityClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds one header row; setExpanded and bindCategory both keep the chevron in step with the
     * expansion state.
     */
    public class CategoryViewHolder extends ParentViewHolder {
        private View itemView;
        private TextView titleText;
        private ImageView icon, arrowIcon;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            icon = (ImageView) itemView.findViewById(R.id.ivIcon);
            titleText = (TextView) itemView.findViewById(R.id.tvCategory);
            arrowIcon = (ImageView) itemView.findViewById(R.id.ivUpDownArrow);
        }


        @Override
        public void setExpanded(boolean expand) {
            super.setExpanded(expand);
            if (isExpanded()) {
                arrowIcon.setImageResource(R.drawable.chevron_up);
            } else {
                arrowIcon.setImageResource(R.drawable.chevron_down);
            }
        }

        public void bindCategory(Category category) {

            titleText.setText(category.getGroup());
            // Only these four group names set an icon; any other name leaves the ImageView with
            // whatever image it already had.
            if (category.getGroup().equals("Shopping")) {
                icon.setImageResource(R.drawable.shopping);
            } else if (category.getGroup().equals("Schools and Day Care")) {
                icon.setImageResource(R.drawable.education);
            } else if (category.getGroup().equals("Facilities")) {
                icon.setImageResource(R.drawable.facilities);
            } else if (category.getGroup().equals("Transportation")) {
                icon.setImageResource(R.drawable.transit_ame);
            }


            // On bind, the chevron follows the holder's current expansion state. Later toggles
            // update it through setExpanded.
            if (isExpanded()) { // indicate that list is expanded
                arrowIcon.setImageResource(R.drawable.chevron_up);
            } else { // indicate that list is closed

                arrowIcon.setImageResource(R.drawable.chevron_down);
            }
        }
    }

    public class SubCategoryViewHolder extends ChildViewHolder {
        private TextView nameText, addressText, distanceText;
        private RelativeLayout progressLoader;
        private ImageView icon;

        public SubCategoryViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.ivAmenity);
            nameText = (TextView) itemView.findViewById(R.id.tvAmenity);
            addressText = (TextView) itemView.findViewById(R.id.tvAddress);
            distanceText = (TextView) itemView.findViewById(R.id.tvDistance);
            progressLoader = (RelativeLayout) itemView.findViewById(R.id.rvProgessLoader);
        }

        public void bind(SubCategory cat) {
            // The category name is prefixed to the place name, so "Park" and "Riverside" become
            // "Park Riverside".
            String name = cat.getCategoryName() + " " + cat.getName();
            nameText.setText(name);
            addressText.setText(cat.getAddress());
            distanceText.setText(cat.getDistanceInWords());
            // The loader is hidden on each bind, so a row that has data set does not show it.
            progressLoader.setVisibility(View.GONE);
            // An icon of 0 or less means none is stored yet, so the drawable found by label is
            // written back to the SubCategory and later binds of the same item skip the lookup. An
            // unknown label stores 0, so that item is looked up again on each bind.
            if (cat.getIcon() <= 0) {
                cat.setIcon(iconForLabel(cat.getTableLabel()));
            }
            // With a resource id of 0, no drawable is loaded for the row.
            icon.setImageResource(cat.getIcon());
        }
    }
}
