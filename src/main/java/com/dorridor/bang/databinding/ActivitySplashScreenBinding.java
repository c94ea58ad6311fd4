/*
 * Wraps the activity_splash_screen layout: inflate creates the ConstraintLayout tree and
 * optionally attaches it, then bind finds the ImageView with ID SplashScreenImage, returning the
 * binding or throwing a NullPointerException that names the ID.
 */
package com.dorridor.bang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorridor.bang.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the ID's capitalisation unchanged, and it is never null because bind throws
   * before construction when the view is absent.
   */
  @NonNull
  public final ImageView SplashScreenImage;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView SplashScreenImage) {
    this.rootView = rootView;
    this.SplashScreenImage = SplashScreenImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout parameters; the caller decides
    // where to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.SplashScreenImage;
      ImageView SplashScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (SplashScreenImage == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, SplashScreenImage);
    }
    // Only one ID is checked, so this message can only name SplashScreenImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
