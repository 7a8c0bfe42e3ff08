/*
 * RecyclerView adapter that shows the School items supplied by its owner, one row per list entry.
 * onCreateViewHolder inflates a school row or a loading row by view type. onBindViewHolder fills
 * the row views from the School at that position. A click on a school row is forwarded to the
 * SchoolClickListener with the adapter position. The constructor stores the owner's list itself,
 * so the owner changes its contents and the adapter reads them on the next bind.
 */
package app.schools;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.R;
import com.home.optima.pojo.school.School;

import app.listeners.SchoolClickListener;

import java.util.List;

public class SchoolListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * View type codes matched in onCreateViewHolder; getItemViewType returns typeSchool for every
    * position, so every row is inflated as a school row.
    */
   private final int typeSchool = 0;
   private final int typeLoading = 1;

   /**
    * Set through setListener; SchoolViewHolder.onClick calls it, so it must be set before any row
    * can be clicked.
    */
   private SchoolClickListener listener;

   private Context context;
   private List<School> schools;

   public void setListener(SchoolClickListener listener) {
      this.listener = listener;
   }

   public SchoolListAdapter(Context context, List<School> schools) {
      this.context = context;
      this.schools = schools;
   }

   @Override
   public int getItemCount() {
      // A null list counts as empty, so no rows are shown instead of failing.
      return (schools == null) ? 0 : schools.size();
   }

   @Override
   public int getItemViewType(int position) {
      return typeSchool;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if(holder instanceof SchoolViewHolder) {
         SchoolViewHolder itemHolder = (SchoolViewHolder)holder;
         School itemData = schools.get(position);
         itemHolder.nameView.setText(itemData.getSchool());
         itemHolder.addressView.setText(itemData.getAddress());
         itemHolder.gradeView.setText("Grades: " + itemData.getGrade());
         itemHolder.typeView.setText("Type: " + itemData.getSchoolType());
         // A missing or empty total shows NA: a total of "" gives "NA", and "8" gives "8".
         itemHolder.ratingView.setText(String.valueOf(TextUtils.isEmpty(itemData.getTotal()) ? "NA" : itemData.getTotal()));
         itemHolder.distanceView.setText(itemData.getDistance());
         // The divider is hidden only under the last row: with 5 schools, position 4 gets GONE and
         // positions 0 to 3 stay VISIBLE.
         itemHolder.divider.setVisibility(position == (schools.size() - 1)? View.GONE : View.VISIBLE);
      }else if(holder instanceof LoadingViewHolder){
         LoadingViewHolder loadingViewHolder = (LoadingViewHolder)holder;
         loadingViewHolder.progressBar.setIndeterminate(true);
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if(viewType == typeSchool) {
         View v = LayoutInflater.from(context).inflate(R.layout.item_schools, parent, false);
         return new SchoolViewHolder(v);
      }else if(viewType == typeLoading){
         View v = LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false);
         return new LoadingViewHolder(v);
      }else{
         return null;
      }
   }

   public class SchoolViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
      private TextView nameView;
      private TextView addressView;
      private TextView gradeView;
      private TextView typeView;
      private TextView ratingView;
      private TextView distanceView;
      private View divider;
      private LinearLayout scoreLayout;



      public SchoolViewHolder(View view) {
         super(view);
         scoreLayout = view.findViewById(R.id.llScore);
         nameView = view.findViewById(R.id.tvSchoolName);
         addressView = view.findViewById(R.id.tvSchoolAddress);
         gradeView = view.findViewById(R.id.tvGrade);
         typeView = view.findViewById(R.id.tvType);
         ratingView = view.findViewById(R.id.tvSchoolRating);
         distanceView = view.findViewById(R.id.tvDistance);
         divider = view.findViewById(R.id.divider);
         view.setOnClickListener(this);
      }

      @Override
      public void onClick(View view) {
         // getAdapterPosition can be NO_POSITION (-1) while the row is being laid out or removed;
         // SchoolListFragment.onSchoolClick ignores negative positions.
         listener.onSchoolClick(getAdapterPosition());
      }
   }

   private class LoadingViewHolder extends RecyclerView.ViewHolder {
      public ProgressBar progressBar;

      public LoadingViewHolder(View view) {
         super(view);
         progressBar = view.findViewById(R.id.progressBar);
      }
   }
}
