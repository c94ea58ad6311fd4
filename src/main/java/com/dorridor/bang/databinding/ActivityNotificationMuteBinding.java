/*
 * Binds the activity_notification_mute layout, whose RelativeLayout root contains five Switches,
 * six TextViews and one Button. Both inflate overloads end in bind, which resolves the twelve IDs
 * one after another and builds the binding only if none is missing. The constructor is private and
 * only bind calls it, so every instance holds twelve non-null view references fixed for its
 * lifetime.
 */
package com.dorridor.bang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorridor.bang.R;

public final class ActivityNotificationMuteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Some names ending in switch are Switch fields and others, such as asswitch, are TextViews; the
   * declared type, not the name, decides which widget methods apply.
   */
  @NonNull
  public final Switch asrswitch;

  @NonNull
  public final TextView asswitch;

  @NonNull
  public final Switch bayaniswitch;

  @NonNull
  public final TextView bayswitch;

  @NonNull
  public final Button bbb;

  @NonNull
  public final Switch niwaroswitch;

  @NonNull
  public final TextView niwswitch;

  @NonNull
  public final Switch shewanswitch;

  @NonNull
  public final TextView shewswitch;

  @NonNull
  public final TextView xewswitch;

  @NonNull
  public final Switch xewtnanswitch;

  @NonNull
  public final TextView xxx;

  /**
   * Parameters follow the field order, which is alphabetical by ID; swapping two arguments of the
   * same type, such as two TextViews, would still compile but bind the wrong views.
   */
  private ActivityNotificationMuteBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch asrswitch, @NonNull TextView asswitch, @NonNull Switch bayaniswitch,
      @NonNull TextView bayswitch, @NonNull Button bbb, @NonNull Switch niwaroswitch,
      @NonNull TextView niwswitch, @NonNull Switch shewanswitch, @NonNull TextView shewswitch,
      @NonNull TextView xewswitch, @NonNull Switch xewtnanswitch, @NonNull TextView xxx) {
    this.rootView = rootView;
    this.asrswitch = asrswitch;
    this.asswitch = asswitch;
    this.bayaniswitch = bayaniswitch;
    this.bayswitch = bayswitch;
    this.bbb = bbb;
    this.niwaroswitch = niwaroswitch;
    this.niwswitch = niwswitch;
    this.shewanswitch = shewanswitch;
    this.shewswitch = shewswitch;
    this.xewswitch = xewswitch;
    this.xewtnanswitch = xewtnanswitch;
    this.xxx = xxx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationMuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false means the returned View is the layout
    // root, which bind expects to be a RelativeLayout.
    View root = inflater.inflate(R.layout.activity_notification_mute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationMuteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each of the twelve steps sets id before searching, so leaving the labelled block always
      // leaves id on the view that failed.
      id = R.id.asrswitch;
      Switch asrswitch = ViewBindings.findChildViewById(rootView, id);
      if (asrswitch == null) {
        break missingId;
      }

      id = R.id.asswitch;
      TextView asswitch = ViewBindings.findChildViewById(rootView, id);
      if (asswitch == null) {
        break missingId;
      }

      id = R.id.bayaniswitch;
      Switch bayaniswitch = ViewBindings.findChildViewById(rootView, id);
      if (bayaniswitch == null) {
        break missingId;
      }

      id = R.id.bayswitch;
      TextView bayswitch = ViewBindings.findChildViewById(rootView, id);
      if (bayswitch == null) {
        break missingId;
      }

      // bbb is the only Button here; a missing bbb stops the chain before any of the seven later
      // IDs are checked.
      id = R.id.bbb;
      Button bbb = ViewBindings.findChildViewById(rootView, id);
      if (bbb == null) {
        break missingId;
      }

      id = R.id.niwaroswitch;
      Switch niwaroswitch = ViewBindings.findChildViewById(rootView, id);
      if (niwaroswitch == null) {
        break missingId;
      }

      id = R.id.niwswitch;
      TextView niwswitch = ViewBindings.findChildViewById(rootView, id);
      if (niwswitch == null) {
        break missingId;
      }

      id = R.id.shewanswitch;
      Switch shewanswitch = ViewBindings.findChildViewById(rootView, id);
      if (shewanswitch == null) {
        break missingId;
      }

      id = R.id.shewswitch;
      TextView shewswitch = ViewBindings.findChildViewById(rootView, id);
      if (shewswitch == null) {
        break missingId;
      }

      id = R.id.xewswitch;
      TextView xewswitch = ViewBindings.findChildViewById(rootView, id);
      if (xewswitch == null) {
        break missingId;
      }

      id = R.id.xewtnanswitch;
      Switch xewtnanswitch = ViewBindings.findChildViewById(rootView, id);
      if (xewtnanswitch == null) {
        break missingId;
      }

      id = R.id.xxx;
      TextView xxx = ViewBindings.findChildViewById(rootView, id);
      if (xxx == null) {
        break missingId;
      }

      // All twelve lookups have succeeded at this point; the root cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityNotificationMuteBinding((RelativeLayout) rootView, asrswitch, asswitch,
          bayaniswitch, bayswitch, bbb, niwaroswitch, niwswitch, shewanswitch, shewswitch, xewswitch,
          xewtnanswitch, xxx);
    }
    // For example, if every view up to shewswitch exists but xewswitch is absent, id equals
    // R.id.xewswitch and the exception text ends in id/xewswitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
