/*
 * Retrofit callback for the top-schools request from SchoolListFragment. A network failure shows
 * an error with a TopSchoolsErrorCallback retry, which reloads top schools through invoke; a
 * detached fragment only gets the loader dismissed. A successful response with result flag 1
 * collapses the city panel, and every successful response shows its message.
 */
package app.schools;

import android.content.Context;
import android.view.View;

import com.home.optima.R;
import com.home.optima.pojo.CommonResponse;

import app.util.UiHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TopSchoolsCallback implements Callback<CommonResponse> {
   final SchoolListFragment fragment;

   TopSchoolsCallback(SchoolListFragment fragment) {
      this.fragment = fragment;
   }

   public static void invoke(SchoolListFragment fragment) {
      reload(fragment);
   }

   private static final void reload(SchoolListFragment fragment) {
      SchoolListFragment.reloadTopSchools(fragment);
   }

   @Override
   public void onFailure(Call<CommonResponse> call, Throwable t) {
      // requireContext throws once the fragment is detached, so the error dialog is skipped then.
      if (!this.fragment.isAdded()) {
         UiHelper.dismissProgressLoader();
         return;
      }
      Context context = this.fragment.requireContext();
      TopSchoolsErrorCallback retryCallback = new TopSchoolsErrorCallback(this.fragment);
      UiHelper.handleRequestError(context, t, retryCallback);
   }

   @Override
   public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
      UiHelper.dismissProgressLoader();
      if (response.isSuccessful()) {
         CommonResponse body = response.body();
         // A flag of 1 hides the city panel (8 is View.GONE), shows the rating note and points the
         // chevron down, matching the collapse branch of the districts toggle in the fragment.
         if (body.getResultFlag() == 1) {
            SchoolListFragment.getBinding(this.fragment).llCity.setVisibility(8);
            SchoolListFragment.getBinding(this.fragment).tvRatingNote.setVisibility(View.VISIBLE);
            SchoolListFragment.getBinding(this.fragment).ivUpDownArrow.setImageResource(R.drawable.chevron_down2);
         }

         Context context = this.fragment.requireContext();
         UiHelper.showMessage(context, response.body().getMessage());
      } else {
         this.fragment.handleErrorBody(response.errorBody());
      }
   }
}
