/*
 * Retrofit callback for the landing-schools request that SchoolListFragment starts. On any
 * response it dismisses the progress loader and passes an unsuccessful error body to the fragment.
 * A network failure shows an error whose retry action goes back through invoke to reload the
 * landing schools.
 */
package app.schools;

import com.home.optima.pojo.CommonResponse;

import app.util.UiHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LandingCallback implements Callback<CommonResponse> {
   final SchoolListFragment fragment;

   LandingCallback(SchoolListFragment fragment) {
      this.fragment = fragment;
   }

   public static void invoke(SchoolListFragment fragment) {
      reload(fragment);
   }

   private static final void reload(SchoolListFragment fragment) {
      SchoolListFragment.reloadLandingSchools(fragment);
   }

   @Override
   public void onFailure(Call<CommonResponse> call, Throwable t) {
      // When the fragment is detached, requireContext would throw, so in that case only the loader
      // is dismissed.
      if (!this.fragment.isAdded()) {
         UiHelper.dismissProgressLoader();
         return;
      }
      UiHelper.handleRequestError(this.fragment.requireContext(), t, new RetryLandingErrorCallback(this.fragment));
   }

   @Override
   public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
      UiHelper.dismissProgressLoader();
      if (response.isSuccessful()) {
         CommonResponse body = response.body();
         if (body != null) {
            body.getResultFlag();
         }

      } else {
         this.fragment.handleErrorBody(response.errorBody());
      }
   }
}
