/*
 * Wraps a bottom navigation layout whose root is a LinearLayout and exposes its five tab
 * containers, their icons, labels and count text views as public final fields. The only way to
 * build an instance is bind, which receives an already inflated root view. It looks up each
 * required child by resource ID in a fixed order and passes them all to the private constructor.
 * If any ID is absent, it throws an exception naming the first missing one. Nothing here inflates
 * the layout, so the caller owns inflation and attachment.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.home.optima.R;

import androidx.viewbinding.ViewBindings;

public final class BottomNavBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMyHome;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivSave;

  /**
   * This is the same object as rootView, because bind passes the one root view, cast to
   * LinearLayout, into both constructor parameters.
   */
  @NonNull
  public final LinearLayout llBottomNav;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlMyHome;

  @NonNull
  public final RelativeLayout rlNew;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final TextView tvHomeWorthCount;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvMenuCount;

  @NonNull
  public final TextView tvMyHome;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNewHomeCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSavedHomeCount;

  /**
   * Private, so every instance comes from bind, which has already checked each argument is
   * non-null. The argument order at the end of bind must match this list exactly, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private BottomNavBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMap,
      @NonNull ImageView ivMenu, @NonNull ImageView ivMyHome, @NonNull ImageView ivNew,
      @NonNull ImageView ivSave, @NonNull LinearLayout llBottomNav, @NonNull RelativeLayout rlMap,
      @NonNull RelativeLayout rlMenu, @NonNull RelativeLayout rlMyHome, @NonNull RelativeLayout rlNew,
      @NonNull RelativeLayout rlSave, @NonNull TextView tvHomeWorthCount, @NonNull TextView tvMap,
      @NonNull TextView tvMenu, @NonNull TextView tvMenuCount, @NonNull TextView tvMyHome,
      @NonNull TextView tvNew, @NonNull TextView tvNewHomeCount, @NonNull TextView tvSave,
      @NonNull TextView tvSavedHomeCount) {
    this.rootView = rootView;
    this.ivMap = ivMap;
    this.ivMenu = ivMenu;
    this.ivMyHome = ivMyHome;
    this.ivNew = ivNew;
    this.ivSave = ivSave;
    this.llBottomNav = llBottomNav;
    this.rlMap = rlMap;
    this.rlMenu = rlMenu;
    this.rlMyHome = rlMyHome;
    this.rlNew = rlNew;
    this.rlSave = rlSave;
    this.tvHomeWorthCount = tvHomeWorthCount;
    this.tvMap = tvMap;
    this.tvMenu = tvMenu;
    this.tvMenuCount = tvMenuCount;
    this.tvMyHome = tvMyHome;
    this.tvNew = tvNew;
    this.tvNewHomeCount = tvNewHomeCount;
    this.tvSave = tvSave;
    this.tvSavedHomeCount = tvSavedHomeCount;
  }

  @NonNull
  public static BottomNavBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the ID being searched for, so the code after the labelled
    // block can name exactly which view was absent.
    int id;
    // A null lookup breaks out of this block to the throw below, and the return is reached only if
    // all 19 lookups succeed. Because the checks run in order, only the first missing ID is
    // reported. For example, if ivMap and ivMenu are found but ivMyHome is not, id is
    // R.id.ivMyHome and the message ends in ":id/ivMyHome".
    missingId: {
      id = R.id.ivMap;
      // findChildViewById searches beneath rootView and infers its return type from this variable.
      // A view under that ID with the wrong class fails with ClassCastException rather than taking
      // the missing-view path.
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivMyHome;
      ImageView ivMyHome = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHome == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      // The root needs no lookup and so can never be reported missing. If the root is not a
      // LinearLayout, the cast throws here, before any rl or tv lookup runs.
      LinearLayout llBottomNav = (LinearLayout) rootView;

      id = R.id.rlMap;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.rlMenu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.rlMyHome;
      RelativeLayout rlMyHome = ViewBindings.findChildViewById(rootView, id);
      if (rlMyHome == null) {
        break missingId;
      }

      id = R.id.rlNew;
      RelativeLayout rlNew = ViewBindings.findChildViewById(rootView, id);
      if (rlNew == null) {
        break missingId;
      }

      id = R.id.rlSave;
      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.tvHomeWorthCount;
      TextView tvHomeWorthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorthCount == null) {
        break missingId;
      }

      id = R.id.tvMap;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvMenuCount;
      TextView tvMenuCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuCount == null) {
        break missingId;
      }

      id = R.id.tvMyHome;
      TextView tvMyHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHome == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvNewHomeCount;
      TextView tvNewHomeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewHomeCount == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSavedHomeCount;
      TextView tvSavedHomeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedHomeCount == null) {
        break missingId;
      }

      return new BottomNavBinding((LinearLayout) rootView, ivMap, ivMenu, ivMyHome, ivNew, ivSave,
          llBottomNav, rlMap, rlMenu, rlMyHome, rlNew, rlSave, tvHomeWorthCount, tvMap, tvMenu,
          tvMenuCount, tvMyHome, tvNew, tvNewHomeCount, tvSave, tvSavedHomeCount);
    }
    // This is reached only through a break, and each break follows an assignment to id.
    // getResourceName turns the ID into the "package:type/entry" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a resource exception, so a
    // caller that wants to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
