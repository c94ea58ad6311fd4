/*
 * Provides typed access to the activity_language layout, whose LinearLayout root contains buttons
 * with the IDs arabic, badini and sorani. Control runs from either inflate overload into bind,
 * which resolves the three buttons in order. bind either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.dorridor.bang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorridor.bang.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button arabic;

  @NonNull
  public final Button badini;

  @NonNull
  public final Button sorani;

  /**
   * Only bind calls this, after checking each argument, so the fields are never null.
   */
  private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull Button arabic,
      @NonNull Button badini, @NonNull Button sorani) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.badini = badini;
    this.sorani = sorani;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // Adding the view here rather than through the inflater keeps the returned root as the
    // inflated layout itself instead of the parent; a true flag with a null parent throws at this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arabic;
      Button arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      // Reached only if arabic was found; id is overwritten so a later failure reports badini, not
      // arabic.
      id = R.id.badini;
      Button badini = ViewBindings.findChildViewById(rootView, id);
      if (badini == null) {
        break missingId;
      }

      id = R.id.sorani;
      Button sorani = ViewBindings.findChildViewById(rootView, id);
      if (sorani == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((LinearLayout) rootView, arabic, badini, sorani);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
