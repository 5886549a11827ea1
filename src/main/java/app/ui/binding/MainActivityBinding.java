/*
 * Binds the main screen layout, main_act, whose root is a DrawerLayout, into one object with a
 * typed field for each view the screen uses. inflate creates the layout and delegates to bind.
 * bind looks up each required child by id in a fixed order, builds ConnectProgressBinding and
 * NavigationContentBinding over two of them, and reuses the root itself as drawerLayout. The first
 * lookup that returns null stops the process and raises a NullPointerException naming that id. A
 * layout change that drops or renames one of these ids therefore fails at bind time rather than
 * when the field is first used.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.anastr.speedviewlib.TubeSpeedometer;
import com.google.android.material.navigation.NavigationView;
import com.telriro.ads.PhShimmerBannerAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import speed.test.speedcheck.speedtest.R;

public final class MainActivityBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayout; both are the view passed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final PhShimmerBannerAdView banner;

  /**
   * A binding over the child with id btnProgressTest, not a view itself; its views are reached as
   * connectProgress.connectProgress and connectProgress.text.
   */
  @NonNull
  public final ConnectProgressBinding connectProgress;

  @NonNull
  public final ConstraintLayout pingLostLayout;

  @NonNull
  public final ConstraintLayout speedResultLayout;

  /**
   * Not looked up by id: bind casts the root view to DrawerLayout, so this is always the same
   * object getRoot() returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ImageView uploadIcon;

  @NonNull
  public final LinearLayout jitterLayout;

  @NonNull
  public final LinearLayout speedViewLayout;

  /**
   * Found under id navLayout.
   */
  @NonNull
  public final NavigationView navigationView;

  /**
   * A binding over the child with id navigationLayout; this is distinct from navigationView, which
   * is the NavigationView found under navLayout.
   */
  @NonNull
  public final NavigationContentBinding navigationLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found under id tubeSpeedometer; the type comes from the speedviewlib library.
   */
  @NonNull
  public final TubeSpeedometer speedometer;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final TextView downloadTitle;

  @NonNull
  public final TextView jitter;

  @NonNull
  public final TextView jitterResult;

  @NonNull
  public final TextView loss;

  @NonNull
  public final TextView lossResult;

  @NonNull
  public final TextView ping;

  @NonNull
  public final TextView pingResult;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView uploadSpeed;

  @NonNull
  public final TextView uploadTitle;

  /**
   * Found under id viewCenter.
   */
  @NonNull
  public final View centerView;

  private MainActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull PhShimmerBannerAdView banner, @NonNull ConnectProgressBinding connectProgress,
      @NonNull ConstraintLayout pingLostLayout, @NonNull ConstraintLayout speedResultLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView downloadIcon,
      @NonNull ImageView uploadIcon, @NonNull LinearLayout jitterLayout,
      @NonNull LinearLayout speedViewLayout, @NonNull NavigationView navigationView,
      @NonNull NavigationContentBinding navigationLayout, @NonNull Toolbar toolbar,
      @NonNull TubeSpeedometer speedometer, @NonNull TextView downloadSpeed,
      @NonNull TextView downloadTitle, @NonNull TextView jitter, @NonNull TextView jitterResult,
      @NonNull TextView loss, @NonNull TextView lossResult, @NonNull TextView ping,
      @NonNull TextView pingResult, @NonNull TextView title, @NonNull TextView uploadSpeed,
      @NonNull TextView uploadTitle, @NonNull View centerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.connectProgress = connectProgress;
    this.pingLostLayout = pingLostLayout;
    this.speedResultLayout = speedResultLayout;
    this.drawerLayout = drawerLayout;
    this.downloadIcon = downloadIcon;
    this.uploadIcon = uploadIcon;
    this.jitterLayout = jitterLayout;
    this.speedViewLayout = speedViewLayout;
    this.navigationView = navigationView;
    this.navigationLayout = navigationLayout;
    this.toolbar = toolbar;
    this.speedometer = speedometer;
    this.downloadSpeed = downloadSpeed;
    this.downloadTitle = downloadTitle;
    this.jitter = jitter;
    this.jitterResult = jitterResult;
    this.loss = loss;
    this.lossResult = lossResult;
    this.ping = ping;
    this.pingResult = pingResult;
    this.title = title;
    this.uploadSpeed = uploadSpeed;
    this.uploadTitle = uploadTitle;
    this.centerView = centerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false. The inflated root therefore takes no layout params from a parent
    // and is not attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the call returns the DrawerLayout
    // rather than parent, and the addView below does the attaching. Because addView is called on
    // parent, attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.main_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // findChildViewById returns whatever type the receiving variable expects. A view under this
      // id of another class throws ClassCastException at this assignment rather than the
      // NullPointerException below.
      id = R.id.banner;
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Looked up as a plain View because only the binding built over it is kept.
      id = R.id.btnProgressTest;
      View btnProgressTest = ViewBindings.findChildViewById(rootView, id);
      if (btnProgressTest == null) {
        break missingId;
      }
      // If a child inside this view is missing, this nested bind throws with that child's id, for
      // example tvText, before any later lookup here runs.
      ConnectProgressBinding connectProgress = ConnectProgressBinding.bind(btnProgressTest);

      id = R.id.clPingLost;
      ConstraintLayout pingLostLayout = ViewBindings.findChildViewById(rootView, id);
      if (pingLostLayout == null) {
        break missingId;
      }

      id = R.id.clSpeedResult;
      ConstraintLayout speedResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedResultLayout == null) {
        break missingId;
      }

      // The root itself serves as drawerLayout, so there is no id lookup and no null check for it.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.imgDownloadSymbol;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.imgUploadSymbol;
      ImageView uploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadIcon == null) {
        break missingId;
      }

      id = R.id.llJitter;
      LinearLayout jitterLayout = ViewBindings.findChildViewById(rootView, id);
      if (jitterLayout == null) {
        break missingId;
      }

      id = R.id.llSpeedView;
      LinearLayout speedViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedViewLayout == null) {
        break missingId;
      }

      id = R.id.navLayout;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.navigationLayout;
      View navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }
      // As with the nested bind above, a missing id inside this view, for example tvAppName,
      // surfaces from NavigationContentBinding.bind rather than from this method.
      NavigationContentBinding binding_navigationLayout = NavigationContentBinding.bind(navigationLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tubeSpeedometer;
      TubeSpeedometer speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
        break missingId;
      }

      id = R.id.tvDownloadSpeed;
      TextView downloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (downloadSpeed == null) {
        break missingId;
      }

      id = R.id.tvDownloadTitle;
      TextView downloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadTitle == null) {
        break missingId;
      }

      id = R.id.tvJitter;
      TextView jitter = ViewBindings.findChildViewById(rootView, id);
      if (jitter == null) {
        break missingId;
      }

      id = R.id.tvJitterResult;
      TextView jitterResult = ViewBindings.findChildViewById(rootView, id);
      if (jitterResult == null) {
        break missingId;
      }

      id = R.id.tvLoss;
      TextView loss = ViewBindings.findChildViewById(rootView, id);
      if (loss == null) {
        break missingId;
      }

      id = R.id.tvLossResult;
      TextView lossResult = ViewBindings.findChildViewById(rootView, id);
      if (lossResult == null) {
        break missingId;
      }

      id = R.id.tvPing;
      TextView ping = ViewBindings.findChildViewById(rootView, id);
      if (ping == null) {
        break missingId;
      }

      id = R.id.tvPingResult;
      TextView pingResult = ViewBindings.findChildViewById(rootView, id);
      if (pingResult == null) {
        break missingId;
      }

      // tvTitle is also read by OnOffSettingItemBinding and ToolItemBinding. Each lookup searches
      // only under the root it is given, so those layouts do not interfere.
      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvUploadSpeed;
      TextView uploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (uploadSpeed == null) {
        break missingId;
      }

      id = R.id.tvUploadTitle;
      TextView uploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadTitle == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // rootView is cast to DrawerLayout a second time here for the private field; the earlier
      // cast for drawerLayout has already checked its class.
      return new MainActivityBinding((DrawerLayout) rootView, banner, connectProgress,
          pingLostLayout, speedResultLayout, drawerLayout, downloadIcon, uploadIcon, jitterLayout,
          speedViewLayout, navigationView, binding_navigationLayout, toolbar, speedometer,
          downloadSpeed, downloadTitle, jitter, jitterResult, loss, lossResult, ping, pingResult,
          title, uploadSpeed, uploadTitle, viewCenter);
    }
    // The message names whichever id was assigned last. For example, with tvPing missing, every
    // later id such as tvPingResult is never checked and only tvPing is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
