/*
 * Binds the tools screen layout, tool_activity: a ConstraintLayout root with a banner ad view, a
 * RecyclerView and a toolbar. The one-argument inflate passes no parent and delegates to the
 * three-argument form, which inflates the layout and calls bind. bind looks up banner, rvCategory
 * and toolbar in that order and throws naming the first id it cannot find.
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

import com.telriro.ads.PhShimmerBannerAdView;

import speed.test.speedcheck.speedtest.R;

public final class ToolActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id banner. MainActivityBinding reads the same id, but from a different layout.
   */
  @NonNull
  public final PhShimmerBannerAdView adBanner;

  /**
   * Found under id rvCategory.
   */
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final Toolbar toolbar;

  private ToolActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView adBanner, @NonNull RecyclerView categoryList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.categoryList = categoryList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the addView branch in the next method is
    // skipped. A null parent is therefore only allowed together with false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated ConstraintLayout is the view returned; attaching,
    // when asked, is done by addView.
    View root = inflater.inflate(R.layout.tool_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.banner;
      PhShimmerBannerAdView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root of another class fails this cast with ClassCastException.
      return new ToolActivityBinding((ConstraintLayout) rootView, adBanner, categoryList, toolbar);
    }
    // With only rvCategory missing, banner has already been found and id is R.id.rvCategory, so
    // the message names rvCategory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
