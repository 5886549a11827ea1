/*
 * Gives typed access to a ConstraintLayout and the progress bar and text view inside it. bind
 * looks up each child by id and throws if any is absent. There is no inflate method, so the
 * binding is only built over a view that already exists inside another layout, as
 * MainActivityBinding does with the view found under R.id.btnProgressTest.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import speed.test.speedcheck.speedtest.R;

public final class ConnectProgressBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id progressConnect.
   */
  @NonNull
  public final ProgressBar connectProgress;

  /**
   * Found under id tvText.
   */
  @NonNull
  public final TextView text;

  private ConnectProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar connectProgress, @NonNull TextView text) {
    this.rootView = rootView;
    this.connectProgress = connectProgress;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.progressConnect;
      ProgressBar connectProgress = ViewBindings.findChildViewById(rootView, id);
      if (connectProgress == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root of any other class fails this cast with ClassCastException rather than the
      // NullPointerException below.
      return new ConnectProgressBinding((ConstraintLayout) rootView, connectProgress, text);
    }
    // For example, with tvText absent, id is R.id.tvText here and the message ends with its full
    // package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
