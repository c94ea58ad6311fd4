/*
 * Binds the werd_bayani layout, which has the same lv and xx children as fragment_werd_ewara but
 * also exposes its RelativeLayout root a second time as duaFrag. inflate and bind work as in the
 * other bindings: inflation hands the tree to bind, and bind returns only when every required
 * child is found.
 */
package com.dorridor.bang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorridor.bang.R;

public final class WerdBayaniBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as the root that getRoot returns, because bind takes it from rootView
   * itself rather than looking it up.
   */
  @NonNull
  public final RelativeLayout duaFrag;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView xx;

  private WerdBayaniBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout duaFrag,
      @NonNull ListView lv, @NonNull TextView xx) {
    this.rootView = rootView;
    this.duaFrag = duaFrag;
    this.lv = lv;
    this.xx = xx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WerdBayaniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WerdBayaniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.werd_bayani, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WerdBayaniBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout duaFrag = (RelativeLayout) rootView;

    int id;
    // The root is cast to duaFrag before this block, so a root that is not a RelativeLayout fails
    // with ClassCastException before any child is searched.
    missingId: {
      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.xx;
      TextView xx = ViewBindings.findChildViewById(rootView, id);
      if (xx == null) {
        break missingId;
      }

      return new WerdBayaniBinding((RelativeLayout) rootView, duaFrag, lv, xx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
