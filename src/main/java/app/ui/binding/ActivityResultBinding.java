/*
 * Wraps the activity_result layout in an object whose final fields point at its views, so callers
 * reach each widget by name instead of searching the tree. Control runs from either inflate
 * overload into bind, or straight into bind when the tree was inflated elsewhere. bind looks up
 * every required ID in a fixed order and calls the private constructor only when all of them
 * resolve. The first missing ID ends binding with a NullPointerException that names it. An
 * instance holds no other state and never changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.ads.PhShimmerBannerAdView;

import speed.test.speedcheck.speedtest.R;

/**
 * The constructor is private, so instances exist only through bind, and every one has passed
 * bind's full set of lookups.
 */
public final class ActivityResultBinding implements ViewBinding {
  /**
   * The tree bind was given, exposed through getRoot; bind casts it to ConstraintLayout only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this holds the view bind found under the matching R.id entry.
   * It is never null, because bind constructs nothing until all lookups succeed.
   */
  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final Button btnTestAgain;

  @NonNull
  public final ConstraintLayout clPingLost;

  @NonNull
  public final ConstraintLayout clSpeedResult;

  @NonNull
  public final ImageView imgDownloadSymbol;

  @NonNull
  public final ImageView imgUploadSymbol;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvDownloadTitle;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvJitter;

  @NonNull
  public final TextView tvJitterResult;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvLossResult;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvPingResult;

  @NonNull
  public final TextView tvSSID;

  @NonNull
  public final TextView tvUploadSpeed;

  @NonNull
  public final TextView tvUploadTitle;

  @NonNull
  public final TextView tvUser;

  /**
   * Declared as plain View, so any view class under this ID is accepted; the typed fields are
   * different, and a view of the wrong class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final View viewCenter;

  /**
   * Only stores its arguments and performs no checks of its own; all validation happens in bind.
   */
  private ActivityResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView banner, @NonNull Button btnTestAgain,
      @NonNull ConstraintLayout clPingLost, @NonNull ConstraintLayout clSpeedResult,
      @NonNull ImageView imgDownloadSymbol, @NonNull ImageView imgUploadSymbol,
      @NonNull LinearLayout linearLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvDownloadSpeed, @NonNull TextView tvDownloadTitle, @NonNull TextView tvIp,
      @NonNull TextView tvJitter, @NonNull TextView tvJitterResult, @NonNull TextView tvLat,
      @NonNull TextView tvLong, @NonNull TextView tvLoss, @NonNull TextView tvLossResult,
      @NonNull TextView tvPing, @NonNull TextView tvPingResult, @NonNull TextView tvSSID,
      @NonNull TextView tvUploadSpeed, @NonNull TextView tvUploadTitle, @NonNull TextView tvUser,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnTestAgain = btnTestAgain;
    this.clPingLost = clPingLost;
    this.clSpeedResult = clSpeedResult;
    this.imgDownloadSymbol = imgDownloadSymbol;
    this.imgUploadSymbol = imgUploadSymbol;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvDownloadTitle = tvDownloadTitle;
    this.tvIp = tvIp;
    this.tvJitter = tvJitter;
    this.tvJitterResult = tvJitterResult;
    this.tvLat = tvLat;
    this.tvLong = tvLong;
    this.tvLoss = tvLoss;
    this.tvLossResult = tvLossResult;
    this.tvPing = tvPing;
    this.tvPingResult = tvPingResult;
    this.tvSSID = tvSSID;
    this.tvUploadSpeed = tvUploadSpeed;
    this.tvUploadTitle = tvUploadTitle;
    this.tvUser = tvUser;
    this.viewCenter = viewCenter;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout and returns the very object passed
   * to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent there is no container to build the
   * root's layout params from, and nothing is attached.
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. With true, inflate
    // would return parent, and bind would receive parent in place of the layout root.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      // This runs before bind, so if bind then throws for a missing view, the root stays added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if a required ID is missing and ClassCastException if a view or
   * the root has an unexpected class. On success it returns a new binding; nothing is cached
   * between calls.
   */
  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out and reports the missing view's ID.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when a break fires it still holds the ID that
      // failed.
      id = R.id.banner;
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnTestAgain;
      Button btnTestAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTestAgain == null) {
        break missingId;
      }

      id = R.id.clPingLost;
      ConstraintLayout clPingLost = ViewBindings.findChildViewById(rootView, id);
      if (clPingLost == null) {
        break missingId;
      }

      id = R.id.clSpeedResult;
      ConstraintLayout clSpeedResult = ViewBindings.findChildViewById(rootView, id);
      if (clSpeedResult == null) {
        break missingId;
      }

      id = R.id.imgDownloadSymbol;
      ImageView imgDownloadSymbol = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadSymbol == null) {
        break missingId;
      }

      id = R.id.imgUploadSymbol;
      ImageView imgUploadSymbol = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadSymbol == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDownloadSpeed;
      TextView tvDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.tvDownloadTitle;
      TextView tvDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTitle == null) {
        break missingId;
      }

      id = R.id.tvIp;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tvJitter;
      TextView tvJitter = ViewBindings.findChildViewById(rootView, id);
      if (tvJitter == null) {
        break missingId;
      }

      id = R.id.tvJitterResult;
      TextView tvJitterResult = ViewBindings.findChildViewById(rootView, id);
      if (tvJitterResult == null) {
        break missingId;
      }

      id = R.id.tvLat;
      TextView tvLat = ViewBindings.findChildViewById(rootView, id);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tvLong;
      TextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tvLoss;
      TextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tvLossResult;
      TextView tvLossResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLossResult == null) {
        break missingId;
      }

      id = R.id.tvPing;
      TextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tvPingResult;
      TextView tvPingResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPingResult == null) {
        break missingId;
      }

      id = R.id.tvSSID;
      TextView tvSSID = ViewBindings.findChildViewById(rootView, id);
      if (tvSSID == null) {
        break missingId;
      }

      id = R.id.tvUploadSpeed;
      TextView tvUploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSpeed == null) {
        break missingId;
      }

      id = R.id.tvUploadTitle;
      TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // This is the last lookup; only once it succeeds does control reach the constructor below.
      id = R.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of the wrong class fails here with
      // ClassCastException rather than with a missing-ID error.
      return new ActivityResultBinding((ConstraintLayout) rootView, banner, btnTestAgain,
          clPingLost, clSpeedResult, imgDownloadSymbol, imgUploadSymbol, linearLayout, toolbar,
          tvDownloadSpeed, tvDownloadTitle, tvIp, tvJitter, tvJitterResult, tvLat, tvLong, tvLoss,
          tvLossResult, tvPing, tvPingResult, tvSSID, tvUploadSpeed, tvUploadTitle, tvUser,
          viewCenter);
    }
    // getResourceName gives the package-qualified type/entry name, so a missing toolbar yields a
    // message ending in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // This is reported as a NullPointerException even though nothing was dereferenced, and it
    // names only the first missing ID in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
