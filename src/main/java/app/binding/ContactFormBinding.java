/*
 * Binds a CardView root to typed references for three MaterialButtons and five EditTexts. The
 * static bind method finds each child by id in the order the fields are declared. It throws a
 * NullPointerException naming the first id it cannot find; otherwise it builds the binding with
 * the root cast to CardView.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.home.optima.R;
import androidx.viewbinding.ViewBindings;

public final class ContactFormBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnBookPhoneCall;

  @NonNull
  public final MaterialButton btnBrokerCeo;

  @NonNull
  public final MaterialButton btnCallOffice;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * Private, so instances come only from bind, which passes the root first and then the eight
   * children in lookup order.
   */
  private ContactFormBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnBookPhoneCall, @NonNull MaterialButton btnBrokerCeo,
      @NonNull MaterialButton btnCallOffice, @NonNull EditText etCity, @NonNull EditText etEmail,
      @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etPhoneNumber) {
    this.rootView = rootView;
    this.btnBookPhoneCall = btnBookPhoneCall;
    this.btnBrokerCeo = btnBrokerCeo;
    this.btnCallOffice = btnCallOffice;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
  }

  @NonNull
  public static ContactFormBinding bind(@NonNull View rootView) {
    // On a missing view, id names the one that was not found.
    int id;
    // A break carries control past the return with id left at the failing lookup. With
    // btnBookPhoneCall and btnBrokerCeo present but btnCallOffice absent, id is R.id.btnCallOffice
    // and the five EditText lookups are skipped.
    missingId: {
      id = R.id.btnBookPhoneCall;
      MaterialButton btnBookPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (btnBookPhoneCall == null) {
        break missingId;
      }

      id = R.id.btnBrokerCeo;
      MaterialButton btnBrokerCeo = ViewBindings.findChildViewById(rootView, id);
      if (btnBrokerCeo == null) {
        break missingId;
      }

      id = R.id.btnCallOffice;
      MaterialButton btnCallOffice = ViewBindings.findChildViewById(rootView, id);
      if (btnCallOffice == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      // The CardView cast runs only after all eight children were found, so a root of the wrong
      // type fails with ClassCastException rather than with the missing-view message.
      return new ContactFormBinding((CardView) rootView, btnBookPhoneCall, btnBrokerCeo,
          btnCallOffice, etCity, etEmail, etFirstName, etLastName, etPhoneNumber);
    }
    // Only reached through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
