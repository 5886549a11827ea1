/*
 * Gives typed access to the views of the data-usage screen. inflate builds the activity_data_usage
 * layout and passes its root to bind. bind looks up the RecyclerView and the Toolbar by id and
 * throws if either one is absent. The root is cast to ConstraintLayout, so a layout with a
 * different root type fails with ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import speed.test.speedcheck.speedtest.R;

public final class DataUsageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDataUsage;

  @NonNull
  public final Toolbar toolbar;

  private DataUsageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvDataUsage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvDataUsage = rvDataUsage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added to the parent by hand afterwards, so bind
    // gets the layout's own root and not the parent. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_data_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataUsageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the view that was
    // missing, and the error after the block is built from that id.
    missingId: {
      id = R.id.rvDataUsage;
      RecyclerView rvDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (rvDataUsage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DataUsageBinding((ConstraintLayout) rootView, rvDataUsage, toolbar);
    }
    // Turns the numeric id into its full resource name, such as one ending in id/toolbar, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
