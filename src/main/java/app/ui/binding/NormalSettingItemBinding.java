/*
 * Wraps one row built from item_normal_setting: a LinearLayout root holding an icon and a text
 * view. inflate builds the row and passes it to bind. bind looks up imgIcon and then tvCategory,
 * and throws naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import speed.test.speedcheck.speedtest.R;

public final class NormalSettingItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; a root that is not a LinearLayout fails the cast in bind with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id imgIcon.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Found under id tvCategory.
   */
  @NonNull
  public final TextView category;

  private NormalSettingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView category) {
    this.rootView = rootView;
    this.icon = icon;
    this.category = category;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, so the call returns the row rather than the parent; addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_normal_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalSettingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // imgIcon also appears in WifiAnalysisItemBinding; the lookup is limited to this row's root.
      id = R.id.imgIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      return new NormalSettingItemBinding((LinearLayout) rootView, icon, category);
    }
    // With imgIcon missing, tvCategory is never checked and only imgIcon is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
