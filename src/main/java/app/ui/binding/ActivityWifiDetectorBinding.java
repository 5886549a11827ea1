/*
 * Binds the activity_wifi_detector layout, exposing its device and Wi-Fi info sections, progress
 * bar, RecyclerView, toolbar and text views as public final fields. inflate creates the tree from
 * R.layout.activity_wifi_detector, optionally adds it to a parent and passes it to bind; bind can
 * also be called on a tree that is already inflated. bind checks thirteen IDs in a fixed order and
 * builds the binding only if all are found. Otherwise it throws a NullPointerException naming the
 * first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.ads.PhShimmerBannerAdView;

import speed.test.speedcheck.speedtest.R;

/**
 * No instance can hold a null view, because the only construction path is bind after all thirteen
 * lookups succeed.
 */
public final class ActivityWifiDetectorBinding implements ViewBinding {
  /**
   * The tree bind was given; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final ConstraintLayout clDeviceInfo;

  @NonNull
  public final ConstraintLayout clWifiInfo;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDeviceIp;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvIsp;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Stores references only and performs no lookup or check of its own.
   */
  private ActivityWifiDetectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView banner, @NonNull ConstraintLayout clDeviceInfo,
      @NonNull ConstraintLayout clWifiInfo, @NonNull ImageView imgLabel,
      @NonNull ImageView imgPhone, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvDevice, @NonNull Toolbar toolbar, @NonNull TextView tvDeviceIp,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceTitle, @NonNull TextView tvIsp,
      @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.banner = banner;
    this.clDeviceInfo = clDeviceInfo;
    this.clWifiInfo = clWifiInfo;
    this.imgLabel = imgLabel;
    this.imgPhone = imgPhone;
    this.progressbar = progressbar;
    this.rvDevice = rvDevice;
    this.toolbar = toolbar;
    this.tvDeviceIp = tvDeviceIp;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvIsp = tvIsp;
    this.tvWifiName = tvWifiName;
  }

  /**
   * Returns the root that bind received, typed as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to supply layout params, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityWifiDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is called directly.
   */
  @NonNull
  public static ActivityWifiDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root itself. With true it would
    // return parent, and bind would then receive parent in place of the layout root.
    View root = inflater.inflate(R.layout.activity_wifi_detector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes to the shared id variable, so on failure the code after the block knows
   * which resource to name. There is no partial result.
   */
  @NonNull
  public static ActivityWifiDetectorBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out and reports the missing view's ID.
    int id;
    missingId: {
      // banner is first in order, so if it and any later view are both missing, only banner is
      // reported.
      id = R.id.banner;
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clDeviceInfo;
      ConstraintLayout clDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceInfo == null) {
        break missingId;
      }

      id = R.id.clWifiInfo;
      ConstraintLayout clWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (clWifiInfo == null) {
        break missingId;
      }

      id = R.id.imgLabel;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvDevice;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDeviceIp;
      TextView tvDeviceIp = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceIp == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceTitle;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tvIsp;
      TextView tvIsp = ViewBindings.findChildViewById(rootView, id);
      if (tvIsp == null) {
        break missingId;
      }

      // This is the final lookup; after it the block returns, and the throw below is skipped.
      id = R.id.tvWifiName;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // A root of another class fails this cast with ClassCastException, which happens only after
      // every child view was found.
      return new ActivityWifiDetectorBinding((ConstraintLayout) rootView, banner, clDeviceInfo,
          clWifiInfo, imgLabel, imgPhone, progressbar, rvDevice, toolbar, tvDeviceIp, tvDeviceName,
          tvDeviceTitle, tvIsp, tvWifiName);
    }
    // For an absent tvIsp, the message becomes "Missing required view with ID: " followed by the
    // package-qualified name ending in id/tvIsp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
