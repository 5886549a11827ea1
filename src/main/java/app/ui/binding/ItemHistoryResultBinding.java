/*
 * Binds the item_history_result layout, a LinearLayout root with a type image and date, download
 * and upload text views. inflate builds the tree and hands it to bind, which looks up the four
 * child IDs in order and throws a NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import speed.test.speedcheck.speedtest.R;

public final class ItemHistoryResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout that getRoot returns; bind derives both from the single
   * rootView argument.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvUpload;

  private ItemHistoryResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull ImageView imgType, @NonNull TextView tvDate, @NonNull TextView tvDownload,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.root = root;
    this.imgType = imgType;
    this.tvDate = tvDate;
    this.tvDownload = tvDownload;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself. The optional addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryResultBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out and reports the missing view's ID.
    int id;
    missingId: {
      // This cast precedes every lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      return new ItemHistoryResultBinding((LinearLayout) rootView, root, imgType, tvDate,
          tvDownload, tvUpload);
    }
    // For example, a layout that lacks tvDate but holds imgType fails at the second lookup, and
    // the message names id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
