/*
 * Gives access to the Glide singleton and to request managers cast to AppRequestManager.
 */
package app.util;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public final class GlideHelper {

    public static Glide getGlide(final Context context) {
        return Glide.get(context);
    }

    public static AppRequestManager getRequestManager(final Context context) {
        // Both casts throw ClassCastException unless Glide is set up to create AppRequestManager
        // instances.
        return (AppRequestManager) Glide.with(context);
    }

    public static AppRequestManager getFragmentRequestManager(final FragmentActivity fragment) {
        return (AppRequestManager) Glide.with(fragment);
    }

}
