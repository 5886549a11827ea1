/*
 * Binds the item_device_on_lan layout: a ConstraintLayout root with a guideline, a device-type
 * image and two text views. inflate builds the tree from R.layout.item_device_on_lan and calls
 * bind, which resolves the four views in order and constructs the binding only if every one is
 * present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import speed.test.speedcheck.speedtest.R;

public final class ItemDeviceOnLanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named guideline50 here but bound from R.id.gl50, so a missing guideline is reported under
   * gl50, not under this field name.
   */
  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ImageView imgDeviceType;

  @NonNull
  public final TextView tvCanonicalHostName;

  @NonNull
  public final TextView tvDeviceIp;

  private ItemDeviceOnLanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline50, @NonNull ImageView imgDeviceType,
      @NonNull TextView tvCanonicalHostName, @NonNull TextView tvDeviceIp) {
    this.rootView = rootView;
    this.guideline50 = guideline50;
    this.imgDeviceType = imgDeviceType;
    this.tvCanonicalHostName = tvCanonicalHostName;
    this.tvDeviceIp = tvDeviceIp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent. When a parent is given, it shapes the root's
   * layout params even if nothing is attached.
   */
  @NonNull
  public static ItemDeviceOnLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_on_lan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceOnLanBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out and reports the missing view's ID.
    int id;
    missingId: {
      // The ID name and the field name differ here; the layout must keep the gl50 ID, because bind
      // looks up no other ID for this field.
      id = R.id.gl50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.imgDeviceType;
      ImageView imgDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceType == null) {
        break missingId;
      }

      id = R.id.tvCanonicalHostName;
      TextView tvCanonicalHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvCanonicalHostName == null) {
        break missingId;
      }

      id = R.id.tvDeviceIp;
      TextView tvDeviceIp = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceIp == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another class fails here with ClassCastException
      // after all four children were found.
      return new ItemDeviceOnLanBinding((ConstraintLayout) rootView, guideline50, imgDeviceType,
          tvCanonicalHostName, tvDeviceIp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
