/*
 * Looks up eighteen required child views by id, in a fixed order, and keeps them in final fields,
 * so code holding the binding never meets a missing view. The first id that is not found stops
 * binding with an exception that names it; no partial binding is ever returned.
 */
package com.dorridor.bang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorridor.bang.R;

/**
 * Binds fragment_home: a LinearLayout root with the clock, the six times and their labels, the city, the day, the next prayer and its progress, and the imsak button.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView asr;

  @NonNull
  public final TextView bayani;

  /**
   * HomeAndAlarmTest waits for this text to be non-empty before it trusts the screen.
   */
  @NonNull
  public final TextView clock;

  /**
   * In HomeAndAlarmTest this shows the next prayer's name followed by the time left as (hh:mm).
   */
  @NonNull
  public final TextView dateee;

  /**
   * HomeAndAlarmTest expects a click on it to start the Imsak activity.
   */
  @NonNull
  public final Button imsak;

  /**
   * The katy- views are the labels beside the six times. HomeAndAlarmTest pairs katyrozh with
   * rozhalat and katyxawtnan with xewtnan, so label ids and time ids do not match letter for
   * letter.
   */
  @NonNull
  public final TextView katyasr;

  @NonNull
  public final TextView katybayani;

  @NonNull
  public final TextView katyniwaro;

  @NonNull
  public final TextView katyrozh;

  @NonNull
  public final TextView katyshewan;

  @NonNull
  public final TextView katyxawtnan;

  /**
   * Shows the kati_bang string, a space, and the saved city.
   */
  @NonNull
  public final TextView naw;

  @NonNull
  public final TextView niwaro;

  /**
   * Holds the percentage of the time between two prayers that has passed; see
   * nextPrayerBeforeFirstAndBetweenTwo.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Holds the weekday name, a space, and the ISO date.
   */
  @NonNull
  public final TextView rozh;

  @NonNull
  public final TextView rozhalat;

  @NonNull
  public final TextView shewan;

  @NonNull
  public final TextView xewtnan;

  /**
   * Private: instances come only from bind, which has already checked every argument.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView asr,
      @NonNull TextView bayani,
      @NonNull TextView clock,
      @NonNull TextView dateee,
      @NonNull Button imsak,
      @NonNull TextView katyasr,
      @NonNull TextView katybayani,
      @NonNull TextView katyniwaro,
      @NonNull TextView katyrozh,
      @NonNull TextView katyshewan,
      @NonNull TextView katyxawtnan,
      @NonNull TextView naw,
      @NonNull TextView niwaro,
      @NonNull ProgressBar progress,
      @NonNull TextView rozh,
      @NonNull TextView rozhalat,
      @NonNull TextView shewan,
      @NonNull TextView xewtnan) {
    this.rootView = rootView;
    this.asr = asr;
    this.bayani = bayani;
    this.clock = clock;
    this.dateee = dateee;
    this.imsak = imsak;
    this.katyasr = katyasr;
    this.katybayani = katybayani;
    this.katyniwaro = katyniwaro;
    this.katyrozh = katyrozh;
    this.katyshewan = katyshewan;
    this.katyxawtnan = katyxawtnan;
    this.naw = naw;
    this.niwaro = niwaro;
    this.progress = progress;
    this.rozh = rozh;
    this.rozhalat = rozhalat;
    this.shewan = shewan;
    this.xewtnan = xewtnan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches (false), so it returns the layout's own root for bind rather
    // than the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, the same order as the fields; the first one that
      // fails ends the search.
      id = R.id.asr;
      TextView asr = ViewBindings.findChildViewById(rootView, id);
      if (asr == null) {
        break missingId;
      }

      id = R.id.bayani;
      TextView bayani = ViewBindings.findChildViewById(rootView, id);
      if (bayani == null) {
        break missingId;
      }

      id = R.id.clock;
      TextView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.dateee;
      TextView dateee = ViewBindings.findChildViewById(rootView, id);
      if (dateee == null) {
        break missingId;
      }

      id = R.id.imsak;
      Button imsak = ViewBindings.findChildViewById(rootView, id);
      if (imsak == null) {
        break missingId;
      }

      id = R.id.katyasr;
      TextView katyasr = ViewBindings.findChildViewById(rootView, id);
      if (katyasr == null) {
        break missingId;
      }

      id = R.id.katybayani;
      TextView katybayani = ViewBindings.findChildViewById(rootView, id);
      if (katybayani == null) {
        break missingId;
      }

      id = R.id.katyniwaro;
      TextView katyniwaro = ViewBindings.findChildViewById(rootView, id);
      if (katyniwaro == null) {
        break missingId;
      }

      id = R.id.katyrozh;
      TextView katyrozh = ViewBindings.findChildViewById(rootView, id);
      if (katyrozh == null) {
        break missingId;
      }

      id = R.id.katyshewan;
      TextView katyshewan = ViewBindings.findChildViewById(rootView, id);
      if (katyshewan == null) {
        break missingId;
      }

      id = R.id.katyxawtnan;
      TextView katyxawtnan = ViewBindings.findChildViewById(rootView, id);
      if (katyxawtnan == null) {
        break missingId;
      }

      id = R.id.naw;
      TextView naw = ViewBindings.findChildViewById(rootView, id);
      if (naw == null) {
        break missingId;
      }

      id = R.id.niwaro;
      TextView niwaro = ViewBindings.findChildViewById(rootView, id);
      if (niwaro == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rozh;
      TextView rozh = ViewBindings.findChildViewById(rootView, id);
      if (rozh == null) {
        break missingId;
      }

      id = R.id.rozhalat;
      TextView rozhalat = ViewBindings.findChildViewById(rootView, id);
      if (rozhalat == null) {
        break missingId;
      }

      id = R.id.shewan;
      TextView shewan = ViewBindings.findChildViewById(rootView, id);
      if (shewan == null) {
        break missingId;
      }

      id = R.id.xewtnan;
      TextView xewtnan = ViewBindings.findChildViewById(rootView, id);
      if (xewtnan == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded.
      return new FragmentHomeBinding((LinearLayout) rootView, asr, bayani, clock, dateee, imsak, katyasr, katybayani, katyniwaro, katyrozh, katyshewan, katyxawtnan, naw, niwaro, progress, rozh, rozhalat, shewan, xewtnan);
    }
    // getResourceName gives the full package:type/entry form, e.g. com.dorridor.bang:id/asr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
