/*
 * Binds the activity_surah layout, whose LinearLayout root also serves as the lll field, plus the
 * RecyclerView rcy and the SeekBar seekbar. inflate builds the tree and optionally attaches it,
 * then bind looks up rcy and seekbar in that order and throws naming the first absent ID.
 */
package com.dorridor.bang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorridor.bang.R;

public final class ActivitySurahBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView; the root is reused because findChildViewById searches
   * below the root and would not match the root's own ID.
   */
  @NonNull
  public final LinearLayout lll;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final SeekBar seekbar;

  private ActivitySurahBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lll,
      @NonNull RecyclerView rcy, @NonNull SeekBar seekbar) {
    this.rootView = rootView;
    this.lll = lll;
    this.rcy = rcy;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_surah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurahBinding bind(@NonNull View rootView) {
    // The root layout doubles as the lll view.
    LinearLayout lll = (LinearLayout) rootView;

    int id;
    missingId: {
      // The root cast above runs before any lookup, so a root that is not a LinearLayout fails
      // with ClassCastException even when rcy and seekbar exist.
      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      return new ActivitySurahBinding((LinearLayout) rootView, lll, rcy, seekbar);
    }
    // If rcy exists but seekbar does not, id was last set to R.id.seekbar and that name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
