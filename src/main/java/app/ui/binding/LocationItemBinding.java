/*
 * Wraps one row built from item_location: a ConstraintLayout root holding two text views. inflate
 * builds the row from the layout and hands it to bind. bind finds tvLocation and then tvValue and
 * stores both, or throws naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import speed.test.speedcheck.speedtest.R;

public final class LocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id tvLocation.
   */
  @NonNull
  public final TextView location;

  /**
   * Found under id tvValue.
   */
  @NonNull
  public final TextView value;

  private LocationItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView location,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.location = location;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the row itself rather than the
    // parent, while parent still supplies layout params; the addView below attaches the row only
    // when asked.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvLocation;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new LocationItemBinding((ConstraintLayout) rootView, location, value);
    }
    // If only tvValue is missing, id still holds R.id.tvValue, so that id is the one named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
