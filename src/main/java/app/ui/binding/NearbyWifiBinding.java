/*
 * Gives typed access to the views of the nearby Wi-Fi screen: a bar chart, a loading overlay, a
 * result list and a toolbar. inflate builds activity_nearby_wifi and defers to bind. bind checks
 * the four ids in a fixed order and builds the binding only when all of them are found. The root
 * view is cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import speed.test.speedcheck.speedtest.R;

public final class NearbyWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final RecyclerView rvWifiResult;

  @NonNull
  public final Toolbar toolbar;

  private NearbyWifiBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart barChart,
      @NonNull FrameLayout flLoading, @NonNull RecyclerView rvWifiResult,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.flLoading = flLoading;
    this.rvWifiResult = rvWifiResult;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here. The root is added to the parent
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nearby_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyWifiBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is barChart, flLoading, rvWifiResult, toolbar. The first view found missing
    // stops the search, so for example a layout that lacks both flLoading and toolbar is reported
    // as missing flLoading.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.rvWifiResult;
      RecyclerView rvWifiResult = ViewBindings.findChildViewById(rootView, id);
      if (rvWifiResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NearbyWifiBinding((ConstraintLayout) rootView, barChart, flLoading, rvWifiResult,
          toolbar);
    }
    // By this point id holds the view that failed, and its resource name becomes the text of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
