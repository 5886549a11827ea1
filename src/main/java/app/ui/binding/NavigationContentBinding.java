/*
 * Binds the content inside the navigation drawer: a NestedScrollView root holding a
 * ConstraintLayout, a divider, a guideline, two pairs of icons and RelativeLayouts, a RecyclerView
 * and several text views. There is no inflate method. MainActivityBinding.bind finds this view
 * under R.id.navigationLayout and passes it here. bind looks up each child by id in order and
 * throws naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import speed.test.speedcheck.speedtest.R;

public final class NavigationContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, cast to NestedScrollView, so bind
   * accepts only a root of that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found under id adsDescription.
   */
  @NonNull
  public final TextView adsDescription;

  @NonNull
  public final TextView adsLabel;

  /**
   * Found under id clRemoveAds.
   */
  @NonNull
  public final ConstraintLayout removeAdsLayout;

  @NonNull
  public final View divider;

  /**
   * Found under id gl30. A Guideline positions its siblings but draws nothing; it is held here
   * like the other views.
   */
  @NonNull
  public final Guideline guideline30;

  /**
   * speedtestIcon and toolsIcon are found under imgSpeedtest and imgTools; speedtestLayout and
   * toolsLayout are found under llSpeedtest and llTools.
   */
  @NonNull
  public final ImageView speedtestIcon;

  @NonNull
  public final ImageView toolsIcon;

  @NonNull
  public final RelativeLayout speedtestLayout;

  @NonNull
  public final RelativeLayout toolsLayout;

  /**
   * Found under id rvOtherOption; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView otherOptionList;

  /**
   * Found under id tvAppName.
   */
  @NonNull
  public final TextView appName;

  private NavigationContentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView adsDescription, @NonNull TextView adsLabel,
      @NonNull ConstraintLayout removeAdsLayout, @NonNull View divider,
      @NonNull Guideline guideline30, @NonNull ImageView speedtestIcon,
      @NonNull ImageView toolsIcon, @NonNull RelativeLayout speedtestLayout,
      @NonNull RelativeLayout toolsLayout, @NonNull RecyclerView otherOptionList,
      @NonNull TextView appName) {
    this.rootView = rootView;
    this.adsDescription = adsDescription;
    this.adsLabel = adsLabel;
    this.removeAdsLayout = removeAdsLayout;
    this.divider = divider;
    this.guideline30 = guideline30;
    this.speedtestIcon = speedtestIcon;
    this.toolsIcon = toolsIcon;
    this.speedtestLayout = speedtestLayout;
    this.toolsLayout = toolsLayout;
    this.otherOptionList = otherOptionList;
    this.appName = appName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order only matters for the error: with both adsDescription and adsLabel missing,
      // adsDescription is the one reported.
      id = R.id.adsDescription;
      TextView adsDescription = ViewBindings.findChildViewById(rootView, id);
      if (adsDescription == null) {
        break missingId;
      }

      id = R.id.adsLabel;
      TextView adsLabel = ViewBindings.findChildViewById(rootView, id);
      if (adsLabel == null) {
        break missingId;
      }

      id = R.id.clRemoveAds;
      ConstraintLayout removeAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gl30;
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.imgSpeedtest;
      ImageView speedtestIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedtestIcon == null) {
        break missingId;
      }

      // imgTools is also the id ToolItemBinding reads; each bind searches only under its own root.
      id = R.id.imgTools;
      ImageView toolsIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolsIcon == null) {
        break missingId;
      }

      id = R.id.llSpeedtest;
      RelativeLayout speedtestLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedtestLayout == null) {
        break missingId;
      }

      id = R.id.llTools;
      RelativeLayout toolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayout == null) {
        break missingId;
      }

      id = R.id.rvOtherOption;
      RecyclerView otherOptionList = ViewBindings.findChildViewById(rootView, id);
      if (otherOptionList == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view found under navigationLayout in
      // MainActivityBinding is of another class.
      return new NavigationContentBinding((NestedScrollView) rootView, adsDescription, adsLabel,
          removeAdsLayout, divider, guideline30, speedtestIcon, toolsIcon, speedtestLayout,
          toolsLayout, otherOptionList, appName);
    }
    // For example, with only tvAppName missing, every earlier lookup succeeds and id is
    // R.id.tvAppName when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
