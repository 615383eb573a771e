/*
 * Exposes the views of the activity_main_map layout as typed fields: a MapView from the Neshan
 * SDK, a CircleProgressView and a GIFView, alongside platform ImageViews, a LinearLayout and
 * CustomTextViews. The inflate methods build a new tree from R.layout.activity_main_map and bind
 * wraps an existing one, while a subclass fills the fields once through the protected constructor.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.grabner.circleprogress.CircleProgressView;

import solnoria.ir.taxi.R;

import com.whygraphics.gifview.gif.GIFView;

import components.CustomTextView;

import org.neshan.mapsdk.MapView;

public abstract class ActivityMainMapBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressView circleView;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final GIFView imgLoading;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final ImageView imgWaiting;

  @NonNull
  public final LinearLayout linMessage;

  @NonNull
  public final MapView map;

  @NonNull
  public final CustomTextView txtMarker;

  @NonNull
  public final CustomTextView txtMessage;

  /**
   * The nine view parameters are assigned by position. imgGift, imgMarker and imgWaiting are all
   * ImageViews, and txtMarker and txtMessage are both CustomTextViews, so swapping any two of them
   * would still compile but bind the wrong view.
   */
  protected ActivityMainMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressView circleView, ImageView imgGift, GIFView imgLoading, ImageView imgMarker,
      ImageView imgWaiting, LinearLayout linMessage, MapView map, CustomTextView txtMarker,
      CustomTextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.imgGift = imgGift;
    this.imgLoading = imgLoading;
    this.imgMarker = imgMarker;
    this.imgWaiting = imgWaiting;
    this.linMessage = linMessage;
    this.map = map;
    this.txtMarker = txtMarker;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static ActivityMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, and the tree joins root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainMapBinding>inflateInternal(inflater, R.layout.activity_main_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityMainMapBinding>inflateInternal(inflater, R.layout.activity_main_map, null, false, component);
  }

  public static ActivityMainMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of the base lookup for R.layout.activity_main_map to this type.
    return (ActivityMainMapBinding)bind(component, view, R.layout.activity_main_map);
  }
}
