/*
 * Binds the widget_prayer_times layout, a LinearLayout root with twelve required TextViews held as
 * public final fields. As in the other bindings, inflate builds the view tree and hands it to
 * bind, and bind can also wrap a tree inflated some other way. bind resolves the twelve ids one
 * after another, keeping the current id so a failure can be reported by name, and builds the
 * binding only when all twelve exist. After construction the fields never change and none is null.
 */
package com.dorridor.bang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorridor.bang.R;

public final class WidgetPrayerTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView asr;

  @NonNull
  public final TextView asrkat;

  @NonNull
  public final TextView bay;

  @NonNull
  public final TextView bayanikat;

  @NonNull
  public final TextView cities;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView niw;

  @NonNull
  public final TextView niwarokat;

  @NonNull
  public final TextView shew;

  @NonNull
  public final TextView shewankat;

  @NonNull
  public final TextView xewt;

  @NonNull
  public final TextView xewtnankat;

  /**
   * The parameter order mirrors the lookup order in bind. All twelve parameters are TextViews, so
   * a swapped argument in the call at the end of bind would still compile; reorder both places
   * together.
   */
  private WidgetPrayerTimesBinding(@NonNull LinearLayout rootView, @NonNull TextView asr,
      @NonNull TextView asrkat, @NonNull TextView bay, @NonNull TextView bayanikat,
      @NonNull TextView cities, @NonNull TextView date, @NonNull TextView niw,
      @NonNull TextView niwarokat, @NonNull TextView shew, @NonNull TextView shewankat,
      @NonNull TextView xewt, @NonNull TextView xewtnankat) {
    this.rootView = rootView;
    this.asr = asr;
    this.asrkat = asrkat;
    this.bay = bay;
    this.bayanikat = bayanikat;
    this.cities = cities;
    this.date = date;
    this.niw = niw;
    this.niwarokat = niwarokat;
    this.shew = shew;
    this.shewankat = shewankat;
    this.xewt = xewt;
    this.xewtnankat = xewtnankat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPrayerTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPrayerTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take the parent's layout parameters for the root, while
    // false keeps it detached. A true attachToParent then calls addView, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.widget_prayer_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPrayerTimesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before it searches, so after a break id is the first missing view
    // in this order. With both niw and xewt absent, the block stops at niw and never checks shew
    // or anything after it.
    missingId: {
      id = R.id.asr;
      TextView asr = ViewBindings.findChildViewById(rootView, id);
      if (asr == null) {
        break missingId;
      }

      id = R.id.asrkat;
      TextView asrkat = ViewBindings.findChildViewById(rootView, id);
      if (asrkat == null) {
        break missingId;
      }

      id = R.id.bay;
      TextView bay = ViewBindings.findChildViewById(rootView, id);
      if (bay == null) {
        break missingId;
      }

      id = R.id.bayanikat;
      TextView bayanikat = ViewBindings.findChildViewById(rootView, id);
      if (bayanikat == null) {
        break missingId;
      }

      id = R.id.cities;
      TextView cities = ViewBindings.findChildViewById(rootView, id);
      if (cities == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.niw;
      TextView niw = ViewBindings.findChildViewById(rootView, id);
      if (niw == null) {
        break missingId;
      }

      id = R.id.niwarokat;
      TextView niwarokat = ViewBindings.findChildViewById(rootView, id);
      if (niwarokat == null) {
        break missingId;
      }

      id = R.id.shew;
      TextView shew = ViewBindings.findChildViewById(rootView, id);
      if (shew == null) {
        break missingId;
      }

      id = R.id.shewankat;
      TextView shewankat = ViewBindings.findChildViewById(rootView, id);
      if (shewankat == null) {
        break missingId;
      }

      id = R.id.xewt;
      TextView xewt = ViewBindings.findChildViewById(rootView, id);
      if (xewt == null) {
        break missingId;
      }

      id = R.id.xewtnankat;
      TextView xewtnankat = ViewBindings.findChildViewById(rootView, id);
      if (xewtnankat == null) {
        break missingId;
      }

      return new WidgetPrayerTimesBinding((LinearLayout) rootView, asr, asrkat, bay, bayanikat,
          cities, date, niw, niwarokat, shew, shewankat, xewt, xewtnankat);
    }
    // The id is turned into a resource name only on this error path, so getResourceName is never
    // called when binding succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
