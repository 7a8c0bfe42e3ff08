package app.util;

import android.content.Context;

import androidx.fragment.app.e_2;

import com.bumptech.glide.Glide;

public final class GlideHelper {

    public static Glide getGlide(final Context context) {
        return Glide.get(context);
    }

    public static AppRequestManager getRequestManager(final Context context) {
        return (AppRequestManager) Glide.with(context);
    }

    public static AppRequestManager getFragmentRequestManager(final e_2 fragment) {
        return (AppRequestManager) Glide.with(fragment);
    }

}
