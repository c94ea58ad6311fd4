/*
 * Connects the activity_imsak layout to typed references: a LinearLayout root, the imsakTime
 * RecyclerView and seven TextViews. inflate builds the tree without attaching, optionally adds it
 * to the parent, and passes the root to bind. bind resolves eight IDs in declaration order and
 * constructs the binding only after all of them succeed. The object holds nothing but these final
 * references, fixed at construction.
 */
package com.dorridor.bang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorridor.bang.R;

public final class ActivityImsakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barwar;

  /**
   * Found by R.id.imsak_time; the field name is the camel-case form of that ID, just as ram_asr
   * becomes ramAsr below.
   */
  @NonNull
  public final RecyclerView imsakTime;

  @NonNull
  public final TextView mon;

  @NonNull
  public final TextView ramAsr;

  @NonNull
  public final TextView ramBay;

  @NonNull
  public final TextView ramNiw;

  @NonNull
  public final TextView ramShew;

  @NonNull
  public final TextView ramXew;

  private ActivityImsakBinding(@NonNull LinearLayout rootView, @NonNull TextView barwar,
      @NonNull RecyclerView imsakTime, @NonNull TextView mon, @NonNull TextView ramAsr,
      @NonNull TextView ramBay, @NonNull TextView ramNiw, @NonNull TextView ramShew,
      @NonNull TextView ramXew) {
    this.rootView = rootView;
    this.barwar = barwar;
    this.imsakTime = imsakTime;
    this.mon = mon;
    this.ramAsr = ramAsr;
    this.ramBay = ramBay;
    this.ramNiw = ramNiw;
    this.ramShew = ramShew;
    this.ramXew = ramXew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImsakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImsakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must be a LinearLayout, since bind casts it; any other root type ends in a
    // ClassCastException.
    View root = inflater.inflate(R.layout.activity_imsak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImsakBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are absent only the first is
      // reported, barwar before imsak_time and so on.
      id = R.id.barwar;
      TextView barwar = ViewBindings.findChildViewById(rootView, id);
      if (barwar == null) {
        break missingId;
      }

      id = R.id.imsak_time;
      RecyclerView imsakTime = ViewBindings.findChildViewById(rootView, id);
      if (imsakTime == null) {
        break missingId;
      }

      id = R.id.mon;
      TextView mon = ViewBindings.findChildViewById(rootView, id);
      if (mon == null) {
        break missingId;
      }

      id = R.id.ram_asr;
      TextView ramAsr = ViewBindings.findChildViewById(rootView, id);
      if (ramAsr == null) {
        break missingId;
      }

      id = R.id.ram_bay;
      TextView ramBay = ViewBindings.findChildViewById(rootView, id);
      if (ramBay == null) {
        break missingId;
      }

      id = R.id.ram_niw;
      TextView ramNiw = ViewBindings.findChildViewById(rootView, id);
      if (ramNiw == null) {
        break missingId;
      }

      id = R.id.ram_shew;
      TextView ramShew = ViewBindings.findChildViewById(rootView, id);
      if (ramShew == null) {
        break missingId;
      }

      id = R.id.ram_xew;
      TextView ramXew = ViewBindings.findChildViewById(rootView, id);
      if (ramXew == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what lets callers read
      // every field without null checks.
      return new ActivityImsakBinding((LinearLayout) rootView, barwar, imsakTime, mon, ramAsr,
          ramBay, ramNiw, ramShew, ramXew);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
