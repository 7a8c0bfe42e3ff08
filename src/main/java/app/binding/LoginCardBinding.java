/*
 * Binds a layout whose root is a CardView holding a MaterialButton, an AppCompatImageView and an
 * AppCompatTextView. bind looks up those three children by id, reuses the root as the card field,
 * and throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.home.optima.R;

import androidx.viewbinding.ViewBindings;

public final class LoginCardBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by searching its
   * children.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * rootView and card receive the same view from bind.
   */
  private LoginCardBinding(@NonNull CardView rootView, @NonNull MaterialButton btnLogin,
      @NonNull CardView card, @NonNull AppCompatImageView ivLock,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.card = card;
    this.ivLock = ivLock;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LoginCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The card is the root itself, so it is obtained by casting instead of by id lookup; a root
      // that is not a CardView throws ClassCastException here, before ivLock and tvTitle are
      // checked.
      CardView card = (CardView) rootView;

      id = R.id.ivLock;
      AppCompatImageView ivLock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LoginCardBinding((CardView) rootView, btnLogin, card, ivLock, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
