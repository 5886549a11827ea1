/*
 * Binds the item_data_usage layout, whose root is a LinearLayout holding four text views. inflate
 * creates the tree and passes it to bind, which checks tvDays, tvRec, tvTotal and tvTrans in that
 * order and constructs the binding only when all are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import speed.test.speedcheck.speedtest.R;

public final class ItemDataUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView and getRoot(): bind casts the tree once for this field and
   * again for rootView, so both refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvRec;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTrans;

  private ItemDataUsageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvDays, @NonNull TextView tvRec, @NonNull TextView tvTotal,
      @NonNull TextView tvTrans) {
    this.rootView = rootView;
    this.root = root;
    this.tvDays = tvDays;
    this.tvRec = tvRec;
    this.tvTotal = tvTotal;
    this.tvTrans = tvTrans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true requires a non-null parent. The root is added before bind runs, so a bind
   * failure still leaves it in parent.
   */
  @NonNull
  public static ItemDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataUsageBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out and reports the missing view's ID.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any ID is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvRec;
      TextView tvRec = ViewBindings.findChildViewById(rootView, id);
      if (tvRec == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTrans;
      TextView tvTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      return new ItemDataUsageBinding((LinearLayout) rootView, root, tvDays, tvRec, tvTotal,
          tvTrans);
    }
    // Only the first missing ID in lookup order reaches this message; for example, if tvRec and
    // tvTotal are both absent, tvRec is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
