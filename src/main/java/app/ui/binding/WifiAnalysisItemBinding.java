/*
 * Wraps one card row built from item_wifi_analysis. Its CardView root holds a second CardView,
 * three Guidelines, an icon and five text views: ssid, bssid, level, connectType and labelNumber.
 * inflate creates the card and passes it to bind. bind looks up the ten children in a fixed order
 * and throws naming the first id it cannot find. No text or icon is set in this class; callers
 * fill the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import speed.test.speedcheck.speedtest.R;

public final class WifiAnalysisItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the outer card, the view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A CardView found under id cvBackground inside the root; it is a different object from
   * getRoot().
   */
  @NonNull
  public final CardView background;

  /**
   * guideline20, guideline50 and guideline88 are found under gl20, gl50 and gl88. Guidelines only
   * position sibling views and draw nothing.
   */
  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline88;

  @NonNull
  public final ImageView icon;

  /**
   * Found under id tvBssid.
   */
  @NonNull
  public final TextView bssid;

  @NonNull
  public final TextView connectType;

  @NonNull
  public final TextView labelNumber;

  @NonNull
  public final TextView level;

  /**
   * Found under id tvSSID; the id's case must match exactly, unlike tvBssid above.
   */
  @NonNull
  public final TextView ssid;

  private WifiAnalysisItemBinding(@NonNull CardView rootView, @NonNull CardView background,
      @NonNull Guideline guideline20, @NonNull Guideline guideline50, @NonNull Guideline guideline88,
      @NonNull ImageView icon, @NonNull TextView bssid, @NonNull TextView connectType,
      @NonNull TextView labelNumber, @NonNull TextView level, @NonNull TextView ssid) {
    this.rootView = rootView;
    this.background = background;
    this.guideline20 = guideline20;
    this.guideline50 = guideline50;
    this.guideline88 = guideline88;
    this.icon = icon;
    this.bssid = bssid;
    this.connectType = connectType;
    this.labelNumber = labelNumber;
    this.level = level;
    this.ssid = ssid;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the card itself; the addView below attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wifi_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiAnalysisItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cvBackground;
      CardView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The three guidelines are checked right after cvBackground, so a layout missing any of them
      // fails before the icon and text views are looked up.
      id = R.id.gl20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.gl50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.gl88;
      Guideline guideline88 = ViewBindings.findChildViewById(rootView, id);
      if (guideline88 == null) {
        break missingId;
      }

      // imgIcon is also read by NormalSettingItemBinding from its own row; each search stays under
      // the root it is given.
      id = R.id.imgIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvBssid;
      TextView bssid = ViewBindings.findChildViewById(rootView, id);
      if (bssid == null) {
        break missingId;
      }

      id = R.id.tvConnectType;
      TextView connectType = ViewBindings.findChildViewById(rootView, id);
      if (connectType == null) {
        break missingId;
      }

      id = R.id.tvLabelNumber;
      TextView labelNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelNumber == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tvSSID;
      TextView ssid = ViewBindings.findChildViewById(rootView, id);
      if (ssid == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new WifiAnalysisItemBinding((CardView) rootView, background, guideline20, guideline50,
          guideline88, icon, bssid, connectType, labelNumber, level, ssid);
    }
    // For example, with tvLevel and tvSSID both missing, the block stops at tvLevel, so only that
    // id is named and tvSSID is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
