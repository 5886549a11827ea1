/*
 * Binds the activity_signal_test layout. inflate builds the tree and passes it to bind, which
 * resolves the eleven required child views in a fixed order and wraps them, with the
 * ConstraintLayout root, in an immutable object. Callers then reach the buttons, the RecyclerView,
 * the TubeSpeedometer and the text views through public final fields. A missing ID stops binding
 * with a NullPointerException that names it, and a root that is not a ConstraintLayout fails the
 * cast at construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.anastr.speedviewlib.TubeSpeedometer;
import com.telriro.ads.PhShimmerBannerAdView;

import speed.test.speedcheck.speedtest.R;

public final class ActivitySignalTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind calls the private
   * constructor only after each lookup has returned a view.
   */
  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as TubeSpeedometer, so the view under R.id.speedView must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TubeSpeedometer speedView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ActivitySignalTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView banner, @NonNull Button btnRecord, @NonNull Button btnStart,
      @NonNull ImageView imgHelp, @NonNull LinearLayout llFunction,
      @NonNull RecyclerView rvLocation, @NonNull ScrollView scrollView,
      @NonNull TubeSpeedometer speedView, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnRecord = btnRecord;
    this.btnStart = btnStart;
    this.imgHelp = imgHelp;
    this.llFunction = llFunction;
    this.rvLocation = rvLocation;
    this.scrollView = scrollView;
    this.speedView = speedView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignalTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. Inflation itself never attaches, so the
   * returned binding always wraps the layout's own root rather than parent.
   */
  @NonNull
  public static ActivitySignalTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signal_test, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so a bind failure still leaves it in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the IDs in field order, from banner to tvValue; when several are missing, only the
   * first in that order is named.
   */
  @NonNull
  public static ActivitySignalTestBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out and reports the missing view's ID.
    int id;
    missingId: {
      // id tracks the current lookup, so the code after the block can name whichever one broke
      // out.
      id = R.id.banner;
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.llFunction;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.rvLocation;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.speedView;
      TubeSpeedometer speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded; the root cast comes last, after the
      // children were found.
      return new ActivitySignalTestBinding((ConstraintLayout) rootView, banner, btnRecord,
          btnStart, imgHelp, llFunction, rvLocation, scrollView, speedView, toolbar, tvTitle,
          tvValue);
    }
    // Resolves the numeric ID to its full resource name; for example, a missing tvValue is
    // reported as the package-qualified id/tvValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
