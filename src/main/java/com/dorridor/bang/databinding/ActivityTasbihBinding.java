/*
 * Gives typed access to the activity_tasbih layout: the Buttons minus, plus and refresh and the
 * TextView tasbih inside a LinearLayout root. bind is the only way to build an instance, reached
 * directly or through either inflate overload. It checks the four IDs in that order and returns a
 * binding only when all are present; otherwise it throws with the absent ID's resource name.
 */
package com.dorridor.bang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorridor.bang.R;

public final class ActivityTasbihBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button minus;

  @NonNull
  public final Button plus;

  @NonNull
  public final Button refresh;

  @NonNull
  public final TextView tasbih;

  /**
   * Private, so a binding with a null view cannot be created from outside this class.
   */
  private ActivityTasbihBinding(@NonNull LinearLayout rootView, @NonNull Button minus,
      @NonNull Button plus, @NonNull Button refresh, @NonNull TextView tasbih) {
    this.rootView = rootView;
    this.minus = minus;
    this.plus = plus;
    this.refresh = refresh;
    this.tasbih = tasbih;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasbihBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasbihBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps parent-derived layout parameters on
    // the root, while the method still returns that root and not the parent.
    View root = inflater.inflate(R.layout.activity_tasbih, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasbihBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.minus;
      Button minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      Button plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.refresh;
      Button refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // tasbih is checked last; minus, plus and refresh must all exist for the search to get this
      // far.
      id = R.id.tasbih;
      TextView tasbih = ViewBindings.findChildViewById(rootView, id);
      if (tasbih == null) {
        break missingId;
      }

      return new ActivityTasbihBinding((LinearLayout) rootView, minus, plus, refresh, tasbih);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
