/*
 * Wraps one setting row built from item_onoff_setting: a ConstraintLayout root holding an icon, a
 * SwitchCompat, and title and description text views. inflate creates the row and hands it to
 * bind. bind looks up the four children in a fixed order and throws naming the first missing id.
 * No listener or checked state is set in this class; callers use the toggle field for that.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import speed.test.speedcheck.speedtest.R;

public final class OnOffSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id imgSettingIcon.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Found under id switchOption. The field type is SwitchCompat, so a platform Switch under that
   * id fails with ClassCastException in bind, because the two classes are unrelated.
   */
  @NonNull
  public final SwitchCompat toggle;

  /**
   * Found under id tvDescription.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private OnOffSettingItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull SwitchCompat toggle, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.toggle = toggle;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnOffSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the row itself; the addView below attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_onoff_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnOffSettingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgSettingIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.switchOption;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // tvTitle is shared with MainActivityBinding and ToolItemBinding, but only this row's root
      // is searched.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new OnOffSettingItemBinding((ConstraintLayout) rootView, icon, toggle, description,
          title);
    }
    // Lookup order decides the message: with both switchOption and tvTitle missing, switchOption
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
