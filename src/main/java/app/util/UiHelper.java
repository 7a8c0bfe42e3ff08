/*
 * Static UI helpers for dialogs, toasts, a single shared progress loader, and small formatting,
 * conversion and lookup utilities. The loader lives in the static currentDialog.
 * showProgressLoader replaces any loader already showing, and dismissProgressLoader closes it;
 * showErrorMessage and handleRequestError also call dismissProgressLoader. Network and request
 * failures open a full-screen error dialog, and its Try Again and close buttons report back
 * through an ActionListener. Several methods cast the Context to Activity, so those methods need
 * an Activity context or they throw.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.home.optima.R;
import com.home.optima.auth.LandingActivity;
import com.home.optima.pojo.Country;

import callback.ActionListener;
import callback.PermissionCallback;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class UiHelper {

    private static void cancelDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    /**
     * The dialog is dismissed before onTryAgain runs, so anything the retry shows appears after
     * this dialog is gone.
     */
    private static void onTryAgainClick(Dialog dialog, ActionListener actionListener, View view) {
        dialog.dismiss();
        actionListener.onTryAgain();
    }

    /**
     * The close path runs in the opposite order from the retry path: the listener's onClose runs
     * first and the dialog is dismissed after it.
     */
    private static void onCloseClick(ActionListener actionListener, Dialog dialog, View view) {
        actionListener.onClose();
        dialog.dismiss();
    }

    /**
     * Closes the dialog, then opens LandingActivity with the is_back extra set to true.
     */
    private static void onLoginClick(Dialog dialog, Context context, View v) {
        dialog.dismiss();
        Intent intent = new Intent(context, LandingActivity.class);
        intent.putExtra("is_back", true);
        context.startActivity(intent);
    }

    private static void dismissLoginDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Needs an Activity context, because the layout is inflated through the Activity's inflater.
     * The message and close listener are set after show(), on the same inflated view the dialog
     * displays.
     */
    public static void showAdviceDialog(Context context, String adviceDescription) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_advice, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        tvMessage.setText(adviceDescription);
        view.findViewById(R.id.ivClose).setOnClickListener(v -> dismissAdviceDialog(alertDialog, v));
    }

    /**
     * Untitled alert whose OK button just cancels the dialog.
     */
    public static void showMessage(Context mContext, String msg) {
        showAlert(mContext, null, msg, null);
    }

    public static void showMessageWithTitle(Context mContext, String title, String msg) {
        showAlert(mContext, title, msg, null);
    }

    /**
     * A null listener makes OK cancel the dialog, and a null or empty title leaves the title out.
     * The dialog is not cancelable, so back presses and outside taps do not close it. Any
     * exception while building or showing the dialog is swallowed, and then nothing appears.
     */
    public static void showAlert(Context mContext, String title, String msg,
                                 final DialogInterface.OnClickListener listener) {
        try {
            DialogInterface.OnClickListener onClickListener = listener == null ?
                    (dialogInterface, i) -> cancelDialog(dialogInterface, i) : listener;
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(mContext);
            builder.setMessage(msg).setPositiveButton("OK", onClickListener);
            builder.setCancelable(false);
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            builder.show();
        } catch (Exception e) {
        }
    }

    /**
     * Closes the shared progress loader first, then shows msg as an untitled alert.
     */
    public static void showErrorMessage(Context mContext, String msg) {
        dismissProgressLoader();
        showAlert(mContext, null, msg, null);
    }

    /**
     * The dialog is not cancelable, so the user must pick one of the two buttons, which are
     * labelled by positiveText and negativeText.
     */
    public static void showConfirmDialog(Context mContext, String msg,
                                         DialogInterface.OnClickListener positiveListener,
                                         DialogInterface.OnClickListener negativeListener,
                                         String positiveText, String negativeText) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(mContext);
        builder.setCancelable(false);
        // Buttons without a listener just close the dialog
        DialogInterface.OnClickListener onPositiveClick = positiveListener == null ?
                (dialogInterface, i) -> dialogInterface.dismiss() : positiveListener;
        DialogInterface.OnClickListener onNegativeClick = negativeListener == null ?
                (dialogInterface, i) -> dialogInterface.dismiss() : negativeListener;
        builder.setMessage(msg).setPositiveButton(positiveText, onPositiveClick).setNegativeButton(negativeText, onNegativeClick).show();
    }

    /**
     * Full-screen dialog shared by the maintenance and network-failure paths. The content view is
     * set before the finishing check, but show() and the button listeners run only while the
     * Activity is alive. When the Activity is finishing, no dialog appears and the listener is
     * never called.
     */
    private static void showMaintenanceDialog(final Context context, String title, String description, int icon, final ActionListener listener) {
        final Dialog dialog = new Dialog(context, R.style.AppTheme_FullScreen);
        dialog.setContentView(R.layout.dialog_maintenace);
        // The context must be an Activity, or this cast throws.
        if (((Activity) context).isFinishing()) {
            return;
        }
        dialog.show();
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.tvDescription)).setText(description);
        ((ImageView) dialog.findViewById(R.id.ivLogo)).setImageResource(icon);
        dialog.findViewById(R.id.btnTryAgain).setOnClickListener( v -> onTryAgainClick(dialog, listener, v));
        dialog.findViewById(R.id.ivClose).setOnClickListener(v -> onCloseClick(listener, dialog, v));
    }

    /**
     * Full-screen permission prompt. Close calls onCancel and Allow calls onConfirm, and in each
     * case the callback runs before the dismiss. The dialog keeps the default cancelable setting,
     * so a back press closes it without calling either callback.
     */
    public static void showLocationPermissionDialog(Context mContext, final PermissionCallback permissionCallback) {
        final Dialog dialog = new Dialog(mContext, R.style.AppTheme);
        // The title has to be removed before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_permission);
        // Setting the layout after setContentView stretches the window to full width and height.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.show();
        TextView tvClose = (TextView) dialog.findViewById(R.id.tvClose);
        Button btnAllow = (Button) dialog.findViewById(R.id.btnAllowLocation);

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionCallback.onCancel();
                dialog.dismiss();
            }
        });

        btnAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionCallback.onConfirm();
                dialog.dismiss();
            }
        });
    }

    /**
     * When loginSource is null or empty, the layout's own message text stays. Login closes the
     * dialog and starts LandingActivity; the close icon only dismisses.
     */
    public static void showLoginDialog(Context context, String loginSource) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_login);
        // A transparent window background, full width and content height, so only the layout's own
        // content is drawn.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        if (!TextUtils.isEmpty(loginSource)) {
            TextView tvMessage = dialog.findViewById(R.id.tvMessage);
            tvMessage.setText(loginSource);
        }
        dialog.findViewById(R.id.btnLogin).setOnClickListener(v -> onLoginClick(dialog, context, v));
        dialog.findViewById(R.id.ivClose).setOnClickListener(v -> dismissLoginDialog(dialog, v));
    }

    /**
     * Uses the same full-screen dialog as a network failure, but with the maintenance title,
     * description and icon.
     */
    public static void showMaintenanceError(Context context, ActionListener listener) {
        showMaintenanceDialog(context, context.getString(R.string.error_maintenace_title), context.getString(R.string.error_maintenace_description), R.drawable.ic_maintenance, listener);
    }


    /**
     * The one progress loader the helpers track. showProgressLoader replaces it, and
     * dismissProgressLoader closes it and resets it to null. Because the field is static, it is
     * shared by every caller in the process.
     */
    static Dialog currentDialog = null;

    /**
     * Does nothing unless the context is an Activity that is not finishing. A loader already
     * showing is dismissed before the new one is created, so the helpers keep at most one visible.
     */
    public static void showProgressLoader(Context mContext) {
        if (!(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            return;
        }
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }

        final Animation zoomOut = AnimationUtils.loadAnimation(mContext, R.anim.zoomout);
        final Animation zoomIn = AnimationUtils.loadAnimation(mContext, R.anim.zoomin);
        currentDialog = new Dialog(mContext, R.style.dialogTheme);
        currentDialog.setCancelable(false);
        currentDialog.setCanceledOnTouchOutside(false);
        currentDialog.show();

        // The content view is set after show(), and the ImageView lookup below depends on this
        // call.
        currentDialog.setContentView(R.layout.progress_loader);
        ImageView ivMainCircle = (ImageView) currentDialog.findViewById(R.id.ivCircle);
        // When zoomOut ends it starts zoomIn, and when zoomIn ends it starts zoomOut, so the
        // circle keeps alternating between the two with no end condition.
        ivMainCircle.startAnimation(zoomOut);
        zoomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ivMainCircle.startAnimation(zoomOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        zoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ivMainCircle.startAnimation(zoomIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Skips empty text and finishing Activities, then shows the toast with the long duration. A
     * non-Activity context makes the cast throw, because this check is outside any try.
     */
    public static void showToastIfActive(Context mContext, CharSequence charSequence) {
        if (((Activity) mContext).isFinishing() || TextUtils.isEmpty(charSequence)) {
            return;
        }
        showToast(mContext, charSequence, Toast.LENGTH_LONG);
    }

    /**
     * The toast is created short and then set to the given duration, so duration decides how long
     * it shows. Any exception is ignored.
     */
    public static void showToast(Context mContext, CharSequence charSequence, int duration) {
        try {
            Toast toast = Toast.makeText(mContext, charSequence, Toast.LENGTH_SHORT);
            toast.setDuration(duration);
            toast.show();
        } catch (Exception ignored) {

        }
    }

    /**
     * Returns quietly for a finishing Activity. A non-Activity context makes the cast throw inside
     * the try, where the exception is ignored and nothing is shown.
     */
    public static void showNoInternetToast(Context context) {

        try {
            if (((Activity) context).isFinishing()) {
                return;
            }
            Toast.makeText(context, context.getString(R.string.no_internet_connection_title), Toast.LENGTH_SHORT).show();

        } catch (Exception ignored) {

        }
    }

    /**
     * exp is the base-1000 exponent. For 1,500,000, log(1,500,000)/log(1000) is about 2.06, so exp
     * is 2; the value is 1.5 and the letter is 'M' at index exp - 1 = 1, giving "1.5 M". Values
     * below 1000, negatives included, come back as plain digits. String.format uses the default
     * locale, so the decimal separator can differ by device.
     */
    public static String formatCompactCount(long count) {
        if (count < 1000) return "" + count;
        int exp = (int) (Math.log(count) / Math.log(1000));
        return String.format("%.1f %c", count / Math.pow(1000, exp), "KMGTPE".charAt(exp - 1));
    }

    /**
     * Counts above 1,000,000 keep one decimal through formatCompactCount. From 1000 up to
     * 1,000,000 the value is rounded to a whole number. For example, 1,499 gives exp 1 and 1.499
     * rounds to 1, giving "1 K"; 999,600 gives 999.6, which rounds to "1000 K".
     */
    public static String formatCount(long count) {
        if (count > 1000000) {
            return formatCompactCount(count);

        } else if (count < 1000) {
            return "" + count;
        } else {
            int exp = (int) (Math.log(count) / Math.log(1000));
            return String.format("%d %c", Math.round((count / Math.pow(1000, exp))),
                    "KMGTPE".charAt(exp - 1));
        }
    }

    /**
     * Null or empty input gives an empty string. Only the first character is upper-cased, and the
     * rest is kept as is.
     */
    private static String capitalize(String str) {
        if (str == null || str.length() == 0) return "";
        char first = str.charAt(0);
        if (Character.isUpperCase(first)) {
            return str;
        } else {
            return Character.toUpperCase(first) + str.substring(1);
        }
    }


    /**
     * Runs the same connectivity test as isNetworkConnected. When offline, it also opens the
     * full-screen server-error dialog wired to the listener, and the returned flag tells the
     * caller whether to go on.
     */
    public static boolean checkNetwork(Context context, ActionListener listener) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (!isConnected) {
            showMaintenanceDialog(context, context.getString(R.string.error_server_title), context.getString(R.string.error_server_description), R.drawable.ic_server, listener);
        }
        return isConnected;
    }

    /**
     * Uses the system resources rather than an app context and scales by densityDpi / 160. At 480
     * dpi, 10 dp becomes 10 × 3 = 30 px.
     */
    public static int dpToPxFromDpi(float dp) {
        Resources resources = Resources.getSystem();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return Math.round(dp * (displayMetrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * With no loader open, this only resets currentDialog to null, so callers can call it whether
     * or not a loader was shown.
     */
    public static void dismissProgressLoader() {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        currentDialog = null;
    }

    /**
     * A BitmapDrawable gives its own bitmap back. Otherwise returns null when either intrinsic
     * size is not positive, as with a ColorDrawable, which reports -1.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Objects.requireNonNull(drawable, "Drawable to convert should NOT be null");
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }


        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
        } else {
            return null;
        }
        Canvas canvas = new Canvas(bitmap);
        // The bounds match the new bitmap, so the drawable is drawn at its intrinsic size and
        // fills it.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Any parse or format failure, including a null input or an invalid pattern, prints the stack
     * trace and returns an empty string. Both formats use the default locale.
     */
    public static String reformatDate(String input, String fromFormat, String toFormat) {
        try {
            try {
                SimpleDateFormat fromDateFormat = new SimpleDateFormat(fromFormat);
                SimpleDateFormat toDateFormat = new SimpleDateFormat(toFormat);

                Date date = fromDateFormat.parse(input);
                return toDateFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }

        } finally {

        }
    }

    /**
     * From API 24 the legacy mode flag keeps the behaviour of the single-argument call used on
     * older versions.
     */
    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * Combines the release name with the SDK level, in the form "<release> (<sdk>)".
     */
    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
    }


    /**
     * Reports only whether the GPS provider is switched on; network location and permission state
     * are not checked.
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if(!gps_enabled ) {
            return false;
        }
        return true;

    }


    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }


    /**
     * Returns null for a null context or when the package lookup fails.
     */
    public static String getAppVersionName(Context context) {
        if (context == null) return null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * An empty code, or one that matches no entry, gives the default Canada entry (+1, CA). Each
     * array entry is split on commas: index 0 is the dialing code without the plus and index 1 is
     * the region code. The name comes from Locale.getDisplayCountry for that region. Several
     * regions can share a dialing code, and the first matching entry in the array wins.
     */
    public static Country findCountryByPhoneCode(Context context, String countryPhoneCode) {

        if (TextUtils.isEmpty(countryPhoneCode)) {
            Country country = new Country();
            country.setCountryPhoneCode("+1");
            country.setCountryCode("CA");
            country.setCountryName("Canada");
            return country;
        }
        String[] countryCodes = context.getResources().getStringArray(R.array.CountryCodes);
        Country country = null;
        for (String cc : countryCodes) {
            String[] ccArray = cc.split(",");
            // The plus is added before comparing, so callers are expected to pass codes such as
            // "+44".
            if (countryPhoneCode.equalsIgnoreCase("+" + ccArray[0])) {
                country = new Country();
                country.setCountryPhoneCode("+" + ccArray[0]);
                country.setCountryCode(ccArray[1]);
                country.setCountryName(new Locale("en", ccArray[1]).getDisplayCountry());
                break;
            }
        }
        if (country == null) {
            country = new Country();
            country.setCountryPhoneCode("+1");
            country.setCountryCode("CA");
            country.setCountryName("Canada");
        }
        return country;
    }

    /**
     * If the model already starts with the manufacturer, only the model is returned, capitalized,
     * so the brand is not repeated. Otherwise only the manufacturer part is capitalized.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * Reads the context's density and adds 0.5 before truncating, which rounds to the nearest
     * pixel. For example, 10 dp at density 2.75 is 27.5 + 0.5, giving 28 px.
     */
    public static int dpToPixels(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * houseType must exactly match one of the string resource values, case included, and a null
     * houseType throws. Unmatched values fall back to the same generic icon as the explicit other
     * value.
     */
    public static int getHouseTypeIcon(Context context, String houseType) {
        if (houseType.equals(context.getResources().getString(R.string.ht_detached_value))) { // Detached
            return R.drawable.detached;
        } else if (houseType.equals(context.getResources().getString(R.string.ht_semi_detached_value))) { //Semi Detached
            return R.drawable.semi_deta;
        } else if (houseType.equals(context.getResources().getString(R.string.ht_condo_apartment_value))) { //Condo Apartment
            return R.drawable.apt;
        } else if (houseType.equals(context.getResources().getString(R.string.ht_condo_townhouse_value))) { //Condo Townhouse
            return R.drawable.condo_town;
        } else if (houseType.equals(context.getResources().getString(R.string.ht_att_row_twnhouse_value))) { //Attached/Row Townhouse
            return R.drawable.row;
        } else if (houseType.equals(context.getResources().getString(R.string.ht_other_value))) { //Other
            return R.drawable.other;
        }
        return R.drawable.other;
    }

    /**
     * Uses the same matching as getHouseTypeIcon but returns the small icon variants.
     */
    public static int getHouseTypeSmallIcon(Context context, String houseType) {
        if (houseType.equals(context.getResources().getString(R.string.ht_detached_value))) { // Detached
            return R.drawable.detached_small;
        } else if (houseType.equals(context.getResources().getString(R.string.ht_semi_detached_value))) { //Semi Detached
            return R.drawable.semi_deta_small;
        } else if (houseType.equals(context.getResources().getString(R.string.ht_condo_apartment_value))) { //Condo Apartment
            return R.drawable.apt_small;
        } else if (houseType.equals(context.getResources().getString(R.string.ht_condo_townhouse_value))) { //Condo Townhouse
            return R.drawable.condo_town_small;
        } else if (houseType.equals(context.getResources().getString(R.string.ht_att_row_twnhouse_value))) { //Attached/Row Townhouse
            return R.drawable.row_small;
        } else if (houseType.equals(context.getResources().getString(R.string.ht_other_value))) { //Other
            return R.drawable.other_small;
        }
        return R.drawable.other_small;
    }


    /**
     * Short labels for the same values. The other value maps to "Any", and an unknown value is
     * returned unchanged.
     */
    public static String getHouseTypeLabel(Context context, String houseType) {
        if (houseType.equals(context.getResources().getString(R.string.ht_detached_value))) { // Detached
            return "Det";
        } else if (houseType.equals(context.getResources().getString(R.string.ht_semi_detached_value))) { //Semi Detached
            return "Semi Det";
        } else if (houseType.equals(context.getResources().getString(R.string.ht_condo_apartment_value))) { //Condo Apartment
            return "Condo Apt";
        } else if (houseType.equals(context.getResources().getString(R.string.ht_condo_townhouse_value))) { //Condo Townhouse
            return "Condo Twse";
        } else if (houseType.equals(context.getResources().getString(R.string.ht_att_row_twnhouse_value))) { //Attached/Row Townhouse
            return "Twse";
        } else if (houseType.equals(context.getResources().getString(R.string.ht_other_value))) { //Other
            return "Any";
        }
        return houseType;
    }


    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // The platform dimension is already in pixels for this device.
            return resources.getDimensionPixelSize(resourceId);
        }
        // Resource not found, estimate height based on Android version
        int apiLevel = Build.VERSION.SDK_INT;
        int fallbackHeight = apiLevel >= Build.VERSION_CODES.M ? 24 : 25;
        // The estimate is 24 dp from API 23 upward and 25 dp below that, rounded up after scaling.
        // For example, 24 dp at density 3 gives 72 px.
        return (int) Math.ceil(fallbackHeight * resources.getDisplayMetrics().density);
    }

    /**
     * Timeouts, refused connections and unknown hosts open the full-screen server-error dialog.
     * Any other failure shows the generic failure alert. The loader is dismissed in both cases,
     * after the dialog has been requested.
     */
    public static void handleRequestError(Context context, Throwable t, ActionListener actionListener) {
        if (t instanceof SocketTimeoutException
                || t instanceof ConnectException || t instanceof UnknownHostException) {
            showMaintenanceDialog(context, context.getString(R.string.error_server_title), context.getString(R.string.error_server_description), R.drawable.ic_server, actionListener);
        } else {
            String message = context.getString(R.string.retrofit_failure_message);
            showErrorMessage(context, message);
        }
        dismissProgressLoader();
    }

    private static void dismissAdviceDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

}
