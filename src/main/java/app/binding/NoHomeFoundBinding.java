/*
 * Gives typed access to a card with an image frame, an image and three text views, loaded from the
 * item_no_home_found layout. inflate builds the card, optionally adds it to a parent, and passes
 * it to bind. bind checks five child ids in order and builds the binding only when all of them
 * exist; otherwise it throws, naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.home.optima.R;

public final class NoHomeFoundBinding {
    /**
     * The root card, also stored in cardView, since bind passes the same object for both.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout imageFrame;

    @NonNull
    public final AppCompatImageView ivHome;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvNote;

    /**
     * Filled from the view whose id is R.id.tvUnclaimHome1; the field name drops the 1.
     */
    @NonNull
    public final AppCompatTextView tvUnclaimHome;

    private NoHomeFoundBinding(@NonNull CardView rootView, @NonNull CardView cardView, @NonNull FrameLayout imageFrame, @NonNull AppCompatImageView ivHome, @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvUnclaimHome) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageFrame = imageFrame;
        this.ivHome = ivHome;
        this.tvAddress = tvAddress;
        this.tvNote = tvNote;
        this.tvUnclaimHome = tvUnclaimHome;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NoHomeFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only shapes the root's layout params. If
        // attachToParent is true, the parent must be non-null, or addView below throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_no_home_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // id tracks the view being looked up so a missing view can be reported by name
    @NonNull
    public static NoHomeFoundBinding bind(@NonNull View rootView) {
        // This cast comes before every lookup, so a root that is not a CardView throws
        // ClassCastException before any missing child can be reported.
        CardView cardView = (CardView) rootView;
        int id = R.id.flImage;
        FrameLayout imageFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flImage);
        if (imageFrame != null) {
            id = R.id.ivHome;
            AppCompatImageView ivHome = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivHome);
            if (ivHome != null) {
                id = R.id.tvAddress;
                AppCompatTextView tvAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvAddress);
                if (tvAddress != null) {
                    id = R.id.tvNote;
                    AppCompatTextView tvNote = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvNote);
                    if (tvNote != null) {
                        id = R.id.tvUnclaimHome1;
                        AppCompatTextView tvUnclaimHome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvUnclaimHome1);
                        if (tvUnclaimHome != null) {
                            return new NoHomeFoundBinding(cardView, cardView, imageFrame, ivHome, tvAddress, tvNote, tvUnclaimHome);
                        }
                    }
                }
            }
        }
        // id holds the first absent id here. For example, if the first three lookups succeed and
        // tvNote is missing, id is R.id.tvNote and the message ends with its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
